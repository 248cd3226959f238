package author.lostinlinearpast.hojojutsu;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.host.Host;
import org.junit.jupiter.api.BeforeAll;

/** Boots the stand-in host once per test class (each class runs in its own JVM) and feeds it console lines. */
abstract class HostTestBase {
    /**
     * Every console line lands here; play clears it first, so each call returns only its own
     * output.
     */
    static final List<String> OUT = new ArrayList<>();
    static Host host;

    /**
     * One host per class, so test methods share state and the ordered tests in each class depend
     * on the ones before.
     */
    @BeforeAll
    static void boot() throws Exception {
        host = new Host(OUT::add);
    }

    /** Runs the lines as a person would type them and returns what the console printed, one line each. */
    static String play(String... lines) {
        OUT.clear();
        for (String line : lines) host.run(line);
        return String.join("\n", OUT);
    }

    /** Accepts both confirmation screens, then lets the players join; the first one acts. */
    static String start(String... names) {
        // The confirmation clicks run in their own play, so start returns only the join output.
        play("click I am 18+", "click I understand");
        List<String> lines = new ArrayList<>();
        for (String name : names) lines.add("join " + name);
        // With no names nobody joins and the acting player is left unchanged.
        if (names.length > 0) lines.add("as " + names[0]);
        return play(lines.toArray(String[]::new));
    }
}

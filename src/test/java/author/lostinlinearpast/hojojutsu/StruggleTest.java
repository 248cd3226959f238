/*
 * Drives a hosted game through scripted commands to check the struggle mini-game. Bob is tied with
 * a chain, arrow keys are pressed, and the StruggleCount read from his capability dump is compared
 * after each step. The two tests share Bob's bound state and run in order, so the second starts
 * from what the first leaves behind.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;
import org.junit.jupiter.api.*;

/**
 * Order matters because test 2 relies on Bob still being bound and the game being stopped after
 * test 1.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StruggleTest extends HostTestBase {
    static UUID bob;

    static String arrow(boolean matching) {
        // Returns the first PatternType whose match against Bob's current pattern equals the asked
        // result, so passing false yields a wrong arrow.
        for (PatternType t : PatternType.values()) if (PatternManager.matchesPattern(bob, t.getId()) == matching) return "key " + t.name();
        return fail("no current pattern");
    }

    /**
     * When the dump has no StruggleCount, the regex does not match and replaceAll returns the
     * whole output, so the compare fails and shows it.
     */
    static String struggle() { return play("show Bob").replaceAll("(?s).*?  capability hojojutsu:player_ability: \\{BondLevel:\\d+,StruggleCount:(\\d+),.*", "$1"); }

    @BeforeAll
    static void join() {
        start("Alice", "Bob");
        play("/hj tie Bob binds hojojutsu:chain", "move 10 0 0", "as Bob");
        bob = host.server.m_6846_().m_11255_("Bob").m_20148_();
    }

    @Test @Order(1)
    void arrowsChangeStruggleOnlyWhileThePlayIsOn() {
        play("key UP", "key LEFT");
        assertEquals("0", struggle(), "no game started");
        assertTrue(play("key G", "tick", "screen").contains("overlay hojojutsu:hojojutsu_mini_game"));
        // Two right arrows take the count from 0 to 5 to 10 (+5 each), and a wrong one then takes
        // it from 10 to 7 (-3).
        play(arrow(true));
        String out = play(arrow(true), "screen");
        assertEquals("10", struggle());
        assertTrue(out.contains("text \"+5\""), out);
        out = play(arrow(false), "screen");
        assertEquals("7", struggle());
        assertTrue(out.contains("text \"-3\""), out);
        assertTrue(play("show Bob").contains("struggle_layer=Playing[animation=hojojutsu:am_struggle_"));
        play("key G", "key UP", "key DOWN", "key LEFT", "key RIGHT");
        assertEquals("7", struggle(), "the key again stops the game");
    }

    @Test @Order(2)
    void reachingTheMaximumFreesThePlayer() {
        play("key G", "tick");
        // Presses at most 30 right arrows and stops as soon as the chain is gone from curio slot
        // 0.
        for (int i = 0; i < 30 && play("show Bob").contains("curio binds[0]: 1 hojojutsu:chain"); i++) play(arrow(true));
        String out = play("show Bob");
        assertTrue(out.contains("curio binds[0]: empty"), out);
        assertEquals("0", struggle());
    }
}

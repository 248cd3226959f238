/*
 * Checks how chat is rewritten or filtered by gags, range chat and earplugs. The tests run in
 * order because they share ties and client settings. Bob is moved 2 along x and Carol 100. The
 * console prefixes each delivered line with its receiver in brackets, and server for the log,
 * which is what the expectations match.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import com.melvivo.hojojutsu.common.event.create.GagTypeRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GagSpeechTest extends HostTestBase {
    /**
     * The words a cat gag may produce. The assertion in catGagMeows expects two of them and then
     * the original "!".
     */
    static final String MEOW = "(mrr|mhhrr|meow|myaw|nya|mew|mraow|miew|myah|miow|myaow|miaow)";

    @BeforeAll
    static void players() {
        start("Alice", "Bob", "Carol");
        play("as Bob", "move 2 0 0", "as Carol", "move 100 0 0", "as Alice");
    }

    static void has(String out, String... texts) {
        for (String t : texts) assertTrue(out.contains(t), "missing \"" + t + "\" in:\n" + out);
    }

    @Test
    @Order(1)
    void classicGagMumbles() {
        // The classic gag keeps each word's length and punctuation: hello and world, 5 letters
        // each, become Mphhh and Mmpph, followed by "!".
        String out = play("/hj tie Bob gag hojojutsu:black_ball_gag", "as Bob", "hello world!");
        has(out, "[Alice] <Bob> Mphhh Mmpph!", "[Carol] <Bob> Mphhh Mmpph!", "[server] <Bob> Mphhh Mmpph!");
        // The original text reaches no receiver, the server log included.
        assertFalse(out.contains("hello"), out);
        // An ungagged sender's chat passes through unchanged.
        has(play("as Alice", "hello world!"), "[Bob] <Alice> hello world!");
        play("/hj untie Bob");
    }

    @Test
    @Order(2)
    void catGagMeows() {
        // style writes gagType on the held gag. Using it on the looked-at Bob for 120 ticks puts
        // it in his gag slot.
        String out = play("hold hojojutsu:black_ball_gag", "/hj gag style cat", "look Bob", "use 120", "show Bob", "as Bob", "hello world!", "as Alice");
        has(out, "[Alice] Set gagType to cat", "curio gag[0]: 1 hojojutsu:black_ball_gag{gagType:\"cat\"}");
        // (?s) lets .* span lines, so the pattern can find Alice's line anywhere in the output.
        assertTrue(out.matches("(?s).*\\[Alice\\] <Bob> " + MEOW + " " + MEOW + "!\n.*"), out);
        has(play("hold hojojutsu:black_ropes", "/hj gag style cat"), "[Alice] Command failed: The held item is not a valid gag item");
        has(play("/hj gag style foo"), "[Alice] Invalid gag: foo.");
        play("/hj untie Bob", "look none");
    }

    @Test
    @Order(3)
    void reloadFiresTheRegisterEvent() {
        // Adds a shout type that upper-cases text. It becomes selectable only after a reload fires
        // GagTypeRegisterEvent.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, GagTypeRegisterEvent.class, e -> e.register("shout", String::toUpperCase));
        has(play("hold hojojutsu:black_ball_gag", "/hj gag style shout"), "[Alice] Invalid gag: shout.");
        // Bob's reload is refused, so shout is still unknown for Alice.
        has(play("as Bob", "/hj gag reload", "as Alice", "/hj gag style shout"), "[Bob] Incorrect argument for command", "Invalid gag: shout.");
        String out = play("/hj gag reload", "/hj gag style shout", "look Bob", "use 120", "as Bob", "hello world!", "as Alice");
        has(out, "[Alice] Set gagType to shout", "[Alice] <Bob> HELLO WORLD!");
        // After the reload, exactly the two built-in types plus shout are registered.
        assertEquals(java.util.Set.of("classic", "cat", "shout"), GagTypeRegistry.getGagTypeNames());
        play("/hj untie Bob", "look none");
    }

    @Test
    @Order(4)
    void rangeChatReachesOnlyPlayersInRange() {
        // With range 80, Bob, 2 away, receives the line and Carol, 100 away, does not. Range chat
        // uses the "Alice:" form instead of "<Alice>" and is not logged to the server.
        String out = play("/hj chat", "hello near");
        has(out, "[Alice] Range chat on, range: 80", "[Alice] Alice: hello near", "[Bob] Alice: hello near");
        assertFalse(out.contains("[Carol]") || out.contains("[server] <Alice>"), out);
        // Sets range 1 and toggles range chat off, so the next /hj chat restarts it with the new
        // range.
        play("/hj config client chatCommandRange 1", "/hj chat");
        has(play("/hj chat", "short"), "Range chat on, range: 1", "[Alice] Alice: short");
        // Bob is 2 away and falls outside range 1.
        assertFalse(play("short").contains("[Bob]"));
        // a gag is bypassed in range chat only while the sender's client says so
        play("/hj tie Alice gag hojojutsu:black_ball_gag", "/hj chat", "/hj config client chatCommandRange 0", "/hj chat");
        has(play("hi all"), "[Carol] Alice: hi all");
        // The gag applies again once chatModeIgnoreGag is false: "hi all" becomes "Mh Mph", word
        // lengths 2 and 3 kept.
        has(play("/hj config client chatModeIgnoreGag false", "hi all"), "[Carol] Alice: Mh Mph");
        out = play("/hj chat", "/hj untie Alice", "hi all", "/hj config client chatModeIgnoreGag true", "/hj config client chatCommandRange 80");
        has(out, "[Alice] Range chat off", "[Carol] <Alice> hi all");
        // the client's chat settings reach the server at login; without them range chat can't start
        var alice = host.server.m_6846_().m_11255_("Alice");
        // Removing the stored settings shows that the server holds 80 for Alice, and that without
        // the entry range chat refuses to start. The entry is put back so later tests keep
        // working.
        ChatModeSettings settings = PlayerStateRegistry.playerStates.remove(alice.m_20148_());
        assertEquals(80, settings.getRange());
        has(play("/hj chat"), "[Alice] Command failed: Your client config has not been synced yet");
        PlayerStateRegistry.playerStates.put(alice.m_20148_(), settings);
    }

    @Test
    @Order(5)
    void earplugsDropFarChatOnTheClient() {
        // Earplugs on Alice.
        play("/hj tie Alice earplugs hojojutsu:earplugs");
        String out = play("as Bob", "near", "as Carol", "far", "as Alice");
        has(out, "[Alice] <Bob> near", "[Bob] <Carol> far", "[server] <Carol> far");
        // Bob, 2 away, is heard. Carol's far chat reaches Bob and the server log but not Alice.
        assertFalse(out.contains("[Alice] <Carol>"), out);
        // Range 0 drops Bob's line for Alice too, while Carol still gets it.
        out = play("/hj config client earplugRange 0", "as Bob", "near", "as Alice");
        has(out, "[Carol] <Bob> near");
        assertFalse(out.contains("[Alice] <Bob>"), out);
        // Range -1 lets far chat through again.
        has(play("/hj config client earplugRange -1", "as Carol", "far", "as Alice"), "[Alice] <Carol> far");
        play("/hj untie Alice", "/hj config client earplugRange 0");
        // Once the earplugs are off, range 0 no longer filters Carol.
        has(play("as Carol", "far", "as Alice"), "[Alice] <Carol> far");
    }
}

/*
 * Tests the per-player ability capability with its BondLevel, StruggleCount and SeatIndex.
 * BondLevel rises when a looked-at partner is tied. StruggleCount rises while G is held on a bound
 * player, until the binds move to the holder, and K lowers it. Values are read from the show
 * output on both the server and the client copy to check syncing and decay. Further tests cover
 * the pose, range-chat, feeding and pickup rules. One session started in @BeforeAll serves every
 * test, and the tests run in @Order relying on each other's leftovers.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PlayerDataTest extends HostTestBase {
    /**
     * The SeatIndex entry every fresh capability in these tests shows.
     */
    static final String MAX = "SeatIndex:100";

    /**
     * Fetches the server-side player with this name from the shared host.
     */
    static ServerPlayer player(String name) { return host.server.m_6846_().m_11255_(name); }

    /**
     * Returns the first line of the show output for the client or server capability. When none is
     * found it returns "", so a later contains check fails.
     */
    static String ability(String name, boolean client) {
        for (String l : play("show " + name).split("\n"))
            if (l.startsWith(client ? "  client capability hojojutsu:player_ability" : "  capability hojojutsu:player_ability")) return l;
        return "";
    }

    @BeforeAll
    static void join() { start("Alice", "Bob", "Carol"); }

    @Test @Order(1)
    void capabilityIsCreatedSyncedAndDecays() {
        assertTrue(ability("Bob", false).contains("{BondLevel:0,StruggleCount:0," + MAX + "}"));
        // Three uses of the chain on Bob raise his BondLevel to 3.
        play("look Bob", "tick", "hold hojojutsu:chain", "use 3");
        assertTrue(ability("Bob", false).contains("BondLevel:3,"));
        assertTrue(ability("Bob", true).contains("BondLevel:3,"), "synced to the client twin");
        // After 95 idle ticks the level is still 3. After 10 more, 105 in all, it is back to 0.
        play("tick 95");
        assertTrue(ability("Bob", true).contains("BondLevel:3,"), "no decay while recently tied");
        play("tick 10");
        assertTrue(ability("Bob", true).contains("BondLevel:0,"), "decays when left alone");
    }

    @Test @Order(2)
    void lookingAtAPlayerSendsThePartner() {
        // With nobody looked at, the uses tie nobody.
        play("look none", "tick", "use 3");
        assertTrue(ability("Bob", false).contains("BondLevel:0,"), "nobody looked at: nobody is tied");
        play("look Carol", "tick", "use 2");
        assertTrue(ability("Carol", false).contains("BondLevel:2,"));
        assertTrue(ability("Bob", false).contains("BondLevel:0,"));
        // Empties the hand and waits 120 ticks so Carol's level decays before the next test.
        play("hold minecraft:air", "tick 120");
    }

    @Test @Order(3)
    void holdingUntieMovesTheBindsToTheHolder() {
        // Holding G for 20 ticks gives StruggleCount 20, and it does not move during the 5 ticks
        // after release.
        play("/hj tie Bob binds hojojutsu:chain", "look Bob", "key G down", "tick 20", "key G up", "tick 5");
        assertTrue(ability("Bob", false).contains("StruggleCount:20,"), "rises while held, stops on release");
        // A further 85 ticks of holding frees Bob, and the chain ends up in Alice's main hand.
        String out = play("key G down", "tick 85", "key G up", "show Bob", "show Alice");
        assertTrue(out.contains("curio binds[0]: empty"));
        assertTrue(out.contains("main hand: 1 hojojutsu:chain,"), out);
    }

    @Test @Order(4)
    void holdingUntieNeedsReach() {
        // From 10 blocks away, holding G changes nothing.
        play("hold minecraft:air", "/hj tie Bob binds hojojutsu:chain", "move 10 0 0", "key G down", "tick 10", "key G up");
        assertTrue(ability("Bob", false).contains("StruggleCount:0,"), "out of reach");
        // Returns Alice to the origin for the tests that follow.
        play("move 0 0 0");
    }

    @Test @Order(5)
    void reinforceTightensTheBoundPartner() {
        // Twenty ticks of G give 20, then K tightens to 15, which is 20 − 5, checked on the client
        // copy.
        play("hold minecraft:air", "look Bob", "key G down", "tick 20", "key G up", "key K", "tick");
        assertTrue(ability("Bob", true).contains("StruggleCount:15,"));
        // With no target, K leaves the count unchanged.
        play("look none", "tick", "key K");
        assertTrue(ability("Bob", false).contains("StruggleCount:15,"), "no target, no change");
        // After 120 idle ticks the struggle count decays to 0.
        play("tick 120");
        assertTrue(ability("Bob", true).contains("StruggleCount:0,"), "struggle decays when left alone");
    }

    @Test @Order(6)
    void poseKeyWithMovementMovesToTheNextPose() {
        // Bob pressing a movement key alone starts no pose.
        String out = play("as Bob", "key S", "show Bob");
        assertFalse(out.contains("pose_layer"), "no pose without the pose key");
        // Holding Y with S starts the stand-to-lying pose.
        out = play("key Y down", "key S", "tick", "show Bob");
        assertTrue(out.contains("pose_layer=Playing[animation=hojojutsu:am_stand_to_lying"), out);
        // Pressing A while that transition plays is ignored.
        out = play("key A", "tick", "show Bob");
        assertTrue(out.contains("pose_layer=Playing[animation=hojojutsu:am_stand_to_lying"), "not while the last pose plays");
        // After 30 ticks, A moves on to left lying. Y is released for later tests.
        out = play("tick 30", "key A", "tick", "show Bob", "key Y up");
        assertTrue(out.contains("pose_layer=Playing[animation=hojojutsu:am_lying_to_left_lying"), out);
    }

    @Test @Order(7)
    void chatModeKeyTogglesRangeChat() {
        // Holding semicolon while W is pressed toggles range chat only once, to on with range 80.
        // Bob then sees Carol's message in range form.
        String out = play("as Carol", "key semicolon down", "key W", "key semicolon up", "Hello");
        assertTrue(out.contains("[Carol] Range chat on, range: 80") && !out.contains("Range chat off"), "toggles once per press: " + out);
        assertTrue(out.contains("[Bob] Carol: Hello"), out);
        // A second press turns range chat off, and the message goes back to the normal chat form.
        out = play("key semicolon", "Hello");
        assertTrue(out.contains("[Carol] Range chat off") && out.contains("[Bob] <Carol> Hello"), out);
    }

    @Test @Order(8)
    void feedingAHungryPlayer() {
        play("as Alice", "hold minecraft:bread");
        // Carol is not hungry, so the bread does nothing.
        assertFalse(play("interact Carol").contains("fed"), "not hungry");
        // At food 10 the single bread is fed and leaves Alice's hand empty, and Carol ends at 15.
        String out = play("food Carol 10", "interact Carol", "show Alice");
        assertTrue(out.contains("[Alice] [action bar] You fed Carol") && out.contains("[Carol] [action bar] Alice fed you") && out.contains("main hand: empty"), "the last bread feeds too: " + out);
        assertEquals(15, player("Carol").m_36324_().m_38702_());
        play("hold minecraft:bread 5");
        // With the config list set to bread and pushed to the players, feeding bread is refused.
        ServerConfigSpec.whitelist.set(List.of("minecraft:bread"));
        ServerConfig.syncToPlayers(host.server);
        assertTrue(play("interact Carol").contains("You can't feed this to Carol"));
        // With feeding turned off, nothing happens and Carol's food stays 15.
        ServerConfigSpec.whitelist.set(List.of());
        ServerConfigSpec.canFeedPlayer.set(false);
        ServerConfig.syncToPlayers(host.server);
        assertFalse(play("interact Carol").contains("fed"), "feeding turned off");
        assertEquals(15, player("Carol").m_36324_().m_38702_());
    }

    @Test @Order(9)
    void boundPlayersCantPickUpModItems() {
        // While Carol is bound her hand stays empty. Once the binds come off she ends up holding
        // the chain gag within 60 ticks.
        play("move 10 0 0", "/hj tie Carol gag hojojutsu:chain_gag", "/hj tie Carol binds hojojutsu:chain", "/hj untie Carol gag", "tick 60");
        assertTrue(play("show Carol").contains("main hand: empty"));
        play("/hj untie Carol binds", "tick 60");
        assertTrue(play("show Carol").contains("main hand: 1 hojojutsu:chain_gag"));
    }
}

/*
 * Runs three ordered scenarios on one server for the super lead, mounting and gun actions. Each
 * scenario relies on state the previous one left: the leash from Alice to Bob, Alice's pose and
 * key state, and Bob being tied.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CompatTest extends HostTestBase {
    @BeforeAll
    static void join() { start("Alice", "Bob", "Carol"); }

    @Test @Order(1)
    void leashDistanceComesFromTheHolderAndScrollsWithinTheMaximum() {
        // The leash starts with a maximum distance of 1.0.
        assertTrue(play("leash Alice Bob").contains("leash Alice holds Bob, max distance 1.0, keep ticks 100"));
        // Without the pose key held, scrolling is not taken by the mod.
        assertFalse(play("scroll 3", "tick").contains("scroll taken"), "pose key not held");
        // With Y held, scroll 3 raises the stored MaxRopeDistance in Alice's client capability
        // from 1.0 to 4.0.
        String out = play("key Y down", "scroll 3", "tick", "show Alice");
        assertTrue(out.contains("scroll taken") && out.contains("client capability hojojutsu:superleadrope: {MaxRopeDistance:4.0d}"), out);
        assertTrue(play("leash Alice Bob").contains("max distance 4.0"));
        play("scroll 100", "tick");
        // Scrolling far up stops at 16.0, the limit the message names.
        assertTrue(play("leash Alice Bob").contains("max distance 16.0"), "clamped to superLeadMaxDistance");
        play("scroll -100", "tick", "key Y up");
        // Scrolling far down stops at 1.0. Releasing Y ends the scroll control.
        assertTrue(play("leash Alice Bob").contains("max distance 1.0"), "at least one block");
    }

    @Test @Order(2)
    void lockedHolderMountingSendsTheLeashedPlayerInstead() {
        // Holding Y and pressing S, then one tick, puts a pose layer on Alice, which locks her.
        play("key Y down", "key S", "tick");
        assertTrue(play("show Alice").contains("pose_layer"));
        String out = play("ride Alice Carol", "show Alice", "show Bob");
        // The locked Alice is refused, and Bob, whom she leashes, is mounted on Carol instead.
        assertTrue(out.startsWith("Alice may not ride Carol\nAlice at 0.0 0.0 0.0\n") && out.contains("Bob at 0.0 0.0 0.0, riding Carol"), "the nearest leashed player rides instead: " + out);
        assertFalse(out.contains("pose_layer"), "pose removed without a super lead in the off hand");
        // After Y is released the same ride goes ahead.
        assertTrue(play("key Y up", "ride Alice Carol").contains("Alice rides Carol"), "unlocked: mounting goes ahead");
    }

    @Test @Order(3)
    void gunActionsAreCancelledOnlyWhileBound() {
        // As Bob, tied with a chain, each of the five gun actions prints cancelled.
        String out = play("/hj tie Bob binds hojojutsu:chain", "as Bob", "gun shoot", "gun fire", "gun reload", "gun melee", "gun select");
        assertEquals(5, out.split("cancelled", -1).length - 1, out);
        // Carol is not bound, so all five actions go ahead.
        out = play("as Carol", "gun shoot", "gun fire", "gun reload", "gun melee", "gun select");
        assertEquals(5, out.split("goes ahead", -1).length - 1, out);
    }
}

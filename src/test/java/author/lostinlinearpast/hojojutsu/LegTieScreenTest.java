/*
 * Drives the leg-tie screen that key H opens on a bound player within reach. It checks which of
 * its buttons are shown and enabled, what clicking them does to the target's worn items, and when
 * it closes. The four tests share one session in @Order, each starting where the last left the
 * screen and the players.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LegTieScreenTest extends HostTestBase {
    /**
     * Fetches Bob's server-side player from the shared host.
     */
    static ServerPlayer bob() { return host.server.m_6846_().m_11255_("Bob"); }

    @Test @Order(1)
    void hOnAPlayerInReachOpensTheScreenAndHClosesIt() {
        start("Alice", "Bob");
        play("/hj tie Bob binds hojojutsu:black_ropes", "/hj tie Bob gag hojojutsu:black_ball_gag");
        // Alice is not looking at Bob yet, so H opens nothing.
        assertTrue(play("key H", "screen").contains("screen: none"));
        // Looking at Bob from 5 blocks away is out of reach, and no screen opens.
        assertTrue(play("move 5 0 0", "look Bob", "key H", "screen").endsWith("screen: none"), "out of reach");
        // At 1 block the screen appears after one tick.
        String out = play("move 1 0 0", "key H", "tick", "screen");
        assertTrue(out.contains("screen: LegTieScreen") && out.contains("entity Bob at"), out);
        // Take off gag is active because Bob wears a gag. Take off collar is inactive because he
        // wears no collar.
        assertTrue(out.contains("button [Take off gag] 240,120 120x20\n") && out.contains("button [Take off collar] 240,76 120x20 inactive"), out);
        assertTrue(out.contains("button [Untie legs]") && !out.contains("legs] 240,164 120x20 inactive"), out);
        // The button count is the number of "button [" pieces minus one, and seven are expected.
        assertEquals(7, out.split("button \\[").length - 1, out);
        // H pressed while the screen is open closes it.
        assertTrue(play("key H", "screen").contains("screen: none"));
    }

    @Test @Order(2)
    void buttonsSendTheSlotAction() {
        // The removed gag lands in Alice's main hand, and its button turns inactive.
        String out = play("key H", "tick", "click Take off gag", "tick", "screen", "show Alice", "show Bob");
        assertTrue(out.contains("button [Take off gag] 240,120 120x20 inactive"), out);
        assertTrue(out.contains("main hand: 1 hojojutsu:black_ball_gag") && out.contains("curio gag[0]: empty"), out);
        // Untie legs writes bindLegs:0b into the worn ropes, and the button is relabelled Tie
        // legs.
        out = play("click Untie legs", "tick", "screen", "show Bob");
        assertTrue(out.contains("button [Tie legs]") && out.contains("binds[0]: 1 hojojutsu:black_ropes{bindLegs:0b}"), out);
        out = play("click Tie legs", "tick", "screen", "show Bob");
        assertTrue(out.contains("button [Untie legs]") && out.contains("binds[0]: 1 hojojutsu:black_ropes{bindLegs:1b}"), out);
        // Relabelling keeps the count at seven buttons.
        assertEquals(7, out.split("button \\[").length - 1, out);
    }

    @Test @Order(3)
    void lockedSlotsAndUntieableBindsStayDisabled() {
        // The old screen is closed and Bob gets handcuffs and a collar, so Tie legs is inactive
        // for these binds.
        play("close", "/hj untie Bob", "/hj tie Bob binds hojojutsu:handcuffs", "/hj tie Bob collar hojojutsu:collar");
        // Locks the worn collar directly in its tag so the screen sees it locked.
        RestraintType.findSlots(bob(), "collar").get(0).stack().m_41784_().m_128379_("isLock", true);
        String out = play("key H", "tick", "screen");
        assertTrue(out.contains("button [Take off collar] 240,76 120x20 inactive") && out.contains("button [Tie legs] 240,164 120x20 inactive"), out);
        // An inactive button cannot be clicked at all.
        assertTrue(play("click Take off collar").contains("no button Take off collar"));
    }

    @Test @Order(4)
    void theScreenClosesWhenTheTargetLeavesReach() {
        assertTrue(play("tick", "screen").contains("screen: LegTieScreen"));
        // At 2 blocks the screen stays open, and at 6 blocks it closes on the next tick.
        assertTrue(play("move 2 0 0", "tick", "screen").startsWith("screen: LegTieScreen"));
        assertTrue(play("move 6 0 0", "tick", "screen").startsWith("screen: none"));
    }
}

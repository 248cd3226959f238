/*
 * Checks the coloured bondage machine block. Powering it takes one restraint from its first slot
 * and equips it on the player in front of it. It does nothing when the slot holds no restraint,
 * the matching slot is taken, or nobody stands there. Both tests share one session, and the second
 * reuses the machine and stock the first left.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MachineTest extends HostTestBase {
    /**
     * Reads the count and item of the first slot of the dispenser block entity at (x, 0, z).
     */
    static String slot0(int x, int z) {
        var stack = ((DispenserBlockEntity) host.server.m_129783_().m_7702_(new BlockPos(x, 0, z))).m_8020_(0);
        return stack.m_41613_() + " " + stack.m_41720_();
    }

    @Test @Order(1)
    void aPoweredMachineEquipsARestraintOnThePlayerInFrontOfIt() {
        start("Alice", "Bob");
        String out = play("move 10 0 10", "as Bob", "move 0.5 0 -0.5", "setblock 0 0 0 hojojutsu:red_bondage_machine",
                "put 0 0 0 hojojutsu:red_ropes 2", "power 0 0 0", "show Bob");
        // The equip sound is placed by the machine at 0 0 0, where Bob stands in front of it.
        assertTrue(out.contains("equip_leather at 0.5 -0.5 -0.5"), out);
        assertTrue(out.contains("curio binds[0]: 1 hojojutsu:red_ropes") && out.contains("animations: {hojojutsu:bind_layer=Playing[animation=hojojutsu:am_arms_tied"), out);
        // Of the 2 ropes put in, 1 was used.
        assertEquals("1 red_ropes", slot0(0, 0));
    }

    @Test @Order(2)
    void theMachineDoesNothingWithoutARestraintAFreeSlotOrAPlayer() {
        // Bob already wears binds, so powering again plays no sound and keeps the remaining rope.
        assertFalse(play("power 0 0 0", "show Bob").contains("[sound]"));
        assertEquals("1 red_ropes", slot0(0, 0));
        // A cobweb is no restraint, and the machine at 8 0 0 has no player in front of it. Both
        // keep their stock.
        String out = play("setblock 0 0 5 hojojutsu:blue_bondage_machine", "put 0 0 5 minecraft:cobweb", "move 0.5 0 4.5", "power 0 0 5",
                "setblock 8 0 0 hojojutsu:blue_bondage_machine", "put 8 0 0 hojojutsu:red_ball_gag", "power 8 0 0", "show Bob");
        assertTrue(out.contains("curio gag[0]: empty"), out);
        assertEquals("1 cobweb 1 red_ball_gag", slot0(0, 5) + " " + slot0(8, 0));
    }
}

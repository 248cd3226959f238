/*
 * Checks that the mod's items, per-colour bondage machines and creative tab are registered. It
 * also covers tying a looked-at player with a held restraint, how an occupied or locked slot
 * reacts to another restraint, which items the Curios slots accept and keep on death, and refusal
 * of a player protected by NORP. The tests run in @Order on one shared session, and each relies on
 * the players and worn items the earlier ones left. Running one alone or reordering them changes
 * what it sees.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.CuriosApi;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ItemsTest extends HostTestBase {
    /**
     * Fetches the server-side player with this name from the shared host's server.
     */
    static ServerPlayer player(String name) { return host.server.m_6846_().m_11255_(name); }

    @Test @Order(1)
    void everyItemMachineAndTheCreativeTabAreRegistered() {
        // Starts the session that every later test in this class reuses, so these four players
        // stay joined throughout.
        start("Alice", "Bob", "Carol", "Dave");
        var tab = ModCreativeTabs.TABS.getEntries().iterator().next().get();
        // Strips § formatting codes so only the plain title text is compared.
        assertEquals("Hojojutsu", tab.m_40786_().getString().replaceAll("§.", ""));
        // Collects the distinct items the tab displays, so several stacks of one item count once
        // in the size check below.
        Set<Object> shown = tab.m_261235_().stream().map(ItemStack::m_41720_).collect(Collectors.toSet());
        for (DyeColor dye : DyeColor.values()) {
            String prefix = "hojojutsu:" + dye.m_41065_() + "_";
            // Every one of these eleven families must exist for every dye colour, e.g.
            // "hojojutsu:red_ropes" and "hojojutsu:red_cleave_gag".
            for (String family : new String[]{"ropes", "shibari", "duct_tape", "ball_gag_strap", "ball_gag", "ropes_gag", "cloth_gag", "duct_tape_gag", "cleave_gag", "cloth_blindfold", "blindfold_mask"})
                assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation(prefix + family)), prefix + family);
            var machine = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(prefix + "bondage_machine"));
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(prefix + "bondage_machine"));
            // The block under the machine id must be a PlayerDispenserBlock, its item must be the
            // one registered under the same id, and the tab must show that item.
            assertTrue(machine instanceof PlayerDispenserBlock && Item.f_41373_.get(machine) == item && shown.contains(item), prefix);
        }
        BondageItems.itemRegister.getEntries().forEach(o -> assertTrue(shown.contains(o.get()), o.getId().toString()));
        // The tab shows exactly the item register plus 16 more items. DyeColor has 16 values, and
        // the loop above found one machine item per colour in the tab.
        assertEquals(BondageItems.itemRegister.getEntries().size() + 16, shown.size());
        assertTrue(play("hold hojojutsu:light_blue_cleave_gag", "show Alice").contains("main hand: 1 hojojutsu:light_blue_cleave_gag"));
    }

    @Test @Order(2)
    void usingARestraintOnAPlayerTiesThemAtTheMaximum() {
        // One use of 20 builds BondLevel to 38 but does not equip yet, so Bob's binds slot is
        // still empty.
        String out = play("hold hojojutsu:handcuffs", "look Bob", "use 20", "show Bob");
        assertTrue(out.contains("{BondLevel:38,") && out.contains("curio binds[0]: empty"), out);
        // The further use of 40 completes the tie: the equip sound plays, the handcuffs sit in
        // Bob's binds slot, the arms-tied animation starts, and Alice's hand is emptied.
        out = play("use 40", "show Bob", "show Alice");
        assertTrue(out.contains("[sound] server sound hojojutsu:collar_worn") && out.contains("curio binds[0]: 1 hojojutsu:handcuffs"), out);
        assertTrue(out.contains("animations: {hojojutsu:bind_layer=Playing[animation=hojojutsu:am_arms_tied"), out);
        assertTrue(out.contains("Alice at 0.0 0.0 0.0\n  main hand: empty"), out);
    }

    @Test @Order(3)
    void aFullSlotSwapsOnlyAnUnlockedItem() {
        // Bob still wears the unlocked handcuffs from the last test, and the red ropes take their
        // place.
        String out = play("hold hojojutsu:red_ropes", "use 5", "show Bob");
        assertTrue(out.contains("curio binds[0]: 1 hojojutsu:red_ropes"), out);
        // Dave ties Carol with locked handcuffs. Alice's ropes then leave them in place, so a
        // locked item is never swapped out.
        out = play("as Dave", "hold hojojutsu:handcuffs{lockCode:7L,isLock:1b}", "look Carol", "use 60", "as Alice", "look Carol",
                "hold hojojutsu:red_ropes", "use 60", "show Carol");
        assertTrue(out.contains("curio binds[0]: 1 hojojutsu:handcuffs{lockCode:7L,isLock:1b}"), out);
    }

    @Test @Order(4)
    void curiosSlotsTakeOnlyTheirOwnRestraintsAndLockedOnesStay() {
        ServerPlayer dave = player("Dave");
        // A vanilla item is refused by every restraint slot.
        assertFalse(CuriosApi.tryEquip(dave, new ItemStack(Items.f_42516_)));
        // The wrap gag goes into the gag slot, leaving the binds slot empty.
        assertTrue(CuriosApi.tryEquip(dave, new ItemStack(BondageItems.wrapGagItem.get())));
        String out = play("show Dave");
        assertTrue(out.contains("curio binds[0]: empty") && out.contains("curio gag[0]: 1 hojojutsu:wrap_gag"), out);
        ItemStack collar = new ItemStack(BondageItems.collarItem.get());
        // Sets the lock flag in the collar's tag before it is equipped.
        collar.m_41784_().m_128379_("isLock", true);
        assertTrue(CuriosApi.tryEquip(dave, collar));
        // Unequipping the locked collar must yield nothing, and the later show confirms it is
        // still worn.
        assertTrue(CuriosApi.tryUnequip(dave, "collar", 0).m_41619_());
        // On death only the wrap gag drops, and the locked collar stays on Dave.
        assertEquals(List.of(BondageItems.wrapGagItem.get()), CuriosApi.dropOnDeath(dave, null, 0, false).stream().map(ItemStack::m_41720_).toList());
        assertTrue(play("show Dave").contains("curio collar[0]: 1 hojojutsu:collar{isLock:1b}"));
        // Clearing the flag on the worn stack itself is enough for the next unequip to return the
        // collar.
        RestraintType.getFirstEquipped(dave, "collar").m_41784_().m_128379_("isLock", false);
        assertEquals(BondageItems.collarItem.get(), CuriosApi.tryUnequip(dave, "collar", 0).m_41720_());
        // The untie command empties Bob's binds and also stops his animations.
        out = play("/hj untie Bob binds", "show Bob");
        assertTrue(out.contains("curio binds[0]: empty") && out.contains("  animations: {}"), out);
    }

    @Test @Order(5)
    void aPlayerInTheirNorpWindowCantBeTied() {
        // Bob toggles NORP on and off again 201 ticks apart, and his binds slot ends empty.
        String out = play("look Bob", "hold hojojutsu:red_ropes", "use 110", "as Bob", "/hj norp", "tick 201", "/hj norp", "show Bob");
        assertTrue(out.contains("curio binds[0]: empty"), out);
        // Alice's later attempt is refused with the NORP action-bar message, so the protection
        // still holds after the second toggle.
        out = play("as Alice", "hold hojojutsu:blue_ropes", "use 110", "show Bob");
        assertTrue(out.contains("[Alice] [action bar] The target is protected by NORP") && out.contains("curio binds[0]: empty"), out);
    }
}

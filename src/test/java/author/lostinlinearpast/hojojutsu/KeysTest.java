/*
 * Exercises keys and the data copier. A key locks or unlocks the restraint in the other hand, or
 * one a looked-at or interacted player wears, but a worn one only when the lock codes match. The
 * copier takes allowed style fields from one item and writes them onto another. Tooltips are read
 * straight from the held stacks to check what locking and the bind commands wrote into item tags.
 * The tests share one session and run in @Order, each starting from the hands and worn items the
 * previous one left.
 */
package author.lostinlinearpast.hojojutsu;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class KeysTest extends HostTestBase {
    /**
     * Fetches Alice's server-side player from the shared host.
     */
    static ServerPlayer alice() { return host.server.m_6846_().m_11255_("Alice"); }

    /**
     * Asks the held item for its tooltip lines, with a null level and the given flag, and joins
     * their text with newlines. An item that adds no lines gives "".
     */
    static String tooltip(net.minecraft.world.InteractionHand hand) {
        ItemStack stack = alice().m_21120_(hand);
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.f_256752_);
        return String.join("\n", lines.stream().map(Component::getString).toList());
    }

    @Test @Order(1)
    void keysLockAndUnlockARestraintInTheOtherHand() {
        start("Alice", "Bob");
        // The steel key in the main hand locks the handcuffs in the off hand.
        String out = play("hold hojojutsu:steel_key", "hold off hojojutsu:handcuffs", "use", "show Alice");
        assertTrue(out.contains("[Alice] [action bar] Locked") && out.contains("isLock:1b}"), out);
        String keyLine = tooltip(MAIN_HAND);
        // The locked handcuffs list "Locked", then the same Key ID line the key itself shows, then
        // "Legs stay free", so locking ties the cuffs to this key's id.
        assertTrue(keyLine.startsWith("Key ID: ") && tooltip(OFF_HAND).equals("Locked\n" + keyLine + "\nLegs stay free"), keyLine);
        // Using the key a second time unlocks the same handcuffs.
        out = play("use", "show Alice");
        assertTrue(out.contains("[Alice] [action bar] Unlocked") && tooltip(OFF_HAND).startsWith("Can be locked\nKey ID: "), out);
        // Handcuffs already carrying lock code 5 are refused and left unchanged.
        out = play("hold off hojojutsu:handcuffs{lockCode:5L}", "use", "show Alice");
        assertTrue(out.contains("[Alice] [action bar] This item can't be locked") && out.contains("off hand: 1 hojojutsu:handcuffs{lockCode:5L}\n"), out);
        // The collar key neither locks handcuffs nor acts on ropes, and prints no message for
        // either.
        out = play("hold hojojutsu:collar_key", "hold off hojojutsu:handcuffs", "use", "hold off hojojutsu:red_ropes", "use", "show Alice");
        assertTrue(!out.contains("action bar") && out.contains("collar_key, off hand: 1 hojojutsu:red_ropes\n"), out);
        // The collar key does lock a collar.
        out = play("hold hojojutsu:collar_key", "hold off hojojutsu:collar", "use", "show Alice");
        assertTrue(out.contains("[Alice] [action bar] Locked") && out.contains("isLock:1b}"), out);
    }

    @Test @Order(2)
    void keysLockAndUnlockTheWornItemsOfAPlayer() {
        // With a key in the off hand, using the locked handcuffs on Bob does not tie him.
        assertTrue(play("hold hojojutsu:handcuffs{lockCode:7L,isLock:1b}", "hold off hojojutsu:steel_key", "look Bob", "use 60", "show Bob").contains("curio binds[0]: empty"));
        // With the off hand emptied the tie completes. Keys with code 8, or the collar key with
        // the matching code 7, then leave the worn cuffs untouched.
        String out = play("hold off air", "use 60", "hold hojojutsu:steel_key{lockCode:8L}", "interact Bob",
                "hold hojojutsu:collar_key{lockCode:7L}", "interact Bob", "show Bob");
        assertTrue(out.contains("curio binds[0]: 1 hojojutsu:handcuffs{lockCode:7L,isLock:1b}") && !out.contains("action bar"), out);
        // A steel key with matching code 7 unlocks the worn cuffs and plays the unlock sound.
        out = play("hold hojojutsu:steel_key{lockCode:7L}", "interact Bob", "show Bob");
        assertTrue(out.contains("[sound] server sound hojojutsu:collar_unlocked") && out.contains("curio binds[0]: 1 hojojutsu:handcuffs{lockCode:7L,isLock:0b}"), out);
        // Interacting again with the same key locks them once more, so each interaction toggles
        // the lock.
        assertTrue(play("interact Bob", "show Bob").contains("curio binds[0]: 1 hojojutsu:handcuffs{lockCode:7L,isLock:1b}"));
    }

    @Test @Order(3)
    void theDataCopierCopiesAppliesTheAllowedFieldsAndClears() {
        // Sneaking with paper that carries gagType copies nothing, and the copier keeps no tag.
        String out = play("key key.sneak down", "tick", "hold hojojutsu:data_copier", "hold off minecraft:paper{gagType:\"cat\"}", "use", "show Alice");
        assertTrue(out.contains("main hand: 1 hojojutsu:data_copier, off hand"), out);
        // From the red ropes, armBindStyle, bindLegs and lockCode are all copied onto the copier.
        out = play("hold off hojojutsu:red_ropes{armBindStyle:\"boxtie-front\",bindLegs:0b,lockCode:3L}", "use", "show Alice");
        assertTrue(out.contains("[Alice] [action bar] Copied the item's style to the copier") && out.contains("main hand: 1 hojojutsu:data_copier{armBindStyle:\"boxtie-front\",bindLegs:0b,lockCode:3L}"), out);
        // The copier's tooltip ends with the copied style lines.
        assertTrue(tooltip(MAIN_HAND).endsWith("it\nArm bind style: boxtie-front\nLegs stay free"));
        // Not sneaking, use applies the copy. The blue ropes get the style fields without the lock
        // code, the ball gag stays untouched, and a second copier receives the same two fields.
        out = play("key key.sneak up", "tick", "hold off hojojutsu:blue_ropes", "use", "show Alice", "hold off hojojutsu:red_ball_gag", "use", "show Alice",
                "hold off hojojutsu:data_copier", "use", "show Alice");
        assertTrue(out.contains("[Alice] [action bar] Applied the copied style to the item") && out.contains("off hand: 1 hojojutsu:red_ball_gag\n"), out);
        assertTrue(out.contains("off hand: 1 hojojutsu:blue_ropes{armBindStyle:\"boxtie-front\",bindLegs:0b}\n")
                && out.contains("off hand: 1 hojojutsu:data_copier{armBindStyle:\"boxtie-front\",bindLegs:0b}\n"), out);
        // Sneaking with an empty off hand clears the copier. Sneak is released afterwards so later
        // tests start unsneaking.
        out = play("key key.sneak down", "tick", "hold off air", "use", "show Alice", "key key.sneak up", "tick");
        assertTrue(out.contains("[Alice] [action bar] Data copier cleared") && out.contains("main hand: 1 hojojutsu:data_copier, off hand: empty"), out);
    }

    @Test @Order(4)
    void restraintTooltipsShowWhatTheCommandsWrote() {
        // Untagged red ropes have no tooltip lines at all.
        play("hold hojojutsu:red_ropes");
        assertEquals("", tooltip(MAIN_HAND));
        // The bind commands write their values into the held item's tag, which the tooltip then
        // shows.
        play("/hj bind style boxtie-front", "/hj bind bindLegs false");
        assertEquals("Arm bind style: boxtie-front\nLegs stay free", tooltip(MAIN_HAND));
        // Fresh handcuffs already report both lockability and free legs.
        play("hold hojojutsu:handcuffs");
        assertEquals("Can be locked\nLegs stay free", tooltip(MAIN_HAND));
        play("hold hojojutsu:red_ball_gag", "/hj gag style cat");
        assertEquals("Gag type: cat", tooltip(MAIN_HAND));
        // The collar name is shown with the § gold prefix added.
        play("hold hojojutsu:collar", "/hj collar setName Kitty");
        assertEquals("Can be locked\nCollar name: §6Kitty", tooltip(MAIN_HAND));
    }
}

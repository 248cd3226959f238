/*
 * Checks curio equip attempts at highest priority. Slots that are not restraint slots are left
 * alone. A restraint slot accepts only a RestraintItem whose config labels include that slot's
 * identifier; anything else is denied.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.event.CurioEquipEvent;

@Mod.EventBusSubscriber(modid = "hojojutsu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CurioEquipHandler {
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onCurioEquip(CurioEquipEvent event) {
        SlotContext slotContext = event.getSlotContext();
        ItemStack newStack = event.getStack();
        String newIdentifier = slotContext.identifier();

        List<String> validIdentifiers = Arrays.stream(RestraintType.getAllSlotNames()).toList();
        // Returning here leaves the event result untouched, so other handlers decide for
        // non-restraint slots.
        if (!validIdentifiers.contains(newIdentifier)) return;

        // Only allow custom items
        if (newStack.m_41720_() instanceof RestraintItem restraintItem) {
            // Enforce slot compatibility: only allow the config slot
            List<String> allowedSlots = Arrays.stream(restraintItem.getConfig().getLabels()).toList();
            boolean slotMatches = allowedSlots.contains(newIdentifier);
            // A match leaves the result as it was instead of setting it to allow. For example, an
            // item labelled only with the binds slot name is denied in the gag slot.
            if (!slotMatches) {
                event.setResult(Event.Result.DENY);
            }
        } else {
            event.setResult(Event.Result.DENY);
        }
    }
}

// Stand-in for Curios' CurioEquipEvent: posted before a stack goes into a slot; DENY refuses, ALLOW forces.
package top.theillusivec4.curios.api.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;
import top.theillusivec4.curios.api.SlotContext;

/**
 * Curios extends LivingEvent; this stub extends Event directly.
 */
@Event.HasResult
public class CurioEquipEvent extends Event {
    private final SlotContext slotContext;
    private final ItemStack stack;
    public CurioEquipEvent(ItemStack stack, SlotContext slotContext) { this.stack = stack; this.slotContext = slotContext; }
    public LivingEntity getEntity() { return slotContext.entity(); }
    public SlotContext getSlotContext() { return slotContext; }
    public ItemStack getStack() { return stack; }
}

// Stand-in for Forge's RegisterColorHandlersEvent (mod bus): item tint handlers.
package net.minecraftforge.client.event;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    /**
     * Gives item colours only, while Forge's Item event also offers getBlockColors.
     */
    public static class Item extends RegisterColorHandlersEvent {
        private final ItemColors itemColors;
        public Item(ItemColors itemColors) { this.itemColors = itemColors; }
        public ItemColors getItemColors() { return itemColors; }
        public void register(ItemColor color, ItemLike... items) { itemColors.m_92689_(color, items); }
    }
}

// Stand-in for Minecraft's ItemColors: tint handlers by item; -1 (no tint) for others.
package net.minecraft.client.color.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    private final Map<Item, ItemColor> colors = new HashMap<>();
    public void m_92689_(ItemColor c, ItemLike... items) { for (ItemLike i : items) colors.put(i.m_5456_(), c); }
    public int m_92676_(ItemStack stack, int tint) { ItemColor c = colors.get(stack.m_41720_()); return c == null ? -1 : c.m_92671_(stack, tint); }
}

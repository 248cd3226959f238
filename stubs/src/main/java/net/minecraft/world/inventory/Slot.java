// Stand-in for Minecraft's inventory Slot (one slot of a container shown on a screen).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    public final int f_40219_;
    public final int f_40220_, f_40221_;
    public Slot(Container container, int index, int x, int y) { f_40218_ = container; f_40219_ = index; f_40220_ = x; f_40221_ = y; }
    public ItemStack m_7993_() { return f_40218_.m_8020_(f_40219_); }
}

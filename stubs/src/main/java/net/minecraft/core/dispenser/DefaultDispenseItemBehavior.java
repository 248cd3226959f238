// Stand-in for Minecraft's DefaultDispenseItemBehavior (dispense = execute, then sound).
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.world.item.ItemStack;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    public final ItemStack m_6115_(BlockSource source, ItemStack stack) {
        ItemStack r = m_7498_(source, stack);
        m_6823_(source);
        return r;
    }
    /**
     * This stub only shrinks the stack, unlike the game, which also spawns the dropped item.
     */
    protected ItemStack m_7498_(BlockSource source, ItemStack stack) { stack.m_41620_(1); return stack; }
    protected void m_6823_(BlockSource source) { source.m_7727_().logSound("block.dispenser.dispense", null, source.m_7096_(), source.m_7098_(), source.m_7094_()); }
}

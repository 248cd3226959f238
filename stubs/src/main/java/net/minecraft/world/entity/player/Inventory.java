// Stand-in for Minecraft's player Inventory (36 main slots, 4 armour, 1 offhand, selected hotbar slot).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    public int f_35977_;
    public final Player f_35978_;
    public int changes;
    public Inventory(Player player) { f_35978_ = player; }

    public ItemStack m_36056_() { return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }
    private List<ItemStack> part(int[] slot) {
        if (slot[0] < 36) return f_35974_;
        slot[0] -= 36;
        if (slot[0] < 4) return f_35975_;
        slot[0] -= 4;
        return f_35976_;
    }
    @Override public int m_6643_() { return 41; }
    @Override public ItemStack m_8020_(int slot) { int[] s = {slot}; List<ItemStack> l = part(s); return s[0] < l.size() ? l.get(s[0]) : ItemStack.f_41583_; }
    @Override public void m_6836_(int slot, ItemStack stack) { int[] s = {slot}; part(s).set(s[0], stack); }
    @Override public void m_6596_() { changes++; }
    public int m_36062_() { for (int i = 0; i < 36; i++) if (f_35974_.get(i).m_41619_()) return i; return -1; }
    /**
     * Merges into matching main slots in index order, then fills empty ones; the game first tries
     * the selected slot and the offhand, which this stub skips.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int before = stack.m_41613_();
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack s = f_35974_.get(i);
            if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) {
                int move = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                if (move > 0) { s.m_41769_(move); stack.m_41774_(move); }
            }
        }
        while (!stack.m_41619_()) {
            int free = m_36062_();
            if (free < 0) break;
            f_35974_.set(free, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
        }
        if (stack.m_41613_() != before) m_6596_();
        return stack.m_41613_() < before;
    }
}

// Stand-in for Minecraft's DispenserBlockEntity (a 9-slot container).
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserBlockEntity extends BlockEntity implements Container {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(9, ItemStack.f_41583_));
    protected DispenserBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public DispenserBlockEntity(BlockPos pos, BlockState state) { this(BlockEntityType.f_58920_, pos, state); }
    @Override public int m_6643_() { return 9; }
    @Override public ItemStack m_8020_(int slot) { return items.get(slot); }
    @Override public void m_6836_(int slot, ItemStack stack) {
        // This clamps to the item's own stack limit, while Minecraft's dispenser clamps to the
        // container limit of 64.
        if (stack.m_41613_() > stack.m_41741_()) stack.m_41764_(stack.m_41741_());
        items.set(slot, stack); m_6596_();
    }
    @Override public void m_6596_() { super.m_6596_(); }
    public int m_222761_(RandomSource random) {
        int slot = -1, seen = 1;
        for (int i = 0; i < items.size(); i++) if (!items.get(i).m_41619_() && random.m_188503_(seen++) == 0) slot = i;
        return slot;
    }
    public int m_59237_(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).m_41619_()) { m_6836_(i, stack); return i; }
        return -1;
    }
    protected Component m_6820_() { return Component.m_237115_("container.dispenser"); }
    public Component m_5446_() { return m_6820_(); }
}

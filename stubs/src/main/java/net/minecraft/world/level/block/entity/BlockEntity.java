// Stand-in for Minecraft's BlockEntity (extra data at a block position).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    private BlockState blockState;
    protected Level f_58857_;
    public int changes;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos; blockState = state; }
    public BlockState m_58900_() { return blockState; }
    public void m_155250_(BlockState s) { blockState = s; }
    public void m_142339_(Level l) { f_58857_ = l; }
    /**
     * This only counts calls, while Minecraft marks the chunk as needing a save and updates
     * comparators.
     */
    public void m_6596_() { changes++; }
}

// Stand-in for Minecraft's BlockEntityType (which blocks a kind of block entity belongs to).
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<DispenserBlockEntity> f_58920_ = new BlockEntityType<>(DispenserBlockEntity::new, Set.of(Blocks.f_50061_), null);
    public final BlockEntitySupplier<? extends T> factory;
    public final Set<Block> validBlocks;
    /**
     * The data-fixer type is dropped here, which Minecraft keeps.
     */
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Object dataType) { this.factory = factory; this.validBlocks = validBlocks; }
    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> { T m_155267_(BlockPos pos, BlockState state); }
}

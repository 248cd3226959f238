// Stand-in for Minecraft's DispenserBlock (facing + triggered; when powered, dispenses one item from a random slot).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.gameevent.GameEvent;

public class DispenserBlock extends BaseEntityBlock {
    public static final DirectionProperty f_52659_ = BlockStateProperties.f_61372_;
    public static final BooleanProperty f_52660_ = BlockStateProperties.f_61360_;

    public DispenserBlock(Properties p) {
        super(p);
        m_49959_(f_49792_.m_61090_().m_61124_(f_52659_, Direction.NORTH).m_61124_(f_52660_, false));
    }
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_52659_, f_52660_); }
    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new DispenserBlockEntity(pos, state); }

    protected void m_5824_(ServerLevel level, BlockPos pos) {
        if (!(level.m_7702_(pos) instanceof DispenserBlockEntity be)) return;
        int slot = be.m_222761_(level.f_46441_);
        if (slot < 0) {
            level.logSound("minecraft:block.dispenser.fail", null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
            level.m_220407_(GameEvent.f_223702_, pos, GameEvent.Context.m_223722_(be.m_58900_()));
            return;
        }
        // Every item is simply dropped in front with no motion, while Minecraft picks a per-item
        // dispense behaviour (arrows are shot, buckets poured) and gives dropped items speed and
        // particles.
        ItemStack one = be.m_8020_(slot).m_41620_(1);
        BlockPos front = pos.m_121945_(level.m_8055_(pos).m_61143_(f_52659_));
        level.m_7967_(new ItemEntity(level, front.m_123341_() + 0.5, front.m_123342_() + 0.2, front.m_123343_() + 0.5, one));
        level.logSound("minecraft:block.dispenser.dispense", null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
        be.m_6596_();
    }
    // the scheduled tick after a redstone pulse: dispense
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_5824_(level, pos); }
}

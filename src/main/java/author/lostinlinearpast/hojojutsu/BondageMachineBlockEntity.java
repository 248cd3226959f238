/*
 * A dispenser block entity registered under the bondage machine type; it takes its container title
 * from the matching language key and inherits all other behaviour.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class BondageMachineBlockEntity extends DispenserBlockEntity {
    public BondageMachineBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityRegistry.bondageMachine.get(), pos, state);
    }

    @Override
    protected @NotNull Component m_6820_() {
        return Component.m_237115_(LangKeys.CONTAINER_BONDAGE_MACHINE.getKey());
    }
}

package author.lostinlinearpast.hojojutsu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;

/**
 * Dispenser behavior for applying restraints to players.
 * When a dispenser dispenses a restraint in front of a player, it automatically applies the bind.
 */
public class PlayerItemDispenseBehavior extends OptionalDispenseItemBehavior {
    /**
     * Public entry point that forwards to the protected override below, so code outside the
     * dispenser can trigger the same behaviour.
     */
    public ItemStack dispense(BlockSource blockSource, ItemStack stack) {
        return m_7498_(blockSource, stack);
    }

    @Override
    protected @NotNull ItemStack m_7498_(@NotNull BlockSource blockSource, @NotNull ItemStack stack) {
        ServerLevel level = blockSource.m_7727_();
        if (!level.m_5776_()) {
            Direction direction = blockSource.m_6414_().m_61143_(DispenserBlock.f_52659_);
            // The target is the single block directly in front of the dispenser's facing.
            BlockPos targetPos = blockSource.m_7961_().m_121945_(direction);
            ServerPlayer player = findPlayerAt(level, targetPos);
            // Non-restraint items and empty targets do nothing. The stack is returned unchanged
            // here either way, so any use of it is left to applyBindEffects.
            if (player != null && stack.m_41720_() instanceof RestraintItem restraintItem) {
                restraintItem.applyBindEffects(stack, player, null);
            }
        }
        return stack;
    }

    /**
     * Finds the first player entity at the given position.
     * @param level The server level.
     * @param pos The position to check.
     * @return The first player found, or null if none.
     */
    public static ServerPlayer findPlayerAt(ServerLevel level, BlockPos pos) {
        // Searches only the one-block box at pos. Non-player living entities are skipped, and with
        // several players present, the first one the search returns wins.
        for (var entity : level.m_6443_(LivingEntity.class, new AABB(pos), EntitySelector.f_20408_)) {
            if (entity instanceof ServerPlayer player) {
                return player;
            }
        }
        return null;
    }
}

/*
 * Dispenser block that dispenses only items registered in a static item-to-behavior map, each
 * handled by a PlayerItemDispenseBehavior, and whose block entity is a BondageMachineBlockEntity.
 * Items are registered into the shared map through registerBehavior. m_5824_ then picks a slot,
 * looks up that slot's item and writes the stack returned by the behavior back into the slot.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSourceImpl;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 使用自定义分发行为的分发器方块，扩展 {@link DispenserBlock}。
 * <p>
 * 在原版分发器基础上，添加自定义分发行为映射的支持。
 * </p>
 */
public class PlayerDispenserBlock extends DispenserBlock {

    /**
     * 存储物品到自定义分发行为的映射。
     */
    private static final Map<Item, DispenseItemBehavior> behaviors = new HashMap<>();

    /**
     * 注册指定物品的自定义分发行为。
     *
     * @param item 要注册行为的物品
     */
    public static void registerBehavior(Item item) {
        // Each call creates a new behavior instance, and registering the same item again replaces
        // the earlier one.
        behaviors.put(item, new PlayerItemDispenseBehavior());
    }

    /**
     * 构造函数。
     *
     * @param pProperties 方块属性
     */
    public PlayerDispenserBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * 调度方块的分发逻辑。
     * <p>
     * 随机选择一个槽位；若无可用槽位则触发游戏事件，否则对有自定义行为的物品执行分发。
     * </p>
     *
     * @param pLevel     服务器世界实例
     * @param pDispPos    分发器方块的位置
     */
    @Override
    protected void m_5824_(@NotNull ServerLevel pLevel, @NotNull BlockPos pDispPos) {
        // 构建 BlockSourceImpl
        BlockSourceImpl blockSource = new BlockSourceImpl(pLevel, pDispPos);
        // 获取分发器实体，以便调用容器逻辑
        DispenserBlockEntity dispenser = blockSource.m_8118_();
        // 随机选取一个可分发的槽位
        int slot = dispenser.m_222761_(pLevel.f_46441_);
        // A negative slot from m_222761_ means no slot was picked, so only the game event at the
        // dispenser's position is emitted.
        if (slot < 0) {
            pLevel.m_220407_(GameEvent.f_223702_, pDispPos, GameEvent.Context.m_223722_(dispenser.m_58900_()));
        } else {
            ItemStack stack = dispenser.m_8020_(slot);
            // An unregistered item gives null here, which fails the instanceof test below, so its
            // stack stays in the slot untouched.
            DispenseItemBehavior behavior = getDispenseMethod(stack);
            // 执行自定义分发行为并写回槽位
            if (behavior instanceof PlayerItemDispenseBehavior) {
                // The stack returned by dispense replaces the slot contents, so any change the
                // behavior makes to the stack is kept in the dispenser.
                dispenser.m_6836_(slot, ((PlayerItemDispenseBehavior) behavior).dispense(blockSource, stack));
            }
        }
    }

    /**
     * 获取指定物品栈的自定义分发行为。
     *
     * @param stack 目标物品栈
     * @return 对应的 {@link DispenseItemBehavior}，若无自定义行为则返回 {@code null}
     */
    protected DispenseItemBehavior getDispenseMethod(ItemStack stack) {
        // The lookup keys on stack.m_41720_() alone, so the stack's count and other data play no
        // part in the choice.
        return behaviors.get(stack.m_41720_());
    }

    /**
     * 创建方块实体。
     *
     * @param blockPos      方块位置
     * @param blockState    方块状态
     * @return 生成的 {@link BlockEntity} 实例
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        return new BondageMachineBlockEntity(blockPos, blockState);

    }
}

/*
 * Adjusts a player's bond level and struggle count, both stored in the PlayerAbilityData
 * capability, and sends every change through a cancellable Forge event that listeners may also
 * alter. The public methods work out the old and new values and pass them to one private apply
 * method for each counter. That method stores the event's final value, clamped between zero and
 * the seat index, and only when the world is not client side. After a bond change, a blend factor
 * at or past its bounds calls triggerTying, which posts a second cancellable event.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.hojojutsu.common.event.create.ValueChangeEvent;
import com.melvivo.hojojutsu.common.event.create.ValueTriggerEvent;


import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import org.jetbrains.annotations.Nullable;

public class TyingHelper {

    public static boolean reduceBond(Player player, int count) {
        // The count is negated and the timer is never reset, so a negative count raises the bond
        // instead; no binder and the ItemStack.f_41583_ constant are passed.
        return changeBond(player, null, ItemStack.f_41583_, -count, false);
    }

    public static boolean raiseBond(Player player, int count) {
        // Unlike reduceBond, a raise asks the event to reset the bond timer.
        return changeBond(player, null, ItemStack.f_41583_, count, true);
    }

    public static boolean changeBond(Player player, @Nullable Player binder, ItemStack stack, int delta,
                                     boolean resetTimer) {
        // Returns false without posting any event when the player is null or has no capability
        // data.
        if (player == null) return false;
        PlayerAbilityData data = PlayerAbilityCapability.get(player).orElse(null);
        if (data == null) return false;
        int oldBond = data.getBondLevel();
        // The raw sum goes to listeners unclamped, so an old bond of 5 with a delta of -8 gives
        // them -3.
        int newBond = oldBond + delta;
        return applyBondChange(data, player, binder, stack, oldBond, newBond, resetTimer);
    }

    public static boolean setBondExact(Player player, @Nullable Player binder, ItemStack stack, int newBond,
                                       boolean resetTimer) {
        if (player == null) return false;
        PlayerAbilityData data = PlayerAbilityCapability.get(player).orElse(null);
        if (data == null) return false;
        int oldBond = data.getBondLevel();
        return applyBondChange(data, player, binder, stack, oldBond, newBond, resetTimer);
    }

    // 通用捆绑进度变更逻辑
    // 包含事件触发流程
    private static boolean applyBondChange(PlayerAbilityData data, Player player, @Nullable Player binder,
                                           ItemStack stack, int oldBond, int newBond, boolean resetTimer) {
        // Listeners may change the new value before the server clamps it: with a seat index of 4,
        // a requested 7 is stored as 4 and -3 as 0.
        ValueChangeEvent.TyingValue bondEvent = new ValueChangeEvent.TyingValue(
                player, binder, stack, oldBond, newBond, resetTimer);

        // 发布前置事件（允许外部修改数值或取消）
        boolean cancelled = MinecraftForge.EVENT_BUS.post(bondEvent);
        if (cancelled) return false;

        // 仅在服务端更新数据
        if (!player.m_9236_().f_46443_) {
            // 应用最终值并钳位
            data.setBondLevel(Mth.m_14045_(bondEvent.getNewValue(), 0, data.getSeatIndex()));

            // 重置计时器（根据事件请求）
            if (bondEvent.isResetTimer())
                data.setLastBondTick(bondEvent.getTarget().f_19797_);

            // 混合因子边界检测
            float blend = data.getBlendFactor();
            // Fires when blend is at least 1, or at most 0 while the old value is non-negative;
            // blend 0.5 never fires, blend 0 with an old bond of 3 does.
            if (blend >= 1.0f || (blend <= 0.0f && bondEvent.getOldValue() >= 0)) {
                triggerTying(data, bondEvent);
            }
        }
        // Returns true whenever the event was not cancelled, including on the client, where
        // nothing was stored.
        return true;
    }

    // 捆绑结果触发器
    // 当捆绑完成最终状态时应用效果
    public static void triggerTying(PlayerAbilityData data, ValueChangeEvent.TyingValue bondEvent) {
        ValueTriggerEvent.Tying triggerEvent = new ValueTriggerEvent.Tying(bondEvent);
        boolean cancelled = MinecraftForge.EVENT_BUS.post(triggerEvent);
        if (cancelled) return;

        // Binder, target and stack are read from the trigger event's wrapped value, so listeners
        // may have replaced them.
        ValueChangeEvent.TyingValue tyingValue = triggerEvent.value;
        final Player binder = tyingValue.getFrom();
        final Player target = tyingValue.getTarget();
        final ItemStack stack = tyingValue.getStack();

        // 处理捆绑等级
        if (triggerEvent.isCeiling() && stack.m_41720_() instanceof RestraintItem item
                && item.applyBindEffects(stack, target, binder)) {
            // The binder is null on paths such as raiseBond, so the item and 10 go to a cooldown
            // tracker only when there is a binder.
            if (binder != null) {
                ItemCooldowns cooldown = binder.m_36335_();
                cooldown.m_41524_(item, 10);
            }
            target.m_6858_(false);
            // After the item's effects apply, the bond resets to 0 and control falls through to
            // clear the counter and binder id.
            data.setBondLevel(0);
        }

        // 处理解绑等级
        else if (!triggerEvent.isFloor()) return;

        // 清除状态
        data.setCounter(null);
        // Reached after a bind at the ceiling or when the event reports the floor; a ceiling whose
        // item checks fail returns early unless it is also the floor.
        data.setBinderId(null);
    }

    // 挣扎方法
    public static boolean reduceStruggle(Player player, int count) {
        // As with the bond, reducing never resets the timer and raising does.
        return changeStruggle(player, null, -count, false);
    }

    public static boolean raiseStruggle(Player player, int count) {
        return changeStruggle(player, null, count, true);
    }

    public static boolean setStruggle(Player player, int newCount, boolean resetTimer) {
        return setStruggleExact(player, null, newCount, resetTimer);
    }

    public static boolean changeStruggle(Player player, @Nullable Player binder, int delta, boolean resetTimer) {
        if (player == null) return false;
        PlayerAbilityData data = PlayerAbilityCapability.get(player).orElse(null);
        if (data == null) return false;
        int oldCount = data.getStruggleCount();
        int newCount = oldCount + delta;
        return applyStruggleChange(data, player, binder, oldCount, newCount, resetTimer);
    }

    public static boolean setStruggleExact(Player player, @Nullable Player binder, int newCount, boolean resetTimer) {
        if (player == null) return false;
        PlayerAbilityData data = PlayerAbilityCapability.get(player).orElse(null);
        if (data == null) return false;
        int oldCount = data.getStruggleCount();
        return applyStruggleChange(data, player, binder, oldCount, newCount, resetTimer);
    }

    // 通用挣扎变化逻辑
    private static boolean applyStruggleChange(PlayerAbilityData data, Player player, @Nullable Player binder,
                                               int oldCount, int newCount, boolean resetTimer) {
        ValueChangeEvent.UntyingValue struggleEvent = new ValueChangeEvent.UntyingValue(
                player, binder, oldCount, newCount, resetTimer);
        boolean cancelled = MinecraftForge.EVENT_BUS.post(struggleEvent);
        if (cancelled) return false;

        if (!player.m_9236_().f_46443_) {
            // Uses the same 0 to seat index range as the bond, but no trigger follows a struggle
            // change.
            data.setStruggleCount(Mth.m_14045_(struggleEvent.getNewValue(), 0, data.getSeatIndex()));
            if (struggleEvent.isResetTimer())
                data.setLastStruggleTick(struggleEvent.getTarget().f_19797_);
        }
        return true;
    }
}

/*
 * Carries the data of one value change: the base class keeps the target, an optional other player,
 * the old and new values and a timer flag, all final. Two cancelable subclasses split the cases,
 * and only the tying one also carries an ItemStack.
 */
package com.melvivo.hojojutsu.common.event.create;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

import org.jetbrains.annotations.Nullable;

// Posted before a player's tying or untying value changes; cancel to keep the old value.
public abstract class ValueChangeEvent extends Event {
    private final Player target;
    /**
     * Nullable, so listeners must check it before use.
     */
    @Nullable private final Player from;
    private final int oldValue;
    private final int newValue;
    private final boolean resetTimer;

    protected ValueChangeEvent(Player target, @Nullable Player from, int oldValue, int newValue, boolean resetTimer) {
        this.target = target;
        this.from = from;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.resetTimer = resetTimer;
    }

    public Player getTarget() { return target; }
    @Nullable public Player getFrom() { return from; }
    public int getOldValue() { return oldValue; }
    public int getNewValue() { return newValue; }
    public boolean isResetTimer() { return resetTimer; }

    @Cancelable
    public static class TyingValue extends ValueChangeEvent {
        private final ItemStack stack;

        public TyingValue(Player target, @Nullable Player from, ItemStack stack, int oldValue, int newValue, boolean resetTimer) {
            super(target, from, oldValue, newValue, resetTimer);
            this.stack = stack;
        }

        public ItemStack getStack() { return stack; }
    }

    @Cancelable
    public static class UntyingValue extends ValueChangeEvent {
        public UntyingValue(Player target, @Nullable Player from, int oldValue, int newValue, boolean resetTimer) {
            super(target, from, oldValue, newValue, resetTimer);
        }
    }
}

/*
 * Abstract base for Forge events; Tying is cancellable, carries the tying value change and records
 * the target's blend factor when it is built.
 */
package com.melvivo.hojojutsu.common.event.create;

import author.lostinlinearpast.hojojutsu.PlayerAbilityCapability;
import author.lostinlinearpast.hojojutsu.PlayerAbilityData;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

// Posted when a value reaches its bound (tying complete or fully undone); cancel to skip the effect.
public abstract class ValueTriggerEvent extends Event {

    /**
     * isCeiling and isFloor use the blend read at construction, not at query time. A target
     * without the capability counts as 0, so isFloor is true for it.
     */
    @Cancelable
    public static class Tying extends ValueTriggerEvent {
        public final ValueChangeEvent.TyingValue value;
        private final float blend;

        public Tying(ValueChangeEvent.TyingValue value) {
            this.value = value;
            this.blend = PlayerAbilityCapability.get(value.getTarget()).map(PlayerAbilityData::getBlendFactor).orElse(0f);
        }

        public boolean isCeiling() { return blend >= 1.0f; }
        public boolean isFloor() { return blend <= 0.0f; }
    }
}

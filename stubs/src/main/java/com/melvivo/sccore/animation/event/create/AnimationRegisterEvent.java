// Stand-in for sccore's animation register events: layers (with priority) and animations, posted once at start.
package com.melvivo.sccore.animation.event.create;

import com.melvivo.sccore.animation.data.GenericAnimationData;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public abstract class AnimationRegisterEvent extends Event {
    public static class Layer extends AnimationRegisterEvent {
        private final Map<ResourceLocation, Integer> layers;
        public Layer(Map<ResourceLocation, Integer> layers) { this.layers = layers; }
        public void registerLayer(ResourceLocation id, int priority) { layers.put(id, priority); }
    }
    public static class Animation extends AnimationRegisterEvent {
        private final Map<ResourceLocation, GenericAnimationData> animations;
        public Animation(Map<ResourceLocation, GenericAnimationData> animations) { this.animations = animations; }
        public void registerAnimation(ResourceLocation key, GenericAnimationData data) { animations.put(key, data); }
    }
}

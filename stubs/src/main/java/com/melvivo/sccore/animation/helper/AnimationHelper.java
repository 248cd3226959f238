// Stand-in for sccore's AnimationHelper: which animation plays on which layer of one player (server plays reach the client twin).
package com.melvivo.sccore.animation.helper;

import com.melvivo.sccore.animation.AnimationApi;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class AnimationHelper {
    public record Playing(ResourceLocation animation, long startTick) {}
    private final Map<ResourceLocation, Playing> playing = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
    public AnimationHelper twin;

    public void playAnimation(ResourceLocation layer, ResourceLocation animation) {
        if (animation == null) { removeAnimation(layer); return; }
        playing.put(layer, new Playing(animation, AnimationApi.clientTick));
        if (twin != null) twin.playAnimation(layer, animation);
    }
    public void removeAnimation(ResourceLocation layer) {
        playing.remove(layer);
        if (twin != null) twin.removeAnimation(layer);
    }
    public ResourceLocation getAnimationPlaying(ResourceLocation layer) {
        Playing p = playing.get(layer);
        return p == null ? null : p.animation();
    }
    public Playing getPlaying(ResourceLocation layer) { return playing.get(layer); }
    public Map<ResourceLocation, Playing> getAll() { return Collections.unmodifiableMap(playing); }
}

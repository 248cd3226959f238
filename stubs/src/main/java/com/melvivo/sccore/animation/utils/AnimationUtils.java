// Stand-in for sccore's AnimationUtils.
package com.melvivo.sccore.animation.utils;

import com.melvivo.sccore.animation.AnimationApi;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class AnimationUtils {
    public static boolean isClientAnimationNotEnd(AbstractClientPlayer player, ResourceLocation layer) {
        var p = AnimationApi.getHelper(player).getPlaying(layer);
        return p != null && AnimationApi.clientTick - p.startTick() < AnimationApi.ANIMATION_TICKS;
    }
}

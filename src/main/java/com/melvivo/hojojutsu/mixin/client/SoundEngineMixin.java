/*
 * Hooks the start of SoundEngine.play so that, for sounds implementing ProgressListener, muffled
 * ears on the local player change playback: the earplug volume setting, a percentage, is written
 * to the sound as a 0–1 progress, and a setting of 0 cancels playback outright.
 */
package com.melvivo.hojojutsu.mixin.client;

import author.lostinlinearpast.hojojutsu.ConfigValues;
import author.lostinlinearpast.hojojutsu.ProgressListener;
import author.lostinlinearpast.hojojutsu.RestraintType;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundEngine;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({
        SoundEngine.class,
})
public abstract class SoundEngineMixin {
    // 播放音频前检查ProgressListener接口并修改其progress属性；音量配置为0时取消播放
    @Inject(method = "play", at = @At("HEAD"), cancellable = true)
    private void onPlay(SoundInstance sound, CallbackInfo ci) {
        if (sound instanceof ProgressListener progressListener) {
            LocalPlayer localPlayer = Minecraft.m_91087_().f_91074_;
            // With no local player, or with ears not muffled, the sound plays untouched.
            if (localPlayer == null) return;
            if (!RestraintType.isEarsMuffled(localPlayer))
                return;
            Integer volume = ConfigValues.getEarplugSoundVolume();
            if (volume==0) {
                ci.cancel();
            }
            // A volume of 40 gives progress 0.4.
            progressListener.setProgress(volume/100f);
        }
    }
}

/*
 * Adds setProgress to sound instances: the first call saves the shadowed f_119573_ as a base, and
 * each call sets f_119573_ to that base times progress.
 */
package com.melvivo.hojojutsu.mixin.client;

import author.lostinlinearpast.hojojutsu.ProgressListener;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

// Lets the SoundEngine mixin scale a sound's volume (earplugs) through ProgressListener.
@Mixin(AbstractSoundInstance.class)
public abstract class AbstractSoundInstanceMixin implements ProgressListener {
    @Shadow
    protected float f_119573_;

    /**
     * Below zero means no base is saved yet. Since it is saved only once, every later call scales
     * the first value: base 0.8 with progress 0.5 gives 0.4, and progress 1 restores 0.8.
     */
    private float hojojutsu$baseVolume = -1.0f;

    @Override
    public void setProgress(float progress) {
        if (hojojutsu$baseVolume < 0) hojojutsu$baseVolume = f_119573_;
        f_119573_ = hojojutsu$baseVolume * progress;
    }
}

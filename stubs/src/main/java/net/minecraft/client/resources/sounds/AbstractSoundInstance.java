// Stand-in for Minecraft's AbstractSoundInstance: a sound with its id, volume and pitch.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public abstract class AbstractSoundInstance implements SoundInstance {
    protected final ResourceLocation f_119570_;
    protected float f_119573_ = 1, f_119574_ = 1;
    protected AbstractSoundInstance(ResourceLocation location) { f_119570_ = location; }
    public ResourceLocation m_7904_() { return f_119570_; }
    /**
     * Volume and pitch are the fields as set, unlike Minecraft, which multiplies them by values
     * sampled from the sound's own volume and pitch.
     */
    public float m_7769_() { return f_119573_; }
    public float m_7783_() { return f_119574_; }
}

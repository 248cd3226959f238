// Stand-in for Minecraft's SoundEngine: play() runs the head hooks (mixins, applied by the host), then prints the sound.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.world.level.Level;

public class SoundEngine {
    // A hook returns true to cancel the play (an @Inject at HEAD, cancellable).
    public static final List<Predicate<SoundInstance>> PLAY_HOOKS = new ArrayList<>();
    public void play(SoundInstance s) {
        for (Predicate<SoundInstance> h : PLAY_HOOKS) if (h.test(s)) return;
        var me = net.minecraft.client.Minecraft.m_91087_().f_91074_;
        Level.SOUNDS.add(String.format("client sound %s volume %.2f pitch %.2f%s", s.m_7904_(), s.m_7769_(), s.m_7783_(), me == null ? "" : " for " + me.m_7755_().getString()));
    }
}

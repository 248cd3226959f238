// Stand-in for sccore's AnimationApi: a per-player AnimationHelper, the registered layers/animations, the animation clock.
package com.melvivo.sccore.animation;

import com.melvivo.sccore.animation.data.GenericAnimationData;
import com.melvivo.sccore.animation.event.create.AnimationRegisterEvent;
import com.melvivo.sccore.animation.helper.AnimationHelper;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.IEventBus;

public final class AnimationApi {
    public static final Map<ResourceLocation, Integer> LAYERS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, GenericAnimationData> ANIMATIONS = new LinkedHashMap<>();
    // Length of a played animation in client ticks (the keyframe files are art, not loaded here).
    public static final int ANIMATION_TICKS = 20;
    public static long clientTick;
    private static final Map<Player, AnimationHelper> HELPERS = new WeakHashMap<>();

    // Host: once at start, on the bus the mod listens on.
    public static void postRegisterEvents(IEventBus bus) {
        bus.post(new AnimationRegisterEvent.Layer(LAYERS));
        bus.post(new AnimationRegisterEvent.Animation(ANIMATIONS));
    }

    // Host: once per client tick.
    public static void tick() { clientTick++; }

    public static AnimationHelper getHelper(Player player) {
        AnimationHelper h = HELPERS.get(player);
        if (h != null) return h;
        HELPERS.put(player, h = new AnimationHelper());
        if (player.serverTwin != null) {
            AnimationHelper server = getHelper(player.serverTwin);
            server.twin = h;
            for (var e : server.getAll().entrySet()) h.playAnimation(e.getKey(), e.getValue().animation());
        }
        return h;
    }
}

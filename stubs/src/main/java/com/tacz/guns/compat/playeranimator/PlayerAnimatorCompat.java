// Stand-in for TACZ's PlayerAnimatorCompat: which gun animation each entity plays (the mod's mixin wraps playAnimation).
package com.tacz.guns.compat.playeranimator;

import com.tacz.guns.client.resource.GunDisplayInstance;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;

public class PlayerAnimatorCompat {
    public static final Map<LivingEntity, GunDisplayInstance> PLAYING = new WeakHashMap<>();
    public static void playAnimation(LivingEntity entity, GunDisplayInstance display, float xBodyRotO) { PLAYING.put(entity, display); }
    public static void stopAllAnimation(LivingEntity entity) { PLAYING.remove(entity); }
}

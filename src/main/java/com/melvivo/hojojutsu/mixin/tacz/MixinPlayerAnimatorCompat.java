/*
 * Wraps the gun mod's playAnimation so that a player under binds has all gun animations stopped
 * instead of a new one played, while other entities and unbound players run the original call.
 */
package com.melvivo.hojojutsu.mixin.tacz;

import author.lostinlinearpast.hojojutsu.RestraintType;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.tacz.guns.client.resource.GunDisplayInstance;
import com.tacz.guns.compat.playeranimator.PlayerAnimatorCompat;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = PlayerAnimatorCompat.class, remap = false)
@Pseudo
public abstract class MixinPlayerAnimatorCompat {
    /**
     * Empty stub; the mixin links calls to the target's own static method.
     */
    @Shadow(remap = false)
    public static void stopAllAnimation(LivingEntity pTargetEntity) {}

    @WrapMethod(method = "playAnimation", remap = false)
    private static void wrapPlayAnimation(LivingEntity living, GunDisplayInstance display, float xBodyRotO, Operation<Void> original) {
        if (living instanceof Player player && RestraintType.hasBinds(player)) {
            stopAllAnimation(living);
        } else {
            original.call(living, display, xBodyRotO);
        }
    }
}

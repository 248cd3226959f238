/*
 * Intercepts the call that sets the client's first screen inside Minecraft's constructor lambdas
 * and shows R18ConfirmScreen instead. The screen gets an Operation that performs the intercepted
 * call later, with the same Minecraft instance and arguments.
 */
package com.melvivo.hojojutsu.mixin.client;

import author.lostinlinearpast.hojojutsu.R18ConfirmScreen;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.realmsclient.client.RealmsClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.GameConfig;
import net.minecraft.server.packs.resources.ReloadInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Minecraft.class)
public class MinecraftMixin {
    // 首个界面前先显示R18确认界面；确认后（经作者界面）才继续原本的首个界面
    @WrapOperation(method = "/^lambda\\$new\\$\\d+$/", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/Minecraft;setInitialScreen(Lcom/mojang/realmsclient/client/RealmsClient;Lnet/minecraft/server/packs/resources/ReloadInstance;Lnet/minecraft/client/main/GameConfig$QuickPlayData;)V"))
    private void wrapSetInitialScreen(Minecraft instance, RealmsClient realmsClient, ReloadInstance reloadInstance, GameConfig.QuickPlayData quickPlayData, Operation<Void> original) {
        // args must hold the three original arguments in their original order (RealmsClient,
        // ReloadInstance, QuickPlayData); until something calls resume, no initial screen is set.
        Operation<Void> resume = args -> original.call(instance, args[0], args[1], args[2]);
        instance.m_91152_(new R18ConfirmScreen(realmsClient, reloadInstance, quickPlayData, resume, confirmed -> {}));
    }
}

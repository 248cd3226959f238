package com.melvivo.hojojutsu.api;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HojojutsuApi {
    public static String modid() {
        return "hojojutsu";
    }

    /**
     * <h2>获取 {@code PlayerHelper}。</h2>
     * 玩家没有 {@code PlayerHojojutsuData} 时抛出 {@code NullPointerException}。
     * @param player 玩家
     * @return 返回一个对应 {@code player} 的 {@code PlayerHelper} 实例
     */
    public static PlayerHelper getPlayerHelper(Player player) {
        // A new helper is built on every call. Its constructor throws if the player has no ability
        // data.
        return new PlayerHelper(player);
    }

    /**
     * <h2>获取指定 {@code ItemStack} 的材质获取对象</h2>
     * @param stack 指定 {@code itemStack} 取其材质
     * @return 返回一个 {@code TextureHelper} 实例
     */
    public static TextureHelper getTextureHelper(ItemStack stack) {
        return new TextureHelper(stack);
    }

    /**
     * Takes a Player, though CuriosHelper accepts any LivingEntity.
     */
    public static CuriosHelper getCuriosHelper(Player player) {
        return new CuriosHelper(player);
    }
}

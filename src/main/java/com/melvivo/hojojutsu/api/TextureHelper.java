/*
 * Keeps one ItemStack, fixed at construction, and asks SkinTextureManager for its skin texture for
 * the given BindingType. Instances come from HojojutsuApi.getTextureHelper, because the
 * constructor is package-private.
 */
package com.melvivo.hojojutsu.api;

import author.lostinlinearpast.hojojutsu.BindingType;
import author.lostinlinearpast.hojojutsu.SkinTextureManager;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class TextureHelper {

	private final ItemStack itemStack;

	TextureHelper(ItemStack itemStack) {
		this.itemStack = itemStack;
	}

	/**
     * <h2>获取贴图位置</h2>
	 * @param type 类型
	 * @return 贴图位置
     */
	public ResourceLocation getTexture(BindingType type) {
		return SkinTextureManager.getSkinTexture(this.itemStack, type);
	}
}

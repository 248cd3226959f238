/*
 * Wraps one player's Hojo capability data and animation helper so callers can read and change the
 * binder id, the item counter, the bond level and the struggle value, and drive three animation
 * layers. The constructor resolves both objects once, and HojojutsuApi.getPlayerHelper is the way
 * in, since the constructor is package-private. Reads come straight from data. Changes to bond and
 * struggle go through TyingHelper, which gets the wrapped player, an optional bind player and a
 * sync flag. Animation methods map an AnimationType to one HojoAnimations layer id.
 */
package com.melvivo.hojojutsu.api;

import author.lostinlinearpast.hojojutsu.BindingUtils;
import author.lostinlinearpast.hojojutsu.HojoAnimations;
import author.lostinlinearpast.hojojutsu.AnimationBuilder;
import author.lostinlinearpast.hojojutsu.PlayerAbilityData;
import author.lostinlinearpast.hojojutsu.TyingHelper;
import author.lostinlinearpast.hojojutsu.PlayerAbilityCapability;

import com.melvivo.sccore.animation.AnimationApi;
import com.melvivo.sccore.animation.helper.AnimationHelper;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlayerHelper {
	private final Player player;
	@NotNull
	private final PlayerAbilityData data;
	private final AnimationHelper animationHelper;

	PlayerHelper(Player player) {
		this.player = player;
		PlayerAbilityData data = PlayerAbilityCapability.get(player).orElse(null);
		// Failing here at construction lets getData be @NotNull and spares every later method a
		// null check on data.
		if (data == null) throw new NullPointerException("PlayerHojojutsuData is null");
		this.data = data;
		// Fetched once here; resetAnimation with a non-null type and both playAnimation overloads
		// use it.
		this.animationHelper = AnimationApi.getHelper(player);
	}

	/**
	 * <h2>获取数据</h2>
	 * 获取该玩家对应的 Hojo 状态保存数据
	 * @return 玩家 Hojo 状态保存数据
	 */
	@NotNull
	public PlayerAbilityData getData() {
		return data;
	}

	/**
	 * <h2>查询施加捆绑的玩家</h2>
	 * 返回施加捆绑的玩家的 UUID
	 */
	public UUID getTiedByPlayerUUID() {
		return data.getBinderId();
	}

	/**
	 * 设置施加捆绑的玩家的 UUID
	 * @param tiedByPlayerUUID 施加捆绑的玩家的 UUID
	 */
	public void setTiedByPlayerUUID(UUID tiedByPlayerUUID) {
		data.setBinderId(tiedByPlayerUUID);
	}

	public Integer getTierHash() {
		return data.getCounter();
	}

	/**
	 * 设置 Item 的 Hash 值，为 null 时清除
	 * @param stageHash Item
	 */
	public void setTierHash(@Nullable Item stageHash) {
		// Only the item's hashCode is stored, not the item, and null clears the counter;
		// isHashEqual compares against this value.
		data.setCounter(stageHash == null ? null : stageHash.hashCode());
	}

	public boolean isHashEqual(Item item) {
		Integer tierHash = data.getCounter();
		// The null check must come first, because comparing a null Integer with an int unboxes it
		// and throws. Example: after setTierHash(item) with hashCode 42, isHashEqual(item) is
		// true; after setTierHash(null) it is false for every item.
		return tierHash != null && tierHash == item.hashCode();
	}

	/**
	 * <h2>获取 Hojo</h2>
	 * 获取该玩家的 Hojojutsu 值
	 */
	public int getHojojutsuValue() {
		return data.getBondLevel();
	}

	/**
	 * 获取挣扎值，此值为 int
	 */
	public int getUntyingValue() {
		return data.getStruggleCount();
	}

	/**
	 * 增加挣扎值
	 * @param value 值，原值加上此值
	 * @param shouldSync 如果为 true，则触发同步
	 * @param bindPlayer 可为 null
	 */
	public void addUntyingValue(int value, boolean shouldSync, @Nullable Player bindPlayer) {
		// TyingHelper takes bindPlayer before value, the reverse of this method's parameter order.
		TyingHelper.changeStruggle(player, bindPlayer, value, shouldSync);
	}

	/**
	 * 增加 Hojojutsu 值
	 * @param value 值，原值加上此值
	 * @param shouldSync 是否同步
	 */
	public void addHojojutsuValue(@Nullable Player bindPlayer, ItemStack itemStack, int value, boolean shouldSync) {
		TyingHelper.changeBond(player, bindPlayer, itemStack, value, shouldSync);
	}

	/**
	 * 增加 Hojojutsu 值
	 * @param value 值，此值加在原值上
	 * @param shouldSync 是否同步
	 */
	public void addHojojutsuValue(@Nullable Player bindPlayer, int value, boolean shouldSync) {
		// This overload passes the fixed ItemStack.f_41583_ where the other takes a caller stack;
		// setHojojutsuValue below does the same.
		TyingHelper.changeBond(player, bindPlayer, ItemStack.f_41583_, value, shouldSync);
	}

	/**
	 * 设置挣扎值
	 * @param value 值，原值设置为此值
	 * @param shouldSync 如果为 true，则触发同步
	 * @param bindPlayer 可为 null
	 */
	public void setUntyingValue(int value, boolean shouldSync, @Nullable Player bindPlayer) {
		TyingHelper.setStruggleExact(player, bindPlayer, value, shouldSync);
	}

	/**
	 * 设置 Hojojutsu 值
	 * @param value 值，原值设置为此值
	 * @param shouldSync 是否同步
	 */
	public void setHojojutsuValue(@Nullable Player bindPlayer, ItemStack itemStack, int value, boolean shouldSync) {
		TyingHelper.setBondExact(player, bindPlayer, itemStack, value, shouldSync);
	}

	/**
	 * 设置 Hojojutsu 值
	 * @param value 值，原值设置为此值
	 * @param shouldSync 是否同步
	 */
	public void setHojojutsuValue(@Nullable Player bindPlayer, int value, boolean shouldSync) {
		TyingHelper.setBondExact(player, bindPlayer, ItemStack.f_41583_, value, shouldSync);
	}

	public void resetAnimation(@Nullable AnimationType type) {
		if (type == null) {
			// A null type resets through BindingUtils instead of removing any single layer.
			BindingUtils.resetAnimations(player);
			return;
		}
		switch (type) {
			// Each case removes only its own layer, so the other two keep playing.
			case POSE -> animationHelper.removeAnimation(HojoAnimations.POSE_LAYER_ID);
			case ARM -> animationHelper.removeAnimation(HojoAnimations.BIND_LAYER_ID);
			case STRUGGLE -> animationHelper.removeAnimation(HojoAnimations.STRUGGLE_LAYER_ID);
		}
	}

	public void playAnimation(AnimationType type, String animation) {
		switch (type) {
			case ARM -> {
				// ARM looks the string up directly in bindNames, while POSE and STRUGGLE first
				// parse it into a ResourceLocation, which throws on an invalid id; unknown names
				// play nothing.
				ResourceLocation location = HojoAnimations.bindNames.get(animation);
				if (location != null) animationHelper.playAnimation(HojoAnimations.BIND_LAYER_ID, location);
			}
			case POSE -> {
				AnimationBuilder builder = HojoAnimations.poseAnimations.get(new ResourceLocation(animation));
				// The builder's key is played, not the parsed location itself.
				if (builder != null) animationHelper.playAnimation(HojoAnimations.POSE_LAYER_ID, builder.getKey());
			}
			case STRUGGLE -> {
				AnimationBuilder builder = HojoAnimations.struggleAnimations.get(new ResourceLocation(animation));
				if (builder != null) animationHelper.playAnimation(HojoAnimations.STRUGGLE_LAYER_ID, builder.getKey());
			}
		}
	}

	public void playAnimation(AnimationType type, ResourceLocation animation) {
		switch (type) {
			// No registry lookup happens here: the location goes straight to the layer, even if
			// HojoAnimations does not list it.
			case ARM -> animationHelper.playAnimation(HojoAnimations.BIND_LAYER_ID, animation);
			case POSE -> animationHelper.playAnimation(HojoAnimations.POSE_LAYER_ID, animation);
			case STRUGGLE -> animationHelper.playAnimation(HojoAnimations.STRUGGLE_LAYER_ID, animation);
		}
	}

	public enum AnimationType {
		ARM,
		POSE,
		STRUGGLE
	}

}

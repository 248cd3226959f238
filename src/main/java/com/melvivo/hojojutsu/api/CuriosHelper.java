package com.melvivo.hojojutsu.api;

import author.lostinlinearpast.hojojutsu.RestraintType;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.SlotResult;

/**
 * Read-only view over one entity's restraint state. Each query goes to RestraintType on every
 * call, and nothing is cached here.
 */
public class CuriosHelper {

    private final LivingEntity livingEntity;

    /**
     * Package-private, so outside code gets one through HojojutsuApi.getCuriosHelper.
     */
    CuriosHelper(LivingEntity entity) {
        this.livingEntity = entity;
    }

    /**
     * 获取本模组的 Curios 列表
     * @return 本模组的 Curios 列表
     */
    public List<RestraintType> getModCutiosList() {
        // List.of gives an unmodifiable list and throws if any element is null.
        return List.of(RestraintType.copyValues());
    }

    /**
     * 判断实体是否被绑架
     */
    public boolean isAbducted() {
        return RestraintType.hasBinds(livingEntity);
    }

    /**
     * 判断双手是否受限
     */
    public boolean isHandsBind() {
        return RestraintType.isHandsRestricted(livingEntity);
    }

    /**
     * 判断双腿是否捆绑
     */
    public boolean isLegsBind() {
        return RestraintType.isLegsBound(livingEntity);
    }

    /**
     * 判断是否存在耳塞
     */
    public boolean isHasEarplugs() {
        return RestraintType.isEarsMuffled(livingEntity);
    }

    /**
     * 返回指定 slot 中的装备列表
     * @param slotTypes 多个 slot 词条
     * @return 查找到的装备集合
     */
    public List<SlotResult> getHojojutsuCurios(String... slotTypes) {
        return RestraintType.findSlots(livingEntity, slotTypes);
    }

    /**
     * 获取双腿捆绑物
     * @return SlotResult 列表
     */
    public List<SlotResult> getLegsBind() {
        return RestraintType.getBoundResults(livingEntity);
    }

    public boolean canNorp() {
        return RestraintType.hasBindsOrGlove(livingEntity);
    }

    /**
     * 判断指定 slot 中是否有装备
     * @param slotTypes 多个 slot 词条
     */
    public boolean hasEquip(String... slotTypes) {
        return RestraintType.isWornInSlots(livingEntity, slotTypes);
    }

    /**
     * 是否可以被解绑
     */
    public boolean canBeUntying() {
        return RestraintType.isBound(livingEntity);
    }

    /**
     * 指定 slot 是否可以被解绑
     * @param slotTypes 多个 slot 词条
     */
    public boolean canBeUntying(String... slotTypes) {
        // A call with no arguments picks the no-argument overload above, never this one with an
        // empty array.
        return RestraintType.isRestrainedIn(livingEntity, slotTypes);
    }

    /**
     * 判断指定 slot 中是否有空位
     * @param slotTypes 多个 slot 词条
     */
    public boolean hasEmpty(String... slotTypes) {
        return RestraintType.hasUnoccupiedSlot(livingEntity, slotTypes);
    }
}

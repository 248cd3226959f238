// Stand-in for TACZ's GunReloadEvent (gun reload, cancelable, posted on the Forge bus on each side).
package com.tacz.guns.api.event.common;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class GunReloadEvent extends Event {
    private final LivingEntity entity; private final ItemStack gun; private final boolean clientSide;
    public GunReloadEvent(LivingEntity entity, ItemStack gun, boolean clientSide) { this.entity = entity; this.gun = gun; this.clientSide = clientSide; }
    public LivingEntity getEntity() { return entity; }
    public ItemStack getGunItemStack() { return gun; }
    public boolean isClientSide() { return clientSide; }
}

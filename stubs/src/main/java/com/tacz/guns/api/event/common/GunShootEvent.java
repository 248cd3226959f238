// Stand-in for TACZ's GunShootEvent (gun shoot action, cancelable, posted on the Forge bus on each side).
package com.tacz.guns.api.event.common;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class GunShootEvent extends Event {
    private final LivingEntity shooter; private final ItemStack gun; private final boolean clientSide;
    public GunShootEvent(LivingEntity shooter, ItemStack gun, boolean clientSide) { this.shooter = shooter; this.gun = gun; this.clientSide = clientSide; }
    public LivingEntity getShooter() { return shooter; }
    public ItemStack getGunItemStack() { return gun; }
    public boolean isClientSide() { return clientSide; }
}

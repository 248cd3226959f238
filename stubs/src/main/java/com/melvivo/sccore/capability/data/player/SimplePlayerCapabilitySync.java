// Stand-in for sccore's SimplePlayerCapabilitySync: base of a synced player capability (owner, dirty flag, default sending).
package com.melvivo.sccore.capability.data.player;

import com.melvivo.sccore.capability.data.ICapabilitySync;
import com.melvivo.sccore.capability.network.CapabilityChannel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class SimplePlayerCapabilitySync implements ICapabilitySync<Player> {
    private boolean dirty = true;
    Player owner;
    public Player getOwner() { return owner; }
    public boolean isDirty() { return dirty; }
    public void setDirty(boolean dirty) { this.dirty = dirty; }
    public ResourceLocation getKey() { return PlayerCapabilityRegistry.keyOf(getClass()); }
    private CapabilityChannel channel() { return PlayerCapabilityRegistry.get(getKey()).channel(); }
    public void sendToClient(ServerPlayer player) { channel().sendTo(getDefaultPacket(), player); }
    public void sendToClient() { channel().sendToAll(getDefaultPacket()); }
    public void attachInit(Entity entity) {}
}

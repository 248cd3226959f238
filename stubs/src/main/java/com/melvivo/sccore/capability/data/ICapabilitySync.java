// Stand-in for sccore's ICapabilitySync: a capability that saves to a tag and syncs to its client through a packet.
package com.melvivo.sccore.capability.data;

import com.melvivo.sccore.capability.network.SimpleCapabilityPacket;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public interface ICapabilitySync<T extends Entity> {
    CompoundTag toTag(CompoundTag tag);
    void fromTag(CompoundTag tag);
    void copyFrom(ICapabilitySync<T> other);
    ResourceLocation getKey();
    boolean isDirty();
    void setDirty(boolean dirty);
    void sendToClient();
    void sendToClient(ServerPlayer player);
    SimpleCapabilityPacket<T> getDefaultPacket();
    void attachInit(Entity entity);
}

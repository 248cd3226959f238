// Stand-in for sccore's CapabilityChannel: the mod's SimpleChannel that carries capability packets.
package com.melvivo.sccore.capability.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public record CapabilityChannel(SimpleChannel channel) {
    public void sendTo(Object msg, ServerPlayer player) { channel.send(PacketDistributor.PLAYER.with(() -> player), msg); }
    public void sendToAll(Object msg) { channel.send(PacketDistributor.ALL.noArg(), msg); }
}

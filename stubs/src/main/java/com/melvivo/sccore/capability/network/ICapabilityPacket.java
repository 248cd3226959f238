// Stand-in for sccore's ICapabilityPacket: a capability sync packet.
package com.melvivo.sccore.capability.network;

import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public interface ICapabilityPacket {
    void encode(FriendlyByteBuf buf);
    void handle(Supplier<NetworkEvent.Context> ctx);
}

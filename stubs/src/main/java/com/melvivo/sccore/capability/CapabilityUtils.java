// Stand-in for sccore's CapabilityUtils: registers synced player capabilities and finds a player's instance.
package com.melvivo.sccore.capability;

import com.melvivo.sccore.capability.data.player.PlayerCapabilityRegistry;
import com.melvivo.sccore.capability.network.CapabilityChannel;
import com.melvivo.sccore.capability.network.ICapabilityPacket;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.simple.SimpleChannel;

public final class CapabilityUtils {
    public static CapabilityChannel createChannel(SimpleChannel channel) { return new CapabilityChannel(channel); }

    public static <P extends ICapabilityPacket> void registerPlayerCapabilityWithNetwork(ResourceLocation key, PlayerCapabilityRegistry.CapabilityRecord record,
            CapabilityChannel channel, int id, Class<P> packetClass, Function<FriendlyByteBuf, P> decoder,
            BiConsumer<P, FriendlyByteBuf> encoder, BiConsumer<P, Supplier<NetworkEvent.Context>> handler) {
        if (PlayerCapabilityRegistry.REGISTERED.containsKey(key)) throw new IllegalStateException("duplicate capability " + key);
        channel.channel().messageBuilder(packetClass, id, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(decoder).encoder(encoder).consumerMainThread(handler).add();
        PlayerCapabilityRegistry.REGISTERED.put(key, new PlayerCapabilityRegistry.Registration(key, record, channel, packetClass));
    }

    public static <T> T getPlayerCapability(Player player, ResourceLocation key, Class<T> type) {
        if (player == null) return null;
        Object c = PlayerCapabilityRegistry.all(player).get(key);
        return type.isInstance(c) ? type.cast(c) : null;
    }
}

/*
 * Sends the client's chat mode settings to the server. The server stores them in
 * PlayerStateRegistry.playerStates under the sender's UUID, replacing any earlier entry.
 * ChatModeSettings reads and writes itself, so it alone defines the wire format.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Client to server: the sender's chat mode settings from its client config.
public class ClientConfigSyncPacket {
	private final ChatModeSettings settings;

	public ClientConfigSyncPacket(ChatModeSettings settings) {
		this.settings = settings;
	}

	public ClientConfigSyncPacket(FriendlyByteBuf buffer) {
		this.settings = new ChatModeSettings(buffer);
	}

	public void encode(FriendlyByteBuf buffer) {
		this.settings.encode(buffer);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			// Packets without a sender are ignored.
			if (sender != null) PlayerStateRegistry.playerStates.put(sender.m_20148_(), this.settings);
		});
	}
}

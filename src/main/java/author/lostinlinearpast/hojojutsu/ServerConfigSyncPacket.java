/*
 * Ships the server config as one CompoundTag from server to client: the buffer constructor reads
 * the tag that encode writes, and handle passes it to ServerConfig.fromNbt on the main thread.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

// Server to client: the server config values.
public class ServerConfigSyncPacket {
	private final CompoundTag tag;

	public ServerConfigSyncPacket(CompoundTag tag) {
		this.tag = tag;
	}

	public ServerConfigSyncPacket(FriendlyByteBuf buffer) {
		this.tag = buffer.m_130260_();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.m_130079_(this.tag);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerConfig.fromNbt(this.tag);
		});
	}
}

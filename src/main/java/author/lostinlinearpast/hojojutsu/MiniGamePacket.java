/*
 * Carries two flags from client to server. On the server thread the sender's pattern state is
 * cleared and the sender's id is removed from PatternManager.activePlayers. The id is added back
 * only when both flags are true.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Client to server: the sender starts or ends the struggle mini-game.
public class MiniGamePacket {
	private final boolean start;
	private final boolean active;

	public MiniGamePacket(boolean start, boolean active) {
		this.start = start;
		this.active = active;
	}

	public MiniGamePacket(FriendlyByteBuf buffer) {
		this.start = buffer.readBoolean();
		this.active = buffer.readBoolean();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.writeBoolean(this.start);
		buffer.writeBoolean(this.active);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			if (sender == null) return;
			UUID id = sender.m_20148_();
			// Every packet resets the sender first, so (true, true) restarts the game from a clean
			// state, while (true, false) or (false, either) only ends it.
			PatternManager.clearPlayer(id);
			PatternManager.activePlayers.remove(id);
			if (this.start && this.active) PatternManager.activePlayers.add(id);
		});
	}
}

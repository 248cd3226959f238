/*
 * Carries a target UUID and a start flag from client to server, read and written in the same
 * order: UUID first, then the boolean. handle runs on the server thread. It pairs the sender's
 * UUID with the target as a LeashPair and updates TetherTickHandler.pendingLeashes.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Client to server: the sender starts (or stops) untying the target (hold G).
public class BindPacket {
	private final UUID target;
	private final boolean start;

	public BindPacket(UUID target, boolean start) {
		this.target = target;
		this.start = start;
	}

	public BindPacket(FriendlyByteBuf buffer) {
		this.target = buffer.m_130259_();
		this.start = buffer.readBoolean();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.m_130077_(this.target);
		buffer.writeBoolean(this.start);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			if (sender == null) return;
			LeashPair pair = new LeashPair(sender.m_20148_(), this.target);
			// Removing first lets a stop packet clear the pair, and a repeated start still leaves
			// a single entry, because LeashPair equality compares both IDs.
			TetherTickHandler.pendingLeashes.remove(pair);
			if (this.start) TetherTickHandler.pendingLeashes.add(pair);
		});
	}
}

/*
 * Sends one UUID from client to server. There it is passed to BindingUtils.setBindingPartner for
 * the sender, or null is passed in its place.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Client to server: the player the sender is looking at (zero UUID = none).
public class PlayerUuidPacket {
	private final UUID target;

	public PlayerUuidPacket(UUID target) {
		this.target = target;
	}

	public PlayerUuidPacket(FriendlyByteBuf buffer) {
		this.target = buffer.m_130259_();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.m_130077_(this.target);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The packet is marked handled before the sender check, so a packet without a sender
			// is still consumed.
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			if (sender == null) return;
			BindingUtils.setBindingPartner(sender, this.target.equals(new UUID(0, 0)) ? null : this.target);
		});
	}
}

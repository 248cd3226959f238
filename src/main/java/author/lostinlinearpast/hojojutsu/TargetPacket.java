/*
 * Carries one player UUID from client to server. On the main thread, handle resolves it to a
 * ServerPlayer through the sender's server. It then calls TyingHelper.changeStruggle on that
 * player with the sender, the negated ServerConfig struggle success value and true.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Client to server: the reinforce key; the sender tightens the target's ties.
public class TargetPacket {
	private final UUID target;

	public TargetPacket(UUID target) {
		this.target = target;
	}

	public TargetPacket(FriendlyByteBuf buffer) {
		this.target = buffer.m_130259_();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.m_130077_(this.target);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			if (sender == null) return;
			ServerPlayer targetPlayer = sender.m_20194_().m_6846_().m_11259_(this.target);
			// Stops when the UUID finds no ServerPlayer or when the sender's own hands are
			// restricted.
			if (targetPlayer == null || RestraintType.isHandsRestricted(sender)) return;
			// The value is negated: a config value of 5 is passed as -5.
			TyingHelper.changeStruggle(targetPlayer, sender, -ServerConfig.getStruggleSuccessAddValue(), true);
		});
	}
}

/*
 * Carries one flag from client to server. The buffer constructor reads back the single boolean
 * that encode writes, and handle applies it on the server's main thread to the sending player
 * through BindingUtils.setLocked.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Client to server: whether the sender holds the pose key (locks the pose while held).
public class PoseStatePacket {
	private final boolean locked;

	public PoseStatePacket(boolean locked) {
		this.locked = locked;
	}

	public PoseStatePacket(FriendlyByteBuf buffer) {
		this.locked = buffer.readBoolean();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.writeBoolean(this.locked);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			// When getSender() gives null, the flag is dropped and nothing changes.
			if (sender != null) BindingUtils.setLocked(sender, this.locked);
		});
	}
}

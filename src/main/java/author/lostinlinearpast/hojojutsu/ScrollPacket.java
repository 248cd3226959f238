/*
 * Sends a mouse-scroll amount from client to server as one double. On the server the amount goes
 * to SuperleadropeCompat.adjustLeashDistance for the sender, and packets without a sender are
 * ignored.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Client to server: mouse scroll while the pose key is held changes the sender's leash delta.
public class ScrollPacket {
	private final double delta;

	public ScrollPacket(double delta) {
		this.delta = delta;
	}

	public ScrollPacket(FriendlyByteBuf buffer) {
		this.delta = buffer.readDouble();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.writeDouble(this.delta);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			if (sender != null) SuperleadropeCompat.adjustLeashDistance(sender, this.delta);
		});
	}
}

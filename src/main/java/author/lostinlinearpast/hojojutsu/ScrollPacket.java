package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Client to server: mouse scroll while the pose key is held changes the sender's leash distance.
public class ScrollPacket {
	private final double distance;

	public ScrollPacket(double distance) {
		this.distance = distance;
	}

	public ScrollPacket(FriendlyByteBuf buffer) {
		this.distance = buffer.readDouble();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.writeDouble(this.distance);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			if (sender != null) SuperleadropeCompat.getLeashDistance(sender, this.distance);
		});
	}
}

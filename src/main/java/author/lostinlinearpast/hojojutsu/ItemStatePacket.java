package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Packet used to synchronize the overlay state on the client.
 * This packet is used to show/hide the overlay and set the overlay state.
 */
public class ItemStatePacket {
	private final CompoundTag data;
	private final boolean keepRemaining;
	private final boolean equip;
	private final boolean unlock;

	public ItemStatePacket(@Nullable Participant data, boolean keepRemaining, boolean equip, boolean keepPlaying) {
		if (data == null) {
			this.data = new CompoundTag();
		} else {
			this.data = data.toNbt();
		}

		this.keepRemaining = keepRemaining;
		this.equip = equip;
		this.unlock = keepPlaying;
	}

	public ItemStatePacket(FriendlyByteBuf buffer) {
		this.data = buffer.m_130260_();
		this.keepRemaining = buffer.readBoolean();

		this.equip = buffer.readBoolean();
		this.unlock = buffer.readBoolean();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.m_130079_(this.data);
		buffer.writeBoolean(this.keepRemaining);

		buffer.writeBoolean(this.equip);
		buffer.writeBoolean(this.unlock);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);

			if (equip) {
				Participant participant = Participant.fromNbt(this.data);
				MiniGameOverlay.startSwap(this.keepRemaining, participant);
			}

			if (!unlock) {
				MiniGameOverlay.addFloatingText(this.equip);
			}
		});
	}
}

/*
 * Sends one optional Participant and three flags to the client overlay. On receipt, the
 * participant is decoded only when newPatternDealt is set, and it starts a swap on the side chosen
 * by left. Floating text is added unless firstPattern is set.
 */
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
	private final boolean left;
	private final boolean newPatternDealt;
	private final boolean firstPattern;

	public ItemStatePacket(@Nullable Participant data, boolean left, boolean newPatternDealt, boolean firstPattern) {
		// A null participant becomes an empty tag so encode always has a tag to write. The
		// receiver only decodes it when newPatternDealt is true.
		if (data == null) {
			this.data = new CompoundTag();
		} else {
			this.data = data.toNbt();
		}

		this.left = left;
		this.newPatternDealt = newPatternDealt;
		this.firstPattern = firstPattern;
	}

	/**
	 * Must match encode's order: tag, left, newPatternDealt, firstPattern.
	 */
	public ItemStatePacket(FriendlyByteBuf buffer) {
		this.data = buffer.m_130260_();
		this.left = buffer.readBoolean();

		this.newPatternDealt = buffer.readBoolean();
		this.firstPattern = buffer.readBoolean();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.m_130079_(this.data);
		buffer.writeBoolean(this.left);

		buffer.writeBoolean(this.newPatternDealt);
		buffer.writeBoolean(this.firstPattern);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);

			if (newPatternDealt) {
				Participant participant = Participant.fromNbt(this.data);
				MiniGameOverlay.startSwap(this.left, participant);
			}

			// For example, firstPattern=false with newPatternDealt=false starts no swap but still
			// adds floating text with false.
			if (!firstPattern) {
				MiniGameOverlay.addFloatingText(this.newPatternDealt);
			}
		});
	}
}

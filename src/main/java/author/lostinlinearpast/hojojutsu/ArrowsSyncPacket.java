/*
 * Carries an ordered list of Participant entries and a replace flag to the client overlay. The
 * sender turns the deque into NBT under ARROWS_KEY, and the packet travels as a tag followed by a
 * boolean. On the main thread the entries are fed back into MiniGameOverlay in list order.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.Deque;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Packet used to sync a list of arrows to the client overlay
 */
public class ArrowsSyncPacket {
	private final CompoundTag tag;
	private final boolean replace;

	private static final String ARROWS_KEY = "arrows";

	public ArrowsSyncPacket(Deque<Participant> list, boolean replace) {
		CompoundTag compoundTag = new CompoundTag();

		ListTag arrows = new ListTag();
		list.forEach(arrow -> arrows.add(arrow.toNbt()));
		compoundTag.m_128365_(ARROWS_KEY, arrows);

		this.tag = compoundTag;
		this.replace = replace;
	}

	/**
	 * Reads in the same order encode writes: the tag first, then the flag.
	 */
	public ArrowsSyncPacket(FriendlyByteBuf buffer) {
		this.tag = buffer.m_130260_();
		this.replace = buffer.readBoolean();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.m_130079_(this.tag);
		buffer.writeBoolean(this.replace);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ListTag arrowsTag = this.tag.m_128437_(ARROWS_KEY, 10);

			// The overlay gets the replace flag before any entry is enqueued, so this step runs
			// ahead of the new entries.
			MiniGameOverlay.clearQueue(this.replace);

			for (int i = 0; i < arrowsTag.size(); i++) {
				MiniGameOverlay.enqueue(this.replace, Participant.fromNbt(arrowsTag.m_128728_(i)));
			}
		});
	}
}

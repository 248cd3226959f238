/*
 * Sends a set of gag type names from server to client as an int count followed by each string. On
 * the client it installs them as ListedStringArgument's allowed values.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

// Server to client: the gag types the server knows, for the gag style argument.
public class GagTypeSyncPacket {
	private final Set<String> gagTypes;

	public GagTypeSyncPacket(Set<String> gagTypes) {
		// Copies the caller's set, so later changes to that set do not change what this packet
		// encodes.
		this.gagTypes = new HashSet<>(gagTypes);
	}

	public GagTypeSyncPacket(FriendlyByteBuf buffer) {
		this.gagTypes = new HashSet<>();
		// Counts down from the count that encode wrote. A zero or negative count leaves the set
		// empty, and duplicate strings collapse into one entry.
		for (int i = buffer.readInt(); i > 0; i--) {
			this.gagTypes.add(buffer.m_130277_());
		}
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.writeInt(this.gagTypes.size());
		this.gagTypes.forEach(buffer::m_130070_);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ListedStringArgument.setAllowedValues(this.gagTypes);
		});
	}
}

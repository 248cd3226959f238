package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Client to server: toggles the sender's chat mode (the chat mode key).
public class ChatModePacket {
	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			if (sender != null) ChatModeCommand.toggleChatMode(sender.m_20203_());
		});
	}
}

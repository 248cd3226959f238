/*
 * Carries a player UUID and an animation location from client to server. The server looks that
 * player up in its player list and plays the animation on the player's pose layer through
 * AnimationApi.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.AnimationApi;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Client to server: play a pose animation on the player's pose layer.
public class PosePacket {
	private final UUID player;
	private final ResourceLocation anim;

	public PosePacket(UUID player, ResourceLocation anim) {
		this.player = player;
		this.anim = anim;
	}

	/**
	 * Reads fields in the order encode writes them: the UUID first, then the resource location.
	 */
	public PosePacket(FriendlyByteBuf buffer) {
		this.player = buffer.m_130259_();
		this.anim = buffer.m_130281_();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.m_130077_(this.player);
		buffer.m_130085_(this.anim);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			if (sender == null) return;
			// The UUID is resolved against the server's player list. An unknown or offline player
			// gives null, and the packet then does nothing.
			ServerPlayer target = sender.m_20194_().m_6846_().m_11259_(this.player);
			if (target != null) AnimationApi.getHelper(target).playAnimation(HojoAnimations.POSE_LAYER_ID, this.anim);
		});
	}
}

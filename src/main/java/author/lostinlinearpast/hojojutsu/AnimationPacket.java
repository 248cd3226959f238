/*
 * Carries one struggle mini-game arrow press from client to server: the arrow's name and the
 * struggle animation to play. The buffer constructor must read the fields in the same order encode
 * writes them, the pattern string first and the resource location second. On the server, handle
 * checks the press against PatternManager and raises or lowers the sender's struggle value by
 * config amounts. It then plays the animation, and once the struggle ratio reaches 1 it strips a
 * restraint.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.AnimationApi;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Client to server: a struggle arrow pressed in the mini-game, with the struggle animation to play.
public class AnimationPacket {
	private final String pattern;
	private final ResourceLocation anim;

	public AnimationPacket(String pattern, ResourceLocation anim) {
		this.pattern = pattern;
		this.anim = anim;
	}

	public AnimationPacket(FriendlyByteBuf buffer) {
		this.pattern = buffer.m_130277_();
		this.anim = buffer.m_130281_();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.m_130070_(this.pattern);
		buffer.m_130085_(this.anim);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			// Presses from players that PatternManager isn't tracking are dropped.
			if (sender == null || !PatternManager.activePlayers.contains(sender.m_20148_())) return;
			int id = -1;
			// Maps the arrow name to its PatternType id; an unknown name leaves -1, which is still
			// passed to matchesPattern.
			for (PatternType type : PatternType.values()) if (type.getName().equals(this.pattern)) id = type.getId();
			if (PatternManager.matchesPattern(sender.m_20148_(), id)) {
				TyingHelper.changeStruggle(sender, null, ServerConfig.getStruggleSuccessAddValue(), true);
				PatternManager.ensurePatterns(sender);
			} else {
				TyingHelper.changeStruggle(sender, null, -ServerConfig.getStruggleFailureRemoveValue(), true);
				NetworkHandler.sendToPlayer(new ItemStatePacket(null, false, false, false), sender);
			}
			// Played after either outcome, so a wrong press still animates.
			AnimationApi.getHelper(sender).playAnimation(HojoAnimations.STRUGGLE_LAYER_ID, this.anim);
			// fully struggled: the first unlocked restraint comes off
			if (PlayerAbilityCapability.get(sender).map(d -> d.getTightness() >= 1.0F).orElse(false)
					&& RestraintType.stripRestraintItems(sender, 1, RestraintType.defaultSlots)) {
				// Struggle goes back to zero only when stripRestraintItems reports that it removed
				// something.
				TyingHelper.setStruggleExact(sender, null, 0, false);
			}
		});
	}
}

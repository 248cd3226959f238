/*
 * Carries a target player's UUID and a slot name from client to server, the UUID written first.
 * The handler looks the target up among online players and drops the packet if either player is
 * missing. Any slot other than binds goes to RestraintType.unlockBy. For binds, it flips the
 * leg-tie flag on each restraint in the slot whose config binds legs.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import top.theillusivec4.curios.api.SlotResult;

// Client to server (LegTieScreen): take off the target's unlocked item in a slot, or for binds toggle the leg tie.
public class SlotActionPacket {
	private final UUID target;
	private final String slot;

	public SlotActionPacket(UUID target, String slot) {
		this.target = target;
		this.slot = slot;
	}

	public SlotActionPacket(FriendlyByteBuf buffer) {
		this.target = buffer.m_130259_();
		this.slot = buffer.m_130277_();
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.m_130077_(this.target);
		buffer.m_130070_(this.slot);
	}

	public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			context.setPacketHandled(true);
			ServerPlayer sender = context.getSender();
			if (sender == null) return;
			ServerPlayer targetPlayer = sender.m_20194_().m_6846_().m_11259_(this.target);
			if (targetPlayer == null) return;
			if (!this.slot.equals(RestraintType.BINDS.getSlotName())) {
				RestraintType.unlockBy(sender, targetPlayer, this.slot);
				return;
			}
			for (SlotResult result : RestraintType.findSlots(targetPlayer, this.slot)) {
				if (result.stack().m_41720_() instanceof RestraintItem restraint && restraint.getConfig().getBindsLegs()) {
					// Writes the opposite of hasLegBinds, so each packet toggles the flag;
					// restraints whose config doesn't bind legs are left untouched.
					BondageNbtUtil.writeItemTag(BondageNbtUtil.BIND_LEGS, result.stack(), !restraint.hasLegBinds(result.stack()));
				}
			}
		});
	}
}

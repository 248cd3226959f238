/*
 * A packet for a player ability capability. One constructor wraps a PlayerAbilityCapability for
 * sending, and the other rebuilds it from a FriendlyByteBuf; both defer to SimpleCapabilityPacket.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.capability.network.SimpleCapabilityPacket;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class PlayerAbilityCapabilityPacket extends SimpleCapabilityPacket<Player> {
    public PlayerAbilityCapabilityPacket(PlayerAbilityCapability capability) {
        super(capability);
    }

    public PlayerAbilityCapabilityPacket(FriendlyByteBuf buffer) {
        super(buffer);
    }
}

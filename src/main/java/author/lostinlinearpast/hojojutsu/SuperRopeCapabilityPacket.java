/*
 * Network packet that syncs a SuperRopeCapability for a player. All encoding and decoding is left
 * to SimpleCapabilityPacket.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.capability.network.SimpleCapabilityPacket;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class SuperRopeCapabilityPacket extends SimpleCapabilityPacket<Player> {


    /**
     * Sending side, built from the capability instance.
     */
    public SuperRopeCapabilityPacket(SuperRopeCapability capability) {
        super(capability);
    }

    /**
     * Receiving side, rebuilt from the incoming buffer.
     */
    public SuperRopeCapabilityPacket(FriendlyByteBuf buf) {
        super(buf);
    }
}

package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.capability.network.SimpleCapabilityPacket;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class PlayerCapabilityPacket extends SimpleCapabilityPacket<Player> {
    public PlayerCapabilityPacket(CapabilityKey capability) {
        super(capability);
    }

    public PlayerCapabilityPacket(FriendlyByteBuf buffer) {
        super(buffer);
    }
}

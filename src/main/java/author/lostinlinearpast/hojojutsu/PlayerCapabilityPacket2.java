package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.capability.network.SimpleCapabilityPacket;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class PlayerCapabilityPacket2 extends SimpleCapabilityPacket<Player> {


    public PlayerCapabilityPacket2(SuperRopeCapability capability) {
        super(capability);
    }

    public PlayerCapabilityPacket2(FriendlyByteBuf buf) {
        super(buf);
    }
}

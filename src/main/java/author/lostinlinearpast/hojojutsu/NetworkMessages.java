/*
 * Registers ScrollPacket on the shared channel as a client-to-server message under a newly
 * allocated id, decoding it with its constructor and handling it on the main thread; registration
 * must happen before the packet can be sent.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.network.NetworkDirection;

public class NetworkMessages extends NetworkHandler {
    public static void registerScrollPacket() {
        channel.messageBuilder(ScrollPacket.class,
                        NetworkHandler.allocatePacketId(),
                        NetworkDirection.PLAY_TO_SERVER)
                .decoder(ScrollPacket::new)
                .encoder(ScrollPacket::encode)
                .consumerMainThread(ScrollPacket::handle)
                .add();
    }
}

package author.lostinlinearpast.hojojutsu;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
  private static int nextPacketId = 0;
  private static final String modVersion =
      ModList.get()
          .getModContainerById("hojojutsu")
          .map(ModContainer::getModInfo)
          .map(info -> info.getVersion().toString())
          .orElse("unknown");
  public static final SimpleChannel channel =
      NetworkRegistry.newSimpleChannel(
          new ResourceLocation("hojojutsu", "hojojutsu"),
          () -> modVersion,
          modVersion::equals,
          modVersion::equals);

  public static void registerMessages() {
    channel
        .messageBuilder(ArrowsSyncPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_CLIENT)
        .decoder(ArrowsSyncPacket::new)
        .encoder(ArrowsSyncPacket::encode)
        .consumerMainThread(ArrowsSyncPacket::handle)
        .add();

    channel
        .messageBuilder(ItemStatePacket.class, nextPacketId++, NetworkDirection.PLAY_TO_CLIENT)
        .decoder(ItemStatePacket::new)
        .encoder(ItemStatePacket::encode)
        .consumerMainThread(ItemStatePacket::handle)
        .add();

    channel
            .messageBuilder(ClientStatePacket.class, nextPacketId++, NetworkDirection.PLAY_TO_CLIENT)
            .decoder(ClientStatePacket::new)
            .encoder(ClientStatePacket::encode)
            .consumerMainThread(ClientStatePacket::handle)
            .add();

    channel
            .messageBuilder(ClientSyncPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_CLIENT)
            .decoder(ClientSyncPacket::new)
            .encoder(ClientSyncPacket::encode)
            .consumerMainThread(ClientSyncPacket::handle)
            .add();

    channel
        .messageBuilder(ClientDataPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_CLIENT)
        .decoder(ClientDataPacket::new)
        .encoder(ClientDataPacket::encode)
        .consumerMainThread(ClientDataPacket::handle)
        .add();

    channel
        .messageBuilder(GagTypeSyncPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_CLIENT)
        .decoder(GagTypeSyncPacket::new)
        .encoder(GagTypeSyncPacket::encode)
        .consumerMainThread(GagTypeSyncPacket::handle)
        .add();

    channel
        .messageBuilder(ServerRequestPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
        .decoder(ServerRequestPacket::new)
        .encoder(ServerRequestPacket::encode)
        .consumerMainThread(ServerRequestPacket::handle)
        .add();

    channel
        .messageBuilder(ServerActionPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
            .decoder(ServerActionPacket::new)
            .encoder(ServerActionPacket::encode)
            .consumerMainThread(ServerActionPacket::handle)
            .add();

    channel.messageBuilder(ServerCommandPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
            .decoder(ServerCommandPacket::new)
            .encoder(ServerCommandPacket::encode)
            .consumerMainThread(ServerCommandPacket::handle)
            .add();

    channel
        .messageBuilder(ConfigSyncEvent.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
        .decoder(ConfigSyncEvent::new)
        .encoder(ConfigSyncEvent::encode)
        .consumerMainThread(ConfigSyncEvent::handle)
        .add();

      channel
          .messageBuilder(PosePacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
          .decoder(PosePacket::new)
          .encoder(PosePacket::encode)
          .consumerMainThread(PosePacket::handle)
          .add();

      channel
              .messageBuilder(ServerInputPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
              .decoder(ServerInputPacket::new)
              .encoder(ServerInputPacket::encode)
              .consumerMainThread(ServerInputPacket::handle)
              .add();

      channel
              .messageBuilder(TargetPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
              .decoder(TargetPacket::new)
              .encoder(TargetPacket::encode)
              .consumerMainThread(TargetPacket::handle)
              .add();

      channel
              .messageBuilder(ServerPingPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
              .decoder(buf -> new ServerPingPacket())
              .encoder((pkt, buf) -> {})
              .consumerMainThread(ServerPingPacket::handle)
              .add();

      channel
              .messageBuilder(PlayerUuidPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
              .decoder(PlayerUuidPacket::new)
              .encoder(PlayerUuidPacket::encode)
              .consumerMainThread(PlayerUuidPacket::handle)
              .add();

      channel
              .messageBuilder(PoseStatePacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
              .decoder(PoseStatePacket::new)
              .encoder(PoseStatePacket::encode)
              .consumerMainThread(PoseStatePacket::handle)
              .add();
  }

  /// 为 Capability 同步包分配唯一的 packet ID
  public static int allocatePacketId() {
    return nextPacketId++;
  }

  public static <MSG> void sendToAll(MSG message) {
    channel.send(PacketDistributor.ALL.noArg(), message);
  }

  public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
    channel.send(PacketDistributor.PLAYER.with(() -> player), message);
  }

  public static <MSG> void sendToServer(MSG message) {
    channel.send(PacketDistributor.SERVER.noArg(), message);
  }
}

/*
 * Owns the mod's single SimpleChannel, gives out message ids, registers each packet type, and
 * provides helpers to send to all players, one player or the server. The protocol version is the
 * mod's installed version string, and both the client and server checks accept only an exactly
 * equal string. Ids come from one counter shared by registerMessages and allocatePacketId, so the
 * order of every registration forms the wire contract and must match on both ends.
 */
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
  /**
   * Next free message id. Each use reads the value and then increments it, so the first
   * registration gets 0.
   */
  private static int nextPacketId = 0;
  /**
   * Read once at class load. If the container lookup is empty, the value falls back to "unknown",
   * and two sides that both report "unknown" still match.
   */
  private static final String modVersion =
      ModList.get()
          .getModContainerById("hojojutsu")
          .map(ModContainer::getModInfo)
          .map(info -> info.getVersion().toString())
          .orElse("unknown");
  /**
   * The version supplier and both acceptance predicates use modVersion. A client and server whose
   * version strings differ fail equals, and Forge refuses the connection.
   */
  public static final SimpleChannel channel =
      NetworkRegistry.newSimpleChannel(
          new ResourceLocation("hojojutsu", "hojojutsu"),
          () -> modVersion,
          modVersion::equals,
          modVersion::equals);

  /**
   * Registers fifteen message types. If nothing else has taken an id first, they get ids 0 to 14.
   * Inserting or reordering entries shifts every later id.
   */
  public static void registerMessages() {
    // The first five messages go server to client and take ids 0 to 4. consumerMainThread runs
    // every handler here on the main game thread rather than the network thread.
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
            .messageBuilder(ServerConfigSyncPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_CLIENT)
            .decoder(ServerConfigSyncPacket::new)
            .encoder(ServerConfigSyncPacket::encode)
            .consumerMainThread(ServerConfigSyncPacket::handle)
            .add();

    channel
        .messageBuilder(ConfigSyncPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_CLIENT)
        .decoder(ConfigSyncPacket::new)
        .encoder(ConfigSyncPacket::encode)
        .consumerMainThread(ConfigSyncPacket::handle)
        .add();

    channel
        .messageBuilder(GagTypeSyncPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_CLIENT)
        .decoder(GagTypeSyncPacket::new)
        .encoder(GagTypeSyncPacket::encode)
        .consumerMainThread(GagTypeSyncPacket::handle)
        .add();

    // From here on, all ten messages go client to server and take ids 5 to 14.
    channel
        .messageBuilder(BindPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
        .decoder(BindPacket::new)
        .encoder(BindPacket::encode)
        .consumerMainThread(BindPacket::handle)
        .add();

    channel
        .messageBuilder(SlotActionPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
            .decoder(SlotActionPacket::new)
            .encoder(SlotActionPacket::encode)
            .consumerMainThread(SlotActionPacket::handle)
            .add();

    channel.messageBuilder(MiniGamePacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
            .decoder(MiniGamePacket::new)
            .encoder(MiniGamePacket::encode)
            .consumerMainThread(MiniGamePacket::handle)
            .add();

    channel
        .messageBuilder(ClientConfigSyncPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
        .decoder(ClientConfigSyncPacket::new)
        .encoder(ClientConfigSyncPacket::encode)
        .consumerMainThread(ClientConfigSyncPacket::handle)
        .add();

      channel
          .messageBuilder(PosePacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
          .decoder(PosePacket::new)
          .encoder(PosePacket::encode)
          .consumerMainThread(PosePacket::handle)
          .add();

      channel
              .messageBuilder(AnimationPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
              .decoder(AnimationPacket::new)
              .encoder(AnimationPacket::encode)
              .consumerMainThread(AnimationPacket::handle)
              .add();

      channel
              .messageBuilder(TargetPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
              .decoder(TargetPacket::new)
              .encoder(TargetPacket::encode)
              .consumerMainThread(TargetPacket::handle)
              .add();

      // ChatModePacket carries no payload. The encoder writes nothing and the decoder ignores the
      // buffer and makes a fresh instance, so the message's arrival is the whole signal.
      channel
              .messageBuilder(ChatModePacket.class, nextPacketId++, NetworkDirection.PLAY_TO_SERVER)
              .decoder(buf -> new ChatModePacket())
              .encoder((pkt, buf) -> {})
              .consumerMainThread(ChatModePacket::handle)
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
    // Returns the current value and then increments it. For example, after registerMessages it
    // returns 15, and the next call returns 16. If it is called before registerMessages, the
    // fifteen messages above each shift up by one.
    return nextPacketId++;
  }

  public static <MSG> void sendToAll(MSG message) {
    // PacketDistributor.ALL targets every player connected to the server, so this is meant for
    // server-side callers.
    channel.send(PacketDistributor.ALL.noArg(), message);
  }

  public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
    // The supplier is evaluated when the distributor resolves its target, and the packet goes only
    // to that player's connection.
    channel.send(PacketDistributor.PLAYER.with(() -> player), message);
  }

  public static <MSG> void sendToServer(MSG message) {
    // Sends from client to server. Only the ten PLAY_TO_SERVER messages are registered for this
    // direction.
    channel.send(PacketDistributor.SERVER.noArg(), message);
  }
}

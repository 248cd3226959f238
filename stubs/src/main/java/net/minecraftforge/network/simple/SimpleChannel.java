// Stand-in for Forge's SimpleChannel: registered messages are encoded to bytes, decoded and handled on the other side.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    // Host hooks: the acting player's ServerPlayer (sender of client->server packets), and how to run a handler
    // on a target's client (with Minecraft's player set to that target's client twin).
    public static Supplier<ServerPlayer> actingPlayer = () -> null;
    public static BiConsumer<ServerPlayer, Runnable> onClientOf = (player, work) -> work.run();

    private record Message<M>(int id, Class<M> type, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder,
                              Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Supplier<String> version;
    private final Predicate<String> clientAccepts, serverAccepts;
    private final Map<Integer, Message<?>> byId = new HashMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        this.name = name; this.version = version; this.clientAccepts = clientAccepts; this.serverAccepts = serverAccepts;
    }
    public ResourceLocation getName() { return name; }
    // The connection handshake: both sides must accept the other's protocol version.
    public boolean isRemotePresent() { String v = version.get(); return clientAccepts.test(v) && serverAccepts.test(v); }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type, id, direction); }

    private synchronized void add(Message<?> m) {
        if (byId.containsKey(m.id)) throw new IllegalStateException("Duplicate message index " + m.id + " on channel " + name);
        if (byType.containsKey(m.type)) throw new IllegalStateException("Message " + m.type.getName() + " registered twice on channel " + name);
        if (m.encoder == null || m.decoder == null || m.handler == null) throw new IllegalStateException("Message " + m.type.getName() + " lacks encoder, decoder or handler");
        byId.put(m.id, m); byType.put(m.type, m);
    }

    public <M> void sendToServer(M message) { send(PacketDistributor.SERVER.noArg(), message); }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> m = (Message<M>) byType.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
        NetworkDirection dir = target.direction();
        if (m.direction != null && m.direction != dir) throw new IllegalStateException("Message " + m.type.getName() + " is " + m.direction + ", sent " + dir);
        if (dir == NetworkDirection.PLAY_TO_SERVER) {
            ServerPlayer sender = actingPlayer.get();
            if (sender == null) throw new IllegalStateException("No connected player to send " + m.type.getName() + " from");
            deliver(m, message, dir, sender);
        } else for (ServerPlayer p : target.players().get()) onClientOf.accept(p, () -> deliver(m, message, dir, null));
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(Message<M> m, M message, NetworkDirection dir, ServerPlayer sender) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeInt(m.id);
        m.encoder.accept(message, buf);
        Message<Object> recv = (Message<Object>) byId.get(buf.readInt());
        Object decoded = recv.decoder.apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(dir, sender);
        recv.handler.accept(decoded, () -> ctx);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        MessageBuilder(Class<M> type, int id, NetworkDirection direction) { this.type = type; this.id = id; this.direction = direction; }
        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> e) { encoder = e; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> d) { decoder = d; return this; }
        /**
         * Unlike Forge, which queues the handler on the main thread, this stub only stores it, and
         * deliver runs it at once on the sending thread; consumerNetworkThread behaves the same
         * here.
         */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> h) { handler = h; return this; }
        public MessageBuilder<M> consumerNetworkThread(BiConsumer<M, Supplier<NetworkEvent.Context>> h) { handler = h; return this; }
        public void add() { SimpleChannel.this.add(new Message<>(id, type, direction, encoder, decoder, handler)); }
    }
}

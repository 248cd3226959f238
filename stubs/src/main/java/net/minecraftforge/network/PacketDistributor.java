// Stand-in for Forge's PacketDistributor: picks the receivers of a packet (one player, all players, the server).
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Unlike Forge's PacketDistributor, this stub offers only PLAYER, ALL and SERVER, and its
 * PacketTarget just lists the receiving players instead of sending a packet.
 */
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, p -> List.of(p.get()));
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
            v -> List.copyOf(ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_()));
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER, v -> List.of());

    private final NetworkDirection direction;
    private final Function<Supplier<T>, List<ServerPlayer>> targets;

    private PacketDistributor(NetworkDirection direction, Function<Supplier<T>, List<ServerPlayer>> targets) { this.direction = direction; this.targets = targets; }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(direction, () -> targets.apply(input)); }
    public PacketTarget noArg() { return with(() -> null); }

    public record PacketTarget(NetworkDirection direction, Supplier<List<ServerPlayer>> players) {}
}

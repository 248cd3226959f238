// Stand-in for sccore's PlayerCapabilityRegistry: registered player capability types and each player's instances.
package com.melvivo.sccore.capability.data.player;

import com.melvivo.sccore.capability.data.ICapabilitySync;
import com.melvivo.sccore.capability.network.CapabilityChannel;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class PlayerCapabilityRegistry {
    public record CapabilityRecord(Class<?> implClass, Object capability, Class<?> type) {}
    public record Registration(ResourceLocation key, CapabilityRecord record, CapabilityChannel channel, Class<?> packetClass) {}
    public static final Map<ResourceLocation, Registration> REGISTERED = new LinkedHashMap<>();
    private static final Map<Player, Map<ResourceLocation, ICapabilitySync<Player>>> PLAYERS = new WeakHashMap<>();

    public static Registration get(ResourceLocation key) { return REGISTERED.get(key); }
    static ResourceLocation keyOf(Class<?> impl) {
        for (Registration r : REGISTERED.values()) if (r.record().implClass() == impl) return r.key();
        throw new IllegalStateException("capability not registered: " + impl.getName());
    }

    // Host: on join, for the ServerPlayer (then attachInit) and for its client twin (plain instance).
    @SuppressWarnings("unchecked")
    public static Map<ResourceLocation, ICapabilitySync<Player>> create(Player player) {
        Map<ResourceLocation, ICapabilitySync<Player>> caps = new LinkedHashMap<>();
        PLAYERS.put(player, caps);
        for (Registration r : REGISTERED.values()) {
            try {
                var c = (ICapabilitySync<Player>) r.record().implClass().getDeclaredConstructor().newInstance();
                if (c instanceof SimplePlayerCapabilitySync s) s.owner = player;
                caps.put(r.key(), c);
            } catch (ReflectiveOperationException e) { throw new IllegalStateException("cannot create " + r.key(), e); }
        }
        if (player.serverTwin == null) caps.values().forEach(c -> c.attachInit(player));
        return caps;
    }

    public static Map<ResourceLocation, ICapabilitySync<Player>> all(Player player) {
        var caps = PLAYERS.get(player);
        return caps != null ? caps : REGISTERED.isEmpty() ? Map.of() : create(player);
    }

    // Host: each server tick, send every dirty server capability to its client and clear the flag.
    public static void sync(ServerPlayer player) {
        for (var c : all(player).values()) if (c.isDirty()) { c.sendToClient(player); c.setDirty(false); }
    }

    // Host: on respawn (PlayerEvent.Clone) the new player keeps the old one's data.
    public static void copy(Player from, Player to) {
        var old = all(from);
        all(to).forEach((k, c) -> { if (old.containsKey(k)) { c.copyFrom(old.get(k)); c.setDirty(true); } });
    }
}

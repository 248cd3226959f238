// Stand-in for Minecraft's PlayerList (online players, ops, join/leave, broadcasts).
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<UUID, Integer> ops = new HashMap<>();
    private UUID owner;
    public PlayerList(MinecraftServer server) { this.server = server; }
    public List<ServerPlayer> m_11314_() { return players; }
    public int m_11309_() { return players.size(); }
    public ServerPlayer m_11259_(UUID id) { for (ServerPlayer p : players) if (p.m_20148_().equals(id)) return p; return null; }
    public ServerPlayer m_11255_(String name) { for (ServerPlayer p : players) if (p.m_7755_().getString().equalsIgnoreCase(name)) return p; return null; }
    // The integrated server's owner (the first to join) has cheats (level 4); others need op.
    public int getOpLevel(UUID id) { return id.equals(owner) ? 4 : ops.getOrDefault(id, 0); }
    public void op(ServerPlayer p, int level) { if (level <= 0) ops.remove(p.m_20148_()); else ops.put(p.m_20148_(), level); server.m_129892_().m_82095_(p); }
    /**
     * The connection is ignored: no packets are sent, and the player is only listed, added to its
     * level and sent the command tree.
     */
    public void m_11261_(Connection connection, ServerPlayer player) {
        if (owner == null) owner = player.m_20148_();
        players.add(player);
        player.m_9236_().m_7967_(player);
        try { server.m_129892_().m_82095_(player); }
        catch (RuntimeException e) { players.remove(player); player.m_9236_().removeEntity(player); throw e; }
        m_240416_(Component.m_237113_(player.m_7755_().getString() + " joined the game").m_130940_(ChatFormatting.YELLOW), false);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }
    public void m_11286_(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.m_9236_().removeEntity(player);
        players.remove(player);
        // Here removal itself broadcasts the leave line; in the game that message comes from the
        // disconnect handler, not from PlayerList.
        m_240416_(Component.m_237113_(player.m_7755_().getString() + " left the game").m_130940_(ChatFormatting.YELLOW), false);
    }
    public void m_240416_(Component message, boolean overlay) {
        server.m_213846_(message);
        for (ServerPlayer p : List.copyOf(players)) p.receive(message, ServerPlayer.NIL_UUID, overlay);
    }
}

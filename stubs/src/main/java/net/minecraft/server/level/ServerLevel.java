// Stand-in for Minecraft's ServerLevel (the server's world: a Level that belongs to a MinecraftServer).
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    public MinecraftServer m_7654_() { return server; }
    @Override public List<ServerPlayer> m_6907_() { return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList(); }
    /**
     * Fixed text in this stub; Minecraft's shows the level name.
     */
    public String toString() { return "ServerLevel[overworld]"; }
}

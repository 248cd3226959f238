// Stand-in for Minecraft's ServerPlayer (a player on the server; no network connection: messages land in its list).
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.commands.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

public class ServerPlayer extends Player implements CommandSource {
    public interface ClientChat { Component receive(ServerPlayer target, Component message, UUID sender, boolean overlay); }
    // Host hook: what the player's client does with a received chat/system message (client chat events); null = not shown.
    public static ClientChat clientChat = (target, message, sender, overlay) -> message;
    public static final UUID NIL_UUID = new UUID(0, 0);
    public final MinecraftServer f_8924_;
    public FriendlyByteBuf sentCommands;

    public ServerPlayer(MinecraftServer server, ServerLevel level, UUID id, String name) { super(level, id, name); this.f_8924_ = server; }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    public boolean m_20310_(int level) { return f_8924_.m_6846_().getOpLevel(m_20148_()) >= level; }
    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(this, f_8924_.m_6846_().getOpLevel(m_20148_()), m_7755_().getString(), m_5446_(), f_8924_, this, false);
    }
    public void receive(Component message, UUID sender, boolean overlay) {
        Component shown = clientChat.receive(this, message, sender, overlay);
        if (shown != null) messages.add((overlay ? "[action bar] " : "") + shown.getString());
    }
    @Override public void m_213846_(Component message) { receive(message, NIL_UUID, false); }
    @Override public void m_5661_(Component message, boolean actionBar) { receive(message, NIL_UUID, actionBar); }
    // What the game does with a line typed in chat: a command, or a chat message through ServerChatEvent to everyone.
    public void chat(String line) {
        if (line.startsWith("/")) { f_8924_.m_129892_().m_230947_(m_20203_(), line); return; }
        ServerChatEvent e = new ServerChatEvent(this, line, Component.m_237113_(line));
        if (MinecraftForge.EVENT_BUS.post(e)) return;
        Component full = Component.m_237113_("<").m_7220_(m_5446_()).m_130946_("> ").m_7220_(e.getMessage());
        f_8924_.m_213846_(full);
        for (ServerPlayer p : f_8924_.m_6846_().m_11314_()) p.receive(full, m_20148_(), false);
    }
}

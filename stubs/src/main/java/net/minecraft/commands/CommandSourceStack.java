// Stand-in for Minecraft's CommandSourceStack (who runs a command: player or server, permission, feedback).
package net.minecraft.commands;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack implements SharedSuggestionProvider {
    public static final SimpleCommandExceptionType ERROR_NOT_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
    private final CommandSource source;
    private final int permissionLevel;
    private final String textName;
    private final Component displayName;
    private final MinecraftServer server;
    private final Entity entity;
    private final boolean silent;

    public CommandSourceStack(CommandSource source, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity, boolean silent) {
        this.source = source; this.permissionLevel = permissionLevel; this.textName = textName; this.displayName = displayName;
        this.server = server; this.entity = entity; this.silent = silent;
    }
    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public String m_81368_() { return textName; }
    public Component m_81357_() { return displayName; }
    public MinecraftServer m_81377_() { return server; }
    public Entity m_81373_() { return entity; }
    public ServerLevel m_81372_() { return entity != null && entity.m_9236_() instanceof ServerLevel l ? l : server.m_129783_(); }
    public ServerPlayer m_81375_() throws CommandSyntaxException { if (entity instanceof ServerPlayer p) return p; throw ERROR_NOT_PLAYER.create(); }
    public ServerPlayer m_230896_() { return entity instanceof ServerPlayer p ? p : null; }
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
        boolean self = source.m_6999_() && !silent, admins = broadcastToAdmins && source.m_6102_() && !silent;
        if (!self && !admins) return;
        Component c = message.get();
        if (self) source.m_213846_(c);
        if (admins) broadcastToAdmins(c);
    }
    /**
     * No game rule is checked here: the game sends this line to ops only while sendCommandFeedback
     * is on and to the server only while logAdminCommands is on, and it counts any op, not only
     * level two and up.
     */
    private void broadcastToAdmins(Component c) {
        if (server == null) return;
        Component line = Component.m_237113_("[").m_7220_(displayName).m_130946_(": ").m_7220_(c).m_130946_("]").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC);
        for (ServerPlayer p : server.m_6846_().m_11314_()) if (p != source && server.m_6846_().getOpLevel(p.m_20148_()) >= 2) p.m_213846_(line);
        if (source != server) server.m_213846_(line);
    }
    public void m_81352_(Component message) {
        if (source.m_7028_() && !silent) source.m_213846_(Component.m_237119_().m_7220_(message).m_130940_(ChatFormatting.RED));
    }
    public Collection<String> m_5982_() { return server == null ? List.of() : server.m_6846_().m_11314_().stream().map(p -> p.m_7755_().getString()).toList(); }
}

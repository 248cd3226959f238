// Stand-in for Minecraft's MinecraftServer (integrated server: one overworld, player list, commands, ticks).
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer implements CommandSource {
    public final List<String> messages = new ArrayList<>();
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands = new Commands();
    private int tickCount;
    public MinecraftServer() { ServerLifecycleHooks.setCurrentServer(this); }
    public PlayerList m_6846_() { return playerList; }
    public ServerLevel m_129783_() { return overworld; }
    public Commands m_129892_() { return commands; }
    public int m_129921_() { return tickCount; }
    public CommandSourceStack m_129893_() { return new CommandSourceStack(this, 4, "Server", Component.m_237113_("Server"), this, null, false); }
    public void m_213846_(Component message) { messages.add(message.getString()); }
    /**
     * Only posts the start and end tick events around the overworld's entity ticks; the game's
     * tick also runs every level, the network and autosaves.
     */
    public void m_5705_(BooleanSupplier haveTime) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, haveTime, this));
        tickCount++;
        overworld.tickEntities();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, haveTime, this));
    }
}

// Stand-in for Minecraft's Commands (the server's brigadier dispatcher, running typed commands, sending the tree).
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
    public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }

    public int m_230947_(CommandSourceStack source, String command) {
        if (command.startsWith("/")) command = command.substring(1);
        // No Forge CommandEvent is posted between parsing and running, so listeners can neither
        // cancel the command nor replace its parse, unlike the Forge game.
        ParseResults<CommandSourceStack> parse = dispatcher.parse(command, source);
        try {
            return dispatcher.execute(parse);
        } catch (CommandSyntaxException e) {
            source.m_81352_(e.getRawMessage() instanceof Component c ? c : Component.m_237113_(e.getRawMessage().getString()));
            if (e.getInput() != null && e.getCursor() >= 0) {
                int i = Math.min(e.getInput().length(), e.getCursor());
                String cmd = command;
                MutableComponent m = Component.m_237119_().m_130940_(ChatFormatting.GRAY).m_130938_(s -> s.m_131142_(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/" + cmd)));
                if (i > 10) m.m_130946_("...");
                m.m_130946_(e.getInput().substring(Math.max(0, i - 10), i));
                if (i < e.getInput().length()) m.m_7220_(Component.m_237113_(e.getInput().substring(i)).m_130944_(ChatFormatting.RED, ChatFormatting.UNDERLINE));
                m.m_7220_(Component.m_237113_("<--[HERE]").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
                source.m_81352_(m);
            }
        } catch (Exception e) {
            // Unlike the game, this message carries no hover text with the exception's details.
            source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
            org.slf4j.LoggerFactory.getLogger(Commands.class).error("Command exception: /{}", command, e);
        }
        return 0;
    }

    // Encodes the part of the tree the player may use, as the game's command packet does; an unregistered argument type fails here.
    public void m_82095_(ServerPlayer player) {
        CommandSourceStack src = player.m_20203_();
        Map<CommandNode<CommandSourceStack>, Integer> ids = new IdentityHashMap<>();
        List<CommandNode<CommandSourceStack>> order = new ArrayList<>();
        Deque<CommandNode<CommandSourceStack>> queue = new ArrayDeque<>(List.of(dispatcher.getRoot()));
        while (!queue.isEmpty()) {
            CommandNode<CommandSourceStack> n = queue.poll();
            if (ids.containsKey(n)) continue;
            ids.put(n, order.size()); order.add(n);
            for (CommandNode<CommandSourceStack> c : n.getChildren()) if (c.canUse(src)) queue.add(c);
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.m_130130_(order.size());
        for (CommandNode<CommandSourceStack> n : order) {
            // Only the node type and executable bits are set; the game's packet also flags
            // redirects and custom suggestions and writes their target or provider.
            int flags = n instanceof LiteralCommandNode ? 1 : n instanceof ArgumentCommandNode ? 2 : 0;
            if (n.getCommand() != null) flags |= 4;
            buf.writeByte(flags);
            List<Integer> kids = new ArrayList<>();
            for (CommandNode<CommandSourceStack> c : n.getChildren()) if (ids.containsKey(c) && c.canUse(src)) kids.add(ids.get(c));
            buf.m_130130_(kids.size()); kids.forEach(buf::m_130130_);
            if (flags != 0) buf.m_130070_(n.getName());
            if (n instanceof ArgumentCommandNode<?, ?> a) ArgumentTypeInfos.write(buf, a.getType());
        }
        buf.m_130130_(ids.get(dispatcher.getRoot()));
        player.sentCommands = buf;
    }
}

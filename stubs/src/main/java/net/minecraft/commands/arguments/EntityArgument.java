// Stand-in for Minecraft's EntityArgument (player selectors @a/@p/@r/@s, names and UUIDs).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
    private static SimpleCommandExceptionType err(String m) { return new SimpleCommandExceptionType(new LiteralMessage(m)); }
    public static final SimpleCommandExceptionType ERROR_NOT_SINGLE_PLAYER = err("Only one player is allowed, but the provided selector allows more than one");
    public static final SimpleCommandExceptionType ERROR_ONLY_PLAYERS_ALLOWED = err("Only players may be affected by this command, but the provided selector includes entities");
    public static final SimpleCommandExceptionType NO_PLAYERS_FOUND = err("No player was found");
    public static final SimpleCommandExceptionType ERROR_INVALID_NAME_OR_UUID = err("Invalid name or UUID");
    public static final DynamicCommandExceptionType ERROR_UNKNOWN_SELECTOR = new DynamicCommandExceptionType(t -> new LiteralMessage("Unknown selector type '" + t + "'"));
    final boolean single, playersOnly;
    protected EntityArgument(boolean single, boolean playersOnly) { this.single = single; this.playersOnly = playersOnly; }
    public static EntityArgument m_91466_() { return new EntityArgument(true, true); }
    public static EntityArgument m_91470_() { return new EntityArgument(false, true); }
    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        List<ServerPlayer> l = ctx.getArgument(name, EntitySelector.class).findPlayers(ctx.getSource());
        if (l.size() != 1) throw NO_PLAYERS_FOUND.create();
        return l.get(0);
    }
    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        List<ServerPlayer> l = ctx.getArgument(name, EntitySelector.class).findPlayers(ctx.getSource());
        if (l.isEmpty()) throw NO_PLAYERS_FOUND.create();
        return l;
    }

    public EntitySelector parse(StringReader r) throws CommandSyntaxException {
        int start = r.getCursor();
        EntitySelector sel;
        // No bracketed selector options are read after the type letter, unlike the game's parser,
        // which reads them there.
        if (r.canRead() && r.peek() == '@') {
            r.skip();
            // A bare @ gives the unknown-type error with empty text here; the game gives its own
            // missing-selector-type error.
            if (!r.canRead()) throw ERROR_UNKNOWN_SELECTOR.createWithContext(r, "");
            char k = r.read();
            if ("aprse".indexOf(k) < 0) { r.setCursor(start); throw ERROR_UNKNOWN_SELECTOR.createWithContext(r, "@" + k); }
            sel = new EntitySelector(k, null, null, k == 'a' || k == 'e' ? Integer.MAX_VALUE : 1);
        } else {
            String s = r.readString();
            UUID uuid = null;
            try { uuid = UUID.fromString(s); } catch (IllegalArgumentException e) {
                if (s.isEmpty() || s.length() > 16) { r.setCursor(start); throw ERROR_INVALID_NAME_OR_UUID.createWithContext(r); }
            }
            sel = new EntitySelector((char) 0, uuid == null ? s : null, uuid, 1);
        }
        // For this check and the next, the game resets the cursor to zero rather than to where
        // this argument started.
        if (sel.getMaxResults() > 1 && single) { r.setCursor(start); throw ERROR_NOT_SINGLE_PLAYER.createWithContext(r); }
        if (sel.includesEntities() && playersOnly) { r.setCursor(start); throw ERROR_ONLY_PLAYERS_ALLOWED.createWithContext(r); }
        return sel;
    }
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder b) {
        List<String> all = new ArrayList<>();
        if (ctx.getSource() instanceof SharedSuggestionProvider p) {
            all.addAll(p.m_5982_());
            if (!(p instanceof CommandSourceStack s) || s.m_6761_(2)) all.addAll(List.of("@p", "@a", "@r", "@s", "@e"));
        }
        return SharedSuggestionProvider.m_82970_(all, b);
    }
    public Collection<String> getExamples() { return List.of("Player", "0123", "@e", "dd12be42-52a9-4a91-a8a1-11c01849e498"); }
}

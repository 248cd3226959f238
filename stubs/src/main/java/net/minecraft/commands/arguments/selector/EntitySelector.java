// Stand-in for Minecraft's EntitySelector (a parsed @a/@p/@r/@s/@e selector, player name or UUID, resolved against the server).
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
    public static final SimpleCommandExceptionType ERROR_SELECTORS_NOT_ALLOWED = new SimpleCommandExceptionType(new LiteralMessage("Selector not allowed"));
    public final char kind;
    public final String name;
    public final UUID uuid;
    public final int limit;
    public EntitySelector(char kind, String name, UUID uuid, int limit) { this.kind = kind; this.name = name; this.uuid = uuid; this.limit = limit; }
    public boolean usesSelector() { return kind != 0; }
    public boolean includesEntities() { return kind == 'e'; }
    public int getMaxResults() { return limit; }

    public List<? extends Entity> findEntities(CommandSourceStack source) throws CommandSyntaxException {
        if (usesSelector() && !source.m_6761_(2)) throw ERROR_SELECTORS_NOT_ALLOWED.create();
        List<ServerPlayer> players = source.m_81377_().m_6846_().m_11314_();
        if (kind == 0) {
            for (ServerPlayer p : players) if (uuid != null ? p.m_20148_().equals(uuid) : p.m_7755_().getString().equalsIgnoreCase(name)) return List.of(p);
            if (uuid != null) for (Entity e : source.m_81372_().entities) if (e.m_20148_().equals(uuid)) return List.of(e);
            return List.of();
        }
        if (kind == 's') return source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
        // In this stub @e searches only the source's level, unlike the game, which searches every
        // level for a plain @e.
        List<Entity> found = new ArrayList<>(kind == 'e' ? source.m_81372_().entities : players);
        Entity at = source.m_81373_();
        // Without a source entity this stub measures from 0,0,0, unlike the game, which uses the
        // source's position.
        double x = at == null ? 0 : at.m_20185_(), y = at == null ? 0 : at.m_20186_(), z = at == null ? 0 : at.m_20189_();
        // This stub drops dead entities for every kind, unlike the game, where @a also matches
        // dead players.
        found.removeIf(e -> !e.m_6084_());
        if (kind == 'p') found.sort(Comparator.comparingDouble(e -> dist(e, x, y, z)));
        if (kind == 'r') Collections.shuffle(found);
        return found.size() > limit ? found.subList(0, limit) : found;
    }
    private static double dist(Entity e, double x, double y, double z) { double dx = e.m_20185_() - x, dy = e.m_20186_() - y, dz = e.m_20189_() - z; return dx * dx + dy * dy + dz * dz; }
    public List<ServerPlayer> findPlayers(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> r = new ArrayList<>();
        for (Entity e : findEntities(source)) if (e instanceof ServerPlayer p) r.add(p);
        return r;
    }
    public String toString() { return kind == 0 ? (uuid != null ? uuid.toString() : name) : "@" + kind; }
}

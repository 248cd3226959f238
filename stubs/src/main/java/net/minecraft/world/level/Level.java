// Stand-in for Minecraft's Level: entities and players, a map of blocks and block entities, game time, sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

public class Level {
    public static final List<String> SOUNDS = new ArrayList<>();
    public static final List<String> EVENTS = new ArrayList<>();
    // Host hook: a server sound goes to the clients of the players in range (the game's sound packet).
    public interface Broadcast { void send(Player except, double x, double y, double z, SoundEvent sound, float volume, float pitch); }
    public static Broadcast broadcast;
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public long gameTime;

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    public boolean isClientSide() { return f_46443_; }
    public long m_46467_() { return gameTime; }

    /**
     * This always reports success, even for an entity already in the list, while Minecraft's
     * server level returns false when an entity with that UUID is already loaded.
     */
    public boolean m_7967_(Entity e) { if (!entities.contains(e)) entities.add(e); e.setLevel(this); e.removed = false; return true; }
    public void removeEntity(Entity e) { entities.remove(e); }
    public List<? extends Player> m_6907_() { return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
    public Player m_46003_(UUID id) { for (Player p : m_6907_()) if (p.m_20148_().equals(id)) return p; return null; }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : List.copyOf(entities)) if (type.isInstance(e) && !e.removed && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, Entity::m_6084_); }
    public void tickEntities() { gameTime++; for (Entity e : List.copyOf(entities)) if (!e.removed) e.m_8119_(); }

    public BlockState m_8055_(BlockPos pos) { BlockState s = blocks.get(pos); return s != null ? s : Blocks.f_50016_.m_49966_(); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * The flags are ignored here, so no neighbour updates or client notifications happen, which
     * Minecraft chooses by these flags.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (state.m_60734_() == Blocks.f_50016_) blocks.remove(pos); else blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntity be = eb.m_142194_(pos, state);
                if (be != null) { be.m_142339_(this); blockEntities.put(pos, be); }
            }
        } else if (blockEntities.get(pos) != null) blockEntities.get(pos).m_155250_(state);
        return true;
    }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        SOUNDS.add(String.format("%s sound %s at %.1f %.1f %.1f (%s, volume %.2f, pitch %.2f)%s", f_46443_ ? "client" : "server",
                sound.m_11660_(), x, y, z, String.valueOf(source).toLowerCase(), volume, pitch, except == null ? "" : " not for " + except.m_7755_().getString()));
        if (!f_46443_ && broadcast != null) broadcast.send(except, x, y, z, sound, volume, pitch);
    }
    public void logSound(String id, Entity except, double x, double y, double z) {
        SOUNDS.add(String.format("%s sound %s at %.1f %.1f %.1f%s", f_46443_ ? "client" : "server", id, x, y, z, except == null ? "" : " from " + except.m_7755_().getString()));
    }
    /**
     * Game events are only written to the log here, and no listeners such as sculk sensors are
     * told, as they are in Minecraft.
     */
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context ctx) {
        EVENTS.add("game event " + event.m_157821_() + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_() + (ctx.f_223711_() != null ? " on " + ctx.f_223711_() : ""));
    }
}

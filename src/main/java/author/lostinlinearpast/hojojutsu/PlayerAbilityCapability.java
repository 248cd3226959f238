/*
 * Holds a player's tying and struggle state as a capability looked up under KEY, and syncs it to
 * clients through PlayerAbilityCapabilityPacket. Most setters mark it dirty for sync, but
 * setCounter, setLastBondTick, setLastStruggleTick and setCastStartTick change their field without
 * setting the flag. toTag and fromTag define the saved form, and copyFrom round-trips through
 * them, so only saved fields carry over. seatIndex is the maximum that both ratio getters divide
 * by, and it is set from the server config when the capability attaches.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.capability.CapabilityUtils;
import com.melvivo.sccore.capability.data.ICapabilitySync;
import com.melvivo.sccore.capability.data.player.SimplePlayerCapabilitySync;
import com.melvivo.sccore.capability.network.SimpleCapabilityPacket;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

// Implementation of PlayerAbilityData: tying/struggle progress and binder of a player.
public class PlayerAbilityCapability extends SimplePlayerCapabilitySync implements PlayerAbilityData {
    /**
     * Used for the lookup in get and returned by getKey.
     */
    public static final ResourceLocation KEY = new ResourceLocation("hojojutsu", "player_ability");

    /**
     * Tying progress, divided by seatIndex in getBlendFactor.
     */
    private int bondLevel;
    /**
     * Struggle progress, divided by seatIndex in getTightness.
     */
    private int struggleCount;
    /**
     * Stays zero until attachInit sets it or fromTag finds a SeatIndex key.
     */
    private int seatIndex;
    /**
     * For the boxed fields, null means unset: toTag writes only the non-null ones, and fromTag
     * restores null when a key is absent.
     */
    private Boolean bound;
    private UUID binderId;
    private Integer counter;
    private Integer cooldown;
    private Integer duration;
    private Integer phase;
    private Integer rank;
    private Integer lastBondTick;
    private Integer lastStruggleTick;
    private Integer lastUseTick;
    private Integer castStartTick;

    /**
     * Empty when the lookup returns null, so callers go through map and orElse.
     */
    public static Optional<PlayerAbilityData> get(Player player) {
        return Optional.ofNullable(CapabilityUtils.getPlayerCapability(player, KEY, PlayerAbilityCapability.class));
    }

    @Override public int getBondLevel() { return bondLevel; }
    @Override public void setBondLevel(int bondLevel) { this.bondLevel = bondLevel; setDirty(true); }
    @Override public int getStruggleCount() { return struggleCount; }
    @Override public void setStruggleCount(int struggleCount) { this.struggleCount = struggleCount; setDirty(true); }
    @Override public int getSeatIndex() { return seatIndex; }
    @Override public void setSeatIndex(int seatIndex) { this.seatIndex = seatIndex; setDirty(true); }
    /**
     * Returns 0 when seatIndex isn't positive, which avoids dividing by zero; for example,
     * bondLevel 50 with seatIndex 100 gives 0.5. Nothing clamps the result, so it can exceed 1.
     */
    @Override public float getBlendFactor() { return seatIndex <= 0 ? 0f : (float) bondLevel / seatIndex; }
    /**
     * Works the same way for struggle: struggleCount 100 of seatIndex 100 gives 1.0, the value
     * AnimationPacket checks before stripping a restraint.
     */
    @Override public float getTightness() { return seatIndex <= 0 ? 0f : (float) struggleCount / seatIndex; }
    @Override public Boolean getBound() { return bound; }
    @Override public void setBound(Boolean bound) { this.bound = bound; setDirty(true); }
    @Override public UUID getBinderId() { return binderId; }
    @Override public void setBinderId(UUID binderId) { this.binderId = binderId; setDirty(true); }
    @Override public Integer getCounter() { return counter; }
    @Override public void setCounter(Integer counter) { this.counter = counter; }
    @Override public Integer getCooldown() { return cooldown; }
    @Override public void setCooldown(Integer cooldown) { this.cooldown = cooldown; setDirty(true); }
    @Override public Integer getDuration() { return duration; }
    @Override public void setDuration(Integer duration) { this.duration = duration; setDirty(true); }
    @Override public Integer getPhase() { return phase; }
    @Override public void setPhase(Integer phase) { this.phase = phase; setDirty(true); }
    @Override public Integer getRank() { return rank; }
    @Override public void setRank(Integer rank) { this.rank = rank; setDirty(true); }
    @Override public Integer getLastBondTick() { return lastBondTick; }
    @Override public void setLastBondTick(Integer tick) { this.lastBondTick = tick; }
    @Override public Integer getLastStruggleTick() { return lastStruggleTick; }
    @Override public void setLastStruggleTick(Integer tick) { this.lastStruggleTick = tick; }
    @Override public Integer getLastUseTick() { return lastUseTick; }
    @Override public void setLastUseTick(Integer tick) { this.lastUseTick = tick; setDirty(true); }
    @Override public Integer getCastStartTick() { return castStartTick; }
    @Override public void setCastStartTick(Integer tick) { this.castStartTick = tick; }

    // counter (the tying item's identity hash) and tick stamps are per run: not saved
    @Override
    public CompoundTag toTag(CompoundTag nbt) {
        // The three ints are always written, even at zero.
        nbt.m_128405_("BondLevel", bondLevel);
        nbt.m_128405_("StruggleCount", struggleCount);
        nbt.m_128405_("SeatIndex", seatIndex);
        if (bound != null) nbt.m_128379_("Bound", bound);
        if (binderId != null) nbt.m_128362_("BinderId", binderId);
        if (cooldown != null) nbt.m_128405_("Cooldown", cooldown);
        if (duration != null) nbt.m_128405_("Duration", duration);
        if (phase != null) nbt.m_128405_("Phase", phase);
        if (rank != null) nbt.m_128405_("Rank", rank);
        return nbt;
    }

    @Override
    public void fromTag(CompoundTag nbt) {
        bondLevel = nbt.m_128451_("BondLevel");
        struggleCount = nbt.m_128451_("StruggleCount");
        // Overwritten only when the key is present, so a tag without SeatIndex keeps the value
        // attachInit set.
        if (nbt.m_128441_("SeatIndex")) seatIndex = nbt.m_128451_("SeatIndex");
        // Absent keys reset these fields to null, so loading also clears stale values.
        bound = nbt.m_128441_("Bound") ? nbt.m_128471_("Bound") : null;
        binderId = nbt.m_128403_("BinderId") ? nbt.m_128342_("BinderId") : null;
        cooldown = nbt.m_128441_("Cooldown") ? nbt.m_128451_("Cooldown") : null;
        duration = nbt.m_128441_("Duration") ? nbt.m_128451_("Duration") : null;
        phase = nbt.m_128441_("Phase") ? nbt.m_128451_("Phase") : null;
        rank = nbt.m_128441_("Rank") ? nbt.m_128451_("Rank") : null;
    }

    @Override
    public void copyFrom(ICapabilitySync data) {
        // Serialises the source and loads the result, so counter and the tick stamps are not
        // copied. The cast throws if the source is another ICapabilitySync type.
        fromTag(((PlayerAbilityCapability) data).toTag(new CompoundTag()));
    }

    @Override
    public void sendToClient(ServerPlayer player) {
        // Goes to one player; the no-argument overload below broadcasts to everyone.
        NetworkHandler.sendToPlayer(getDefaultPacket(), player);
    }

    @Override
    public ResourceLocation getKey() {
        return KEY;
    }

    @Override
    public void sendToClient() {
        NetworkHandler.sendToAll(getDefaultPacket());
    }

    @Override
    public SimpleCapabilityPacket<Player> getDefaultPacket() {
        return new PlayerAbilityCapabilityPacket(this);
    }

    // the per-player maximum comes from the server config
    @Override
    public void attachInit(Entity entity) {
        // A null config value leaves seatIndex as it is; otherwise setSeatIndex also marks the
        // capability dirty.
        Integer max = ServerConfig.getMaxHojojutsuValue();
        if (max != null) setSeatIndex(max);
    }
}

package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.capability.data.ICapabilitySync;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

/**
 * Capability interface for player ability data.
 * Stores player-specific state including bind levels, struggle progress, and binder information.
 */
public interface PlayerAbilityData extends ICapabilitySync<Player> {
    /**
     * Gets the current bond level.
     * @return Bond level.
     */
    int getBondLevel();

    /**
     * Sets the bond level.
     * @param bondLevel The bond level.
     */
    void setBondLevel(int bondLevel);

    /**
     * Gets the current struggle counter.
     * @return Struggle count.
     */
    int getStruggleCount();

    /**
     * Sets the struggle counter.
     * @param struggleCount The struggle count.
     */
    void setStruggleCount(int struggleCount);

    /**
     * Gets the currently selected seat index.
     * @return Selected seat index.
     */
    int getSeatIndex();

    /**
     * Sets the currently selected seat index.
     * @param seatIndex The seat index.
     */
    void setSeatIndex(int seatIndex);

    /**
     * Gets the blend factor for partial bind rendering.
     * @return Blend factor.
     */
    float getBlendFactor();

    /**
     * Gets the tightness for partial bind rendering.
     * @return Tightness.
     */
    float getTightness();

    /**
     * Checks if the player is currently bound.
     * @return True if bound.
     */
    Boolean getBound();

    /**
     * Sets the bound state.
     * @param bound True to mark as bound.
     */
    void setBound(Boolean bound);
    /**
     * Gets the UUID of the player who applied the current restraint.
     * @return Binder's UUID.
     */
    UUID getBinderId();

    /**
     * Sets the binder's UUID.
     * @param binderId Binder's UUID.
     */
    void setBinderId(UUID binderId);
    /**
     * Gets the counter value.
     * @return Counter value.
     */
    Integer getCounter();

    /**
     * Sets the counter value.
     * @param counter Counter value.
     */
    void setCounter(Integer counter);
    /**
     * Gets the cooldown timer.
     * @return Cooldown.
     */
    Integer getCooldown();

    /**
     * Sets the cooldown timer.
     * @param cooldown Cooldown.
     */
    void setCooldown(Integer cooldown);
    /**
     * Gets the duration timer.
     * @return Duration.
     */
    Integer getDuration();

    /**
     * Sets the duration timer.
     * @param duration Duration.
     */
    void setDuration(Integer duration);
    /**
     * Gets the current phase/stage for multi-stage abilities.
     * @return Phase number.
     */
    Integer getPhase();

    /**
     * Sets the phase/stage.
     * @param phase Phase number.
     */
    void setPhase(Integer phase);
    /**
     * Gets the player's rank.
     * @return Rank value.
     */
    Integer getRank();

    /**
     * Sets the player's rank.
     * @param rank Rank value.
     */
    void setRank(Integer rank);
    /**
     * These tick stamps and the values above use boxed Integer. A caller unboxing into int must
     * handle a possible null.
     */
    Integer getLastBondTick();
    void setLastBondTick(Integer tick);
    Integer getLastStruggleTick();
    void setLastStruggleTick(Integer tick);
    // NORP protection window start
    Integer getLastUseTick();
    /**
     * Together with getLastUseTick, this is the only pair marked as tracking the NORP protection
     * window.
     */
    void setLastUseTick(Integer tick);
    /**
     * A start tick, unlike the counters above. Elapsed time comes from comparing it with the
     * current tick.
     */
    Integer getCastStartTick();
    void setCastStartTick(Integer tick);
}

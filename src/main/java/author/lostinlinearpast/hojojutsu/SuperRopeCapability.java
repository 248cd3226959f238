/*
 * Per-player capability holding one value, the maximum rope distance, kept in sync through the
 * sccore capability framework. The setter marks the capability dirty. toTag and fromTag persist
 * the value under MAX_ROPE_DISTANCE_KEY, and the packet from getDefaultPacket carries it to one
 * client or to all. When the capability is attached, attachInit clamps the value into 1 to the
 * configured super lead maximum.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.capability.CapabilityUtils;
import com.melvivo.sccore.capability.data.ICapabilitySync;
import com.melvivo.sccore.capability.data.player.SimplePlayerCapabilitySync;
import com.melvivo.sccore.capability.network.SimpleCapabilityPacket;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Implementation of LeashCapability for player-accessible super leads.
 * Stores the maximum rope distance of a player.
 * Clamps it to the limit from ServerConfig.
 */
public class SuperRopeCapability extends SimplePlayerCapabilitySync implements LeashCapability {
    public static final ResourceLocation ID = new ResourceLocation("hojojutsu", "superleadrope");
    public static final String MAX_ROPE_DISTANCE_KEY = "MaxRopeDistance";

    /**
     * Defaults to 0.0 until a tag is loaded or a value is set. The clamp on attach lifts it to 1.
     */
    private double maxRopeDistance;

    @Override
    public double getMaxLeashDistance() {
        return maxRopeDistance;
    }

    @Override
    public void setMaxLeashDistance(double maxRopeDistance) {
        this.maxRopeDistance = maxRopeDistance;
        setDirty(true);
    }

    @Override
    public CompoundTag toTag(CompoundTag nbt) {
        nbt.m_128347_(MAX_ROPE_DISTANCE_KEY, this.maxRopeDistance);
        return nbt;
    }

    @Override
    public void fromTag(CompoundTag nbt) {
        // A tag without the key leaves the current value untouched instead of resetting it.
        if (nbt.m_128441_(MAX_ROPE_DISTANCE_KEY)) {
            this.maxRopeDistance = nbt.m_128459_(MAX_ROPE_DISTANCE_KEY);
        }
    }

    @Override
    public void copyFrom(ICapabilitySync data) {
        // Assumes the source is also a SuperRopeCapability. Unlike the setter, it copies the field
        // directly without marking the capability dirty.
        this.maxRopeDistance = ((SuperRopeCapability) data).getMaxLeashDistance();
    }

    @Override
    public void sendToClient(ServerPlayer player) {
        NetworkHandler.sendToPlayer(getDefaultPacket(), player);
    }

    @Override
    public ResourceLocation getKey() {
        return ID;
    }

    /**
     * Broadcasts to every player, whereas the overload taking a ServerPlayer sends only to that
     * one player.
     */
    @Override
    public void sendToClient() {
        NetworkHandler.sendToAll(getDefaultPacket());
    }

    @Override
    public SimpleCapabilityPacket<Player> getDefaultPacket() {
        return new SuperRopeCapabilityPacket(this);
    }

    /**
     * Clamps the rope distance to the configured limits.
     * Called when the capability is attached.
     * @param player The player whose capability to update.
     */
    public void clampRopeDistance(Player player) {
        // With a configured maximum of 32, a stored 0 becomes 1 and a stored 50 becomes 32. Going
        // through the setter marks the capability dirty even when the value does not change.
        int maxAllowed = ServerConfig.getSuperLeadMaxDistance();
        setMaxLeashDistance(Mth.m_14008_(this.maxRopeDistance, 1, maxAllowed));
    }

    public static Optional<LeashCapability> getFor(Player player) {
        // Returns an empty Optional when the player has no capability registered under ID.
        return Optional.ofNullable(CapabilityUtils.getPlayerCapability(player, ID, SuperRopeCapability.class));
    }

    @Override
    public void attachInit(Entity entity) {
        clampRopeDistance((Player) entity);
    }
}

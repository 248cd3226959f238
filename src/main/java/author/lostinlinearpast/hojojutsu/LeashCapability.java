/*
 * Per-player capability, synced through ICapabilitySync, that stores a maximum leash distance.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.capability.data.ICapabilitySync;

import net.minecraft.world.entity.player.Player;

public interface LeashCapability extends ICapabilitySync<Player> {
    double getMaxLeashDistance();
    void setMaxLeashDistance(double value);
}

/*
 * When one player leashes another, copies the holder's stored maximum leash distance from
 * SuperRopeCapability into the leash being added. Nothing changes if either entity is not a player
 * or if the holder lacks the capability.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import top.r3944realms.superleadrope.api.event.SuperLeadRopeEvent;

public class LeashEventHandler {
    public static void limitLeashDistance(SuperLeadRopeEvent.AddLeash event) {
        Entity leashed = event.getLeashedEntity();
        Entity holderEntity = event.getHolderEntity();
        if (leashed instanceof Player && holderEntity instanceof Player holder) {
            SuperRopeCapability.getFor(holder).ifPresent(instance -> {
                event.setMaxLeashDistance(instance.getMaxLeashDistance());
                // The keep time is applied only when the holder has the capability, together with
                // the distance.
                event.setMaxKeepLeashTicks(100);
            });
        }
    }
}

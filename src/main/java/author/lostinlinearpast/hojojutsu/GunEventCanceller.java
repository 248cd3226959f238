/*
 * Static handlers for TACZ gun shoot, fire, reload, melee and fire-mode-select events. Each one
 * cancels its event only when the acting entity is a Player and RestraintType.hasBinds reports
 * binds for that player. Non-player entities are never blocked.
 */
package author.lostinlinearpast.hojojutsu;

import com.tacz.guns.api.event.common.GunFireEvent;
import com.tacz.guns.api.event.common.GunFireSelectEvent;
import com.tacz.guns.api.event.common.GunMeleeEvent;
import com.tacz.guns.api.event.common.GunReloadEvent;
import com.tacz.guns.api.event.common.GunShootEvent;

import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

/**
 * Event handler that prevents players from using guns when restrained.
 * Cancels various gun actions (shoot, fire, reload, melee, fire mode change) if the player is bound.
 */
public class GunEventCanceller {
    public static void onGunShoot(@NotNull GunShootEvent event) {
        if (event.getShooter() instanceof Player player && RestraintType.hasBinds(player)) {
            event.setCanceled(true);
        }
    }

    public static void onGunFire(@NotNull GunFireEvent event) {
        if (event.getShooter() instanceof Player player && RestraintType.hasBinds(player)) {
            event.setCanceled(true);
        }
    }

    /**
     * The reload event exposes its actor through getEntity rather than getShooter, but the check
     * is otherwise the same as in the other handlers.
     */
    public static void onGunReload(@NotNull GunReloadEvent event) {
        if (event.getEntity() instanceof Player player && RestraintType.hasBinds(player)) {
            event.setCanceled(true);
        }
    }

    public static void onGunMelee(@NotNull GunMeleeEvent event) {
        if (event.getShooter() instanceof Player player && RestraintType.hasBinds(player)) {
            event.setCanceled(true);
        }
    }

    public static void onGunFireSelect(@NotNull GunFireSelectEvent event) {
        if (event.getShooter() instanceof Player player && RestraintType.hasBinds(player)) {
            event.setCanceled(true);
        }
    }
}

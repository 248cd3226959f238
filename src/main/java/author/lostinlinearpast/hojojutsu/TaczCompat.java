/*
 * Optional integration that is enabled only when the mod with id "tacz" is loaded. registerSafely
 * goes through the shared instance's registerEvents and swallows any exception, so a failure there
 * never reaches the caller. registerCommon hooks five GunEventCanceller handlers onto the Forge
 * bus for firing, fire select, melee, reload and shoot events.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;

public class TaczCompat implements SidedFeature {
    private final static TaczCompat INSTANCE = new TaczCompat();
    private final static String MOD_ID = "tacz";
    @Override
    public boolean isEnabled() {
        return ModList.get().isLoaded(MOD_ID);
    }
    public static void registerSafely(IEventBus forgeBus, IEventBus modBus){
        try{
            INSTANCE.registerEvents(forgeBus ,modBus);
        }
        catch (Exception ignored){
        }
    }
    @Override
    public void registerCommon(IEventBus forgeBus, IEventBus modBus) {
        forgeBus.addListener(GunEventCanceller::onGunFire);
        forgeBus.addListener(GunEventCanceller::onGunFireSelect);
        forgeBus.addListener(GunEventCanceller::onGunMelee);
        forgeBus.addListener(GunEventCanceller::onGunReload);
        forgeBus.addListener(GunEventCanceller::onGunShoot);

    }
}

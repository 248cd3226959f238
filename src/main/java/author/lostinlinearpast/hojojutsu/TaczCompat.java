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
    public static void registerSafely(IEventBus common, IEventBus client){
        try{
            INSTANCE.registerEvents(common ,client);
        }
        catch (Exception ignored){
        }
    }
    @Override
    public void registerCommon(IEventBus common, IEventBus client) {
        common.addListener(GunEventCanceller::onGunFire);
        common.addListener(GunEventCanceller::onGunFireSelect);
        common.addListener(GunEventCanceller::onGunMelee);
        common.addListener(GunEventCanceller::onGunReload);
        common.addListener(GunEventCanceller::onGunShoot);

    }
}

/*
 * Holds a static client-side cache of config values read from ClientConfig, exposed through plain
 * getters. On each client login event loadConfig copies every ClientConfig value into the fields
 * and then sends the chat range and gag flag to the server in a ClientConfigSyncPacket. Until that
 * first load all fields stay null, so callers reading before login get null, and unboxing those
 * into int or boolean would throw.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hojojutsu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ConfigValues {
    private static Boolean radiusTyingBar;
    private static Boolean chatModeIgnoreGag;
    private static Boolean onTiedArmorVisibility;
    private static Boolean ignoreBoundingBox;
    private static Integer radiusTyingBarRange;
    private static Integer nextArrowsFadeInTick;
    private static Integer floatingTextFadeInTick;
    private static Integer wasHitArrowsFadeInTick;
    private static Integer earplugRange;
    private static Integer earplugSoundVolume;
    private static Integer blindfoldAlpha;
    private static Integer chatCommandRange;

    /**
     * Bundles the cached chat command range and gag flag as they stand, so before loadConfig has
     * run both arguments are null.
     */
    public static ChatModeSettings createSnapshot() {
        return new ChatModeSettings(ConfigValues.chatCommandRange, ConfigValues.chatModeIgnoreGag);
    }

    // Caches the client config values and sends the chat settings to the server.
    public static void loadConfig() {
        // Each get reads the current ClientConfig value, and the field keeps that copy, so later
        // ClientConfig changes stay unseen by the getters until loadConfig runs again.
        ConfigValues.radiusTyingBar = ClientConfig.radiusTyingBar.get();
        ConfigValues.chatModeIgnoreGag = ClientConfig.chatModeIgnoreGag.get();
        ConfigValues.onTiedArmorVisibility = ClientConfig.onTiedArmorVisibility.get();
        ConfigValues.ignoreBoundingBox = ClientConfig.ignoreBoundingBox.get();
        ConfigValues.radiusTyingBarRange = ClientConfig.radiusTyingBarRange.get();
        ConfigValues.nextArrowsFadeInTick = ClientConfig.nextArrowsFadeInTick.get();
        ConfigValues.floatingTextFadeInTick = ClientConfig.floatingTextFadeInTick.get();
        ConfigValues.wasHitArrowsFadeInTick = ClientConfig.wasHitArrowsFadeInTick.get();
        ConfigValues.earplugRange = ClientConfig.earplugRange.get();
        ConfigValues.earplugSoundVolume = ClientConfig.earplugSoundVolume.get();
        ConfigValues.blindfoldAlpha = ClientConfig.blindfoldAlpha.get();
        ConfigValues.chatCommandRange = ClientConfig.chatCommandRange.get();
        // Runs after every field is assigned so the snapshot carries the values just read rather
        // than those from the previous login.
        NetworkHandler.sendToServer(new ClientConfigSyncPacket(createSnapshot()));
    }

    public static Boolean getRadiusTyingBar() {
        return ConfigValues.radiusTyingBar;
    }


    public static Boolean getChatModeIgnoreGag() {
        return ConfigValues.chatModeIgnoreGag;
    }

    public static Integer getNextArrowsFadeInTick() {
        return ConfigValues.nextArrowsFadeInTick;
    }

    public static Integer getRadiusTyingBarRange() {
        return ConfigValues.radiusTyingBarRange;
    }

    public static Integer getFloatingTextFadeInTick() {
        return ConfigValues.floatingTextFadeInTick;
    }

    public static Integer getWasHitArrowsFadeInTick() {
        return ConfigValues.wasHitArrowsFadeInTick;
    }

    public static Integer getEarplugRange() {
        return ConfigValues.earplugRange;
    }

    public static Integer getBlindfoldAlpha() {
        return ConfigValues.blindfoldAlpha;
    }

    public static Integer getChatCommandRange() {
        return ConfigValues.chatCommandRange;
    }

    public static Integer getEarplugSoundVolume() {
        return ConfigValues.earplugSoundVolume;
    }

    public static Boolean getOnTiedArmorVisibility() {
        return ConfigValues.onTiedArmorVisibility;
    }

    public static Boolean getIgnoreBoundingBox() {
        return ConfigValues.ignoreBoundingBox;
    }

    /**
     * The class annotation registers this on the Forge event bus, so it reloads the cache and
     * resyncs the server each time the client logs in, picking up values changed since the last
     * login.
     */
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onLoggingIn(
            ClientPlayerNetworkEvent.LoggingIn event) {
        loadConfig();
    }
}

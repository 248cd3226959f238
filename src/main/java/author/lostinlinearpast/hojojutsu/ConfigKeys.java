/*
 * Names config options. Each key is the constant's exact name(), so renaming a constant changes
 * the key written to the config files, for example norpCoolDown.
 */
package author.lostinlinearpast.hojojutsu;

public enum ConfigKeys {
    radiusTyingBar, chatModeIgnoreGag, onTiedArmorVisibility, ignoreBoundingBox, radiusTyingBarRange,
    nextArrowsFadeInTick, floatingTextFadeInTick, wasHitArrowsFadeInTick, earplugRange, earplugSoundVolume,
    blindfoldAlpha, chatCommandRange,
    firstTags, secondTags, norpMessageRadius, norpCoolDown, norpConfirmDuration, norpDuration,
    maxHojojutsuValue, struggleDecay, superLeadMaxDistance, struggleSuccessAddValue, struggleFailureRemoveValue,
    canFeedPlayer, canFeedPlayerNotHunger, whitelist;

    public final String key = name();

    public String getKey() {
        return key;
    }
}

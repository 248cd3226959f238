/*
 * Builds the client-side Forge config spec in one static block, with every option under the
 * General category and keyed by the matching ConfigKeys name. The public ConfigValue fields are
 * assigned there, so they exist once the class has loaded. SPEC is built only after the category
 * has been popped.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.common.ForgeConfigSpec;

public class ClientConfig {
    public static final ConfigBuilder BUILDER = new ConfigBuilder();
    public static final ForgeConfigSpec SPEC;
    public static final String CATEGORY = "General";

    public static ForgeConfigSpec.ConfigValue<Boolean> radiusTyingBar;
    public static ForgeConfigSpec.ConfigValue<Boolean> chatModeIgnoreGag;
    public static ForgeConfigSpec.ConfigValue<Boolean> onTiedArmorVisibility;
    public static ForgeConfigSpec.ConfigValue<Boolean> ignoreBoundingBox;
    public static ForgeConfigSpec.ConfigValue<Integer> radiusTyingBarRange;
    public static ForgeConfigSpec.ConfigValue<Integer> nextArrowsFadeInTick;
    public static ForgeConfigSpec.ConfigValue<Integer> floatingTextFadeInTick;
    public static ForgeConfigSpec.ConfigValue<Integer> wasHitArrowsFadeInTick;
    public static ForgeConfigSpec.ConfigValue<Integer> earplugRange;
    public static ForgeConfigSpec.ConfigValue<Integer> earplugSoundVolume;
    public static ForgeConfigSpec.ConfigValue<Integer> blindfoldAlpha;
    public static ForgeConfigSpec.ConfigValue<Integer> chatCommandRange;
    static {
        // Every define between this push and the pop below is placed inside the General section of
        // the config file.
        BUILDER.push(CATEGORY);

        radiusTyingBar = BUILDER.comment("捆绑进度是否显示范围内的玩家")
                .define(ConfigKeys.radiusTyingBar.key, true);
        chatModeIgnoreGag = BUILDER.comment("开启聊天模式后是否无视口塞风格")
                .define(ConfigKeys.chatModeIgnoreGag.key, true);
        onTiedArmorVisibility = BUILDER.comment("是否在玩家被绑之后显示盔甲",
                "仅对自己视角下的所有玩家生效").define(ConfigKeys.onTiedArmorVisibility.key, false);
        ignoreBoundingBox = BUILDER.comment("是否移除玩家间碰撞体积")
                .define(ConfigKeys.ignoreBoundingBox.key, true);

        // The range is 0 to 128 blocks, and according to its description 0 ignores distance. It
        // only matters while radiusTyingBar is true.
        radiusTyingBarRange = BUILDER.comment("显示多大范围内的玩家的捆绑条(0为无视距离) -格",
                "仅当radiusTyingBar为true生效").defineInRange(
                        ConfigKeys.radiusTyingBarRange.key, 16, 0, 128);
        // The three animation and fade durations are in ticks and clamped to 0–100, so 20 ticks is
        // one second at the normal 20 ticks per second.
        nextArrowsFadeInTick = BUILDER.comment("新箭头到来时的动画时长 -tick")
                .defineInRange(ConfigKeys.nextArrowsFadeInTick.key, 10, 0, 100);
        floatingTextFadeInTick = BUILDER.comment("挣扎数值变化结果提示的显示时间 -tick")
                .defineInRange(ConfigKeys.floatingTextFadeInTick.key, 20, 0, 100);
        wasHitArrowsFadeInTick = BUILDER.comment("成功之后的箭头的渐隐时间 -tick")
                .defineInRange(ConfigKeys.wasHitArrowsFadeInTick.key, 20, 0, 100);

        // The lower bound of -1 has its own meaning: per the description, -1 shows all chat, 0
        // hides all chat, and a positive value is a range in blocks.
        earplugRange = BUILDER.comment("戴耳罩之后可见的聊天范围(0为所有聊天不可见，-1为所有聊天可见) -格")
                .defineInRange(ConfigKeys.earplugRange.key, 16, -1, Integer.MAX_VALUE);
        earplugSoundVolume = BUILDER.comment("戴耳罩后的游戏音量修改(0时完全无声) -%")
                .defineInRange(ConfigKeys.earplugSoundVolume.key, 0, 0, 100);
        // Opacity is clamped to 70–100 percent, so BlindfoldOverlay's alpha ends up between 0.70
        // and 1.00. Its null fallback of 75 matches this default.
        blindfoldAlpha = BUILDER.comment("渲染眼罩的不透明度 -%")
                .defineInRange(ConfigKeys.blindfoldAlpha.key, 75, 70, 100);
        // The default radius for range chat is 80 blocks, and 0 ignores range.
        chatCommandRange = BUILDER.comment("范围聊天模式默认范围(0时为无视范围) -格")
                .defineInRange(ConfigKeys.chatCommandRange.key, 80, 0, 1024);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}

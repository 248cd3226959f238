/*
 * Builds the common Forge config spec in a static block under the General category. The two
 * string-list options are first passed through registerForSide with ConfigType.COMMON and then
 * defined. The NORP options are plain ranged integers, one in blocks and three in ticks.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class CommonConfig {
    public static final ConfigBuilder BUILDER = new ConfigBuilder();
    public static final ForgeConfigSpec SPEC;
    public static final String CATEGORY = "General";

    public static ForgeConfigSpec.ConfigValue<List<String>> firstTags;
    public static ForgeConfigSpec.ConfigValue<List<String>> secondTags;
    public static ForgeConfigSpec.ConfigValue<Integer> messageRadius;
    public static ForgeConfigSpec.ConfigValue<Integer> coolDown;
    public static ForgeConfigSpec.ConfigValue<Integer> confirmDuration;
    public static ForgeConfigSpec.ConfigValue<Integer> duration;
    static {
        BUILDER.push(CATEGORY);

        // The validator accepts any List value, and it starts from an empty list.
        firstTags = BUILDER.registerForSide(ConfigType.COMMON, ConfigKeys.firstTags).comment("同步到客户端的附加标签列表")
                .define(ConfigKeys.firstTags.key, new ArrayList<>(), o -> o instanceof List);
        // The default host list is copied into an ArrayList because List.of returns an immutable
        // list.
        secondTags = BUILDER.registerForSide(ConfigType.COMMON, ConfigKeys.secondTags).comment("允许用作贴图链接的网站域名")
                .define(ConfigKeys.secondTags.key, new ArrayList<>(List.of("i.imgur.com", "raw.githubusercontent.com")), o -> o instanceof List);

        messageRadius = BUILDER.comment("NORP提示消息的范围(0为所有玩家) -格")
                .defineInRange(ConfigKeys.norpMessageRadius.key, 32, 0, 1024);
        // Values are ticks up to 72000, which is one hour at 20 ticks per second. The defaults
        // give a 200-tick (10 s) wait, a 400-tick (20 s) confirm window and 1200 ticks (60 s) of
        // protection.
        coolDown = BUILDER.comment("发出NORP后到可以确认前的等待时间 -tick")
                .defineInRange(ConfigKeys.norpCoolDown.key, 200, 0, 72000);
        confirmDuration = BUILDER.comment("等待结束后确认NORP的时限 -tick")
                .defineInRange(ConfigKeys.norpConfirmDuration.key, 400, 0, 72000);
        duration = BUILDER.comment("NORP生效后免于被捆绑的时间 -tick")
                .defineInRange(ConfigKeys.norpDuration.key, 1200, 0, 72000);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}

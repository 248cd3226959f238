/*
 * Declares the server options in a single General section of a Forge config spec: five bounded
 * ints, two booleans and one list. The static block must push the section, define every value, pop
 * and then build, because SPEC holds only what was defined before build. The ConfigValue fields
 * are set only once the class has initialised.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ServerConfigSpec {
    public static final ConfigBuilder BUILDER = new ConfigBuilder();
    public static final ForgeConfigSpec SPEC;
    public static final String CATEGORY = "General";

    public static ForgeConfigSpec.ConfigValue<Integer> maxHojojutsuValue;
    public static ForgeConfigSpec.ConfigValue<Integer> struggleDecay;
    public static ForgeConfigSpec.ConfigValue<Integer> superLeadMaxDistance;
    public static ForgeConfigSpec.ConfigValue<Integer> struggleSuccessAddValue;
    public static ForgeConfigSpec.ConfigValue<Integer> struggleFailureRemoveValue;
    public static ForgeConfigSpec.ConfigValue<Boolean> canFeedPlayer;
    public static ForgeConfigSpec.ConfigValue<Boolean> canFeedPlayerNotHunger;
    public static ForgeConfigSpec.ConfigValue<List<String>> whitelist;
    static {
        BUILDER.push(CATEGORY);

        maxHojojutsuValue = BUILDER.comment("捆绑值与挣扎值的上限")
                .defineInRange(ConfigKeys.maxHojojutsuValue.key, 100, 1, 10000);
        struggleDecay = BUILDER.comment("挣扎值每秒减少的量")
                .defineInRange(ConfigKeys.struggleDecay.key, 1, 0, 10000);
        superLeadMaxDistance = BUILDER.comment("超级拴绳的最大长度 -格")
                .defineInRange(ConfigKeys.superLeadMaxDistance.key, 16, 1, 256);
        struggleSuccessAddValue = BUILDER.comment("挣扎成功时增加的挣扎值")
                .defineInRange(ConfigKeys.struggleSuccessAddValue.key, 5, 0, 10000);
        struggleFailureRemoveValue = BUILDER.comment("挣扎失败时减少的挣扎值")
                .defineInRange(ConfigKeys.struggleFailureRemoveValue.key, 3, 0, 10000);
        canFeedPlayer = BUILDER.comment("是否可以给其他玩家喂食")
                .define(ConfigKeys.canFeedPlayer.key, true);
        canFeedPlayerNotHunger = BUILDER.comment("是否可以给不饿的玩家喂食")
                .define(ConfigKeys.canFeedPlayerNotHunger.key, false);
        // Unlike the other values, this one is also registered for the SERVER side through
        // registerForSide with its ConfigKeys entry. The validator accepts any List, so element
        // types aren't checked.
        whitelist = BUILDER.registerForSide(ConfigType.SERVER, ConfigKeys.whitelist).comment("不能喂给其他玩家的食物ID")
                .define(ConfigKeys.whitelist.key, new ArrayList<>(), o -> o instanceof List);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}

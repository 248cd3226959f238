/*
 * Builds an in-game command tree for reading and changing client config values. buildConfigTree
 * adds a "config reload <type>" node, then a "config <type> <leaf>" node for each integer, boolean
 * and list option of the config type. The leaf is the last segment of the option's config path.
 * Running a leaf bare shows its current value. Giving a value writes it to the Forge config value,
 * calls SideDispatcher.dispatchClient with the config type, and echoes the new value. List add and
 * remove rebuild the stored string list and then reuse that same set-and-echo path.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Client-side configuration commands.
 * Provides commands for viewing and modifying client config options in-game.
 */
@OnlyIn(Dist.CLIENT)
public class ClientConfigCommands {
    /**
     * Registers all client configuration commands.
     * @param builder The command builder to add commands to.
     */
    public static void registerConfigCommands(LiteralArgumentBuilder<CommandSourceStack> builder) {
        // Register client commands
        buildConfigTree(builder, ConfigType.CLIENT);
    }

    /**
     * Builds the configuration command tree for a specific config type.
     * Creates commands for reload, integer options, boolean options, and list options.
     * @param builder The command builder to add commands to.
     * @param configType The type of configuration.
     */
    private static void buildConfigTree(LiteralArgumentBuilder<CommandSourceStack> builder, ConfigType configType) {
        // Config reload
        builder.then(Commands.m_82127_("config")
                .then(Commands.m_82127_("reload")
                        .then(Commands.m_82127_(configType.getName())
                                .executes(ctx -> reloadConfig(ctx, configType))
                        )
                )
        );
        // Integer config values
        for (IntegerConfigOption option : configType.getOptions().getRangeValues()) {
            // Only the last path segment becomes the literal, so an option at path ["general",
            // "ropeLength"] is reached as "config <type name> ropeLength".
            List<String> path = option.getConfigValue().getPath();
            String configName = path.get(path.size() - 1);
            ConfigValidator<Integer> validator = option.getValidator();
            // A missing bound widens to the full int range, so Brigadier rejects input only
            // against limits the validator actually sets. For example, min 0 with no max accepts 0
            // through 2147483647. Out-of-range numbers fail at parse time, before setConfigValue
            // runs.
            int min = validator.getMin() == null ? Integer.MIN_VALUE : validator.getMin();
            int max = validator.getMax() == null ? Integer.MAX_VALUE : validator.getMax();
            // Each option adds a fresh "config" literal to the builder. Brigadier merges children
            // that share a literal name, so all options end up under one "config" node.
            builder.then(Commands.m_82127_("config")
                    .then(Commands.m_82127_(configType.getName())
                            .then(Commands.m_82127_(configName)
                                    .executes(ctx -> displayConfigValue(ctx, option, configType))
                                    .then(Commands.m_82129_("value", IntegerArgumentType.integer(min, max))
                                            .executes(ctx -> setConfigValue(ctx, option, configType))
                                    )
                            )
                    )
            );
        }
        // Boolean config values
        for (BooleanConfigOption option : configType.getOptions().getBooleanValues()) {
            // Boolean options take the literal words true or false through BoolArgumentType.
            List<String> path = option.getConfigValue().getPath();
            String configName = path.get(path.size() - 1);
            builder.then(Commands.m_82127_("config")
                    .then(Commands.m_82127_(configType.getName())
                            .then(Commands.m_82127_(configName)
                                    .executes(ctx -> displayConfigValue(ctx, option, configType))
                                    .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                            .executes(ctx -> setConfigValue(ctx, option, configType))
                                    )
                            )
                    )
            );
        }
        // List config values
        for (ConfigListValue option : configType.getOptions().getOtherValues()) {
            // List options get "add" and "remove" branches. StringArgumentType.word accepts only a
            // single unquoted token, so an entry containing spaces cannot be typed here.
            List<String> path = option.getConfigValue().getPath();
            String configName = path.get(path.size() - 1);
            builder.then(Commands.m_82127_("config")
                    .then(Commands.m_82127_(configType.getName())
                            .then(Commands.m_82127_(configName)
                                    .executes(ctx -> displayConfigValue(ctx, option, configType))
                                    .then(Commands.m_82127_("add")
                                            .then(Commands.m_82129_("value", StringArgumentType.word())
                                                    .executes(ctx -> modifyListValue(ctx, option, configType, true))
                                            )
                                    )
                                    .then(Commands.m_82127_("remove")
                                            .then(Commands.m_82129_("value", StringArgumentType.word())
                                                    .executes(ctx -> modifyListValue(ctx, option, configType, false))
                                            )
                                    )
                            )
                    )
            );
        }
    }

    /**
     * Reads the live value through wrapper.get() and hands the command source a supplier of a
     * white translatable message. The message arguments are the type name, the leaf name and the
     * value.
     */
    private static int displayConfigValue(CommandContext<CommandSourceStack> context, ConfigValueWrapper<?> wrapper, ConfigType configType) {
        List<String> path = wrapper.getConfigValue().getPath();
        String configName = path.get(path.size() - 1);
        context.getSource().m_288197_(() -> Component.m_237110_(LangKeys.DISPLAY_CONFIG_VALUE.getKey(), configType.getName(), configName, wrapper.get()).m_130940_(ChatFormatting.WHITE), true);
        return 1;
    }

    /**
     * Only integer and boolean wrappers are written here, each from the "value" argument of its
     * own type. Any other wrapper, such as a list, skips the write and only dispatches and echoes.
     * modifyListValue relies on this after it has stored the list itself.
     */
    private static int setConfigValue(CommandContext<CommandSourceStack> context, ConfigValueWrapper<?> wrapper, ConfigType configType) {
        if (wrapper instanceof IntegerConfigOption config) {
            config.getConfigValue().set(IntegerArgumentType.getInteger(context, "value"));
        } else if (wrapper instanceof BooleanConfigOption config) {
            config.getConfigValue().set(BoolArgumentType.getBool(context, "value"));
        }
        // Runs after the write, then the value is read back for the echo, so the message shows
        // what is now stored.
        SideDispatcher.dispatchClient(configType);
        List<String> path = wrapper.getConfigValue().getPath();
        String configName = path.get(path.size() - 1);
        context.getSource().m_288197_(() -> Component.m_237110_(LangKeys.DISPLAY_CONFIG_VALUE.getKey(), configType.getName(), configName, wrapper.get()).m_130940_(ChatFormatting.WHITE), true);
        return 1;
    }

    @SuppressWarnings("unchecked")
    private static int modifyListValue(CommandContext<CommandSourceStack> context, ConfigValueWrapper<?> wrapper, ConfigType configType, boolean add) {
        // Copies only String entries from the current list, so any non-string entry is dropped by
        // both add and remove. Add keeps every entry and appends the argument, so duplicates are
        // allowed: adding "a" to ["a"] gives ["a", "a"]. Remove drops every equal entry: removing
        // "a" from ["a", "b", "a"] gives ["b"].
        if (wrapper instanceof ConfigListValue option) {
            // The cast is unchecked. Any exception inside this block is swallowed, leaving the
            // stored list as it was, and the command still proceeds to dispatch and echo.
            try {ForgeConfigSpec.ConfigValue<List<?>> configValue = (ForgeConfigSpec.ConfigValue<List<?>>) option.getConfigValue();
                String value = StringArgumentType.getString(context, "value");
                List<String> values = new ArrayList<>();
                for (Object o : configValue.get()) {
                    if (o instanceof String s){
                        if (add || !s.equals(value)){
                            values.add(s);
                        }
                    }
                }
                if (add) {
                    values.add(value);
                }
                configValue.set(values);
            } catch (Exception ignored) {}
        }
        // Falls through to setConfigValue even when the wrapper is not a list or the edit failed,
        // so the result is always 1.
        return setConfigValue(context, wrapper, configType);
    }

    /**
     * Changes no values. It only dispatches the config type and reports in green using the reload
     * translation key with the type name.
     */
    private static int reloadConfig(CommandContext<CommandSourceStack> context, ConfigType configType) {
        CommandSourceStack source = context.getSource();
        SideDispatcher.dispatchClient(configType);
        source.m_288197_(() -> Component.m_237110_(LangKeys.RELOAD_CONFIG_VALUE.getKey(), configType.getName()).m_130940_(ChatFormatting.GREEN), true);
        return 1;
    }
}

package author.lostinlinearpast.hojojutsu;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Records each option as it is defined, so the lists hold options in definition order.
 */
public class ConfigBuilder  extends ForgeConfigSpec.Builder {
    private final List<IntegerConfigOption> rangeValues = new ArrayList<>();
    private final List<BooleanConfigOption> booleanValues = new ArrayList<>();
    private final List<ConfigListValue<?>> otherValues = new ArrayList<>();

    /**
     * Overridden defineInRange to capture ConfigValue for range config
     */
    @Override
    public ForgeConfigSpec.IntValue defineInRange(String path, int defaultValue, int min, int max) {
        ForgeConfigSpec.IntValue result = super.defineInRange(path, defaultValue, min, max);
        // Every ranged int option is captured, together with a validator built from its bounds.
        var configOption = new IntegerConfigOption(result, new ConfigValidator<>(max, min, Integer.class));
        rangeValues.add(configOption);
        return result;
    }

    /**
     * Overridden define to capture ConfigValue for boolean config
     */
    @Override
    public ForgeConfigSpec.BooleanValue define(String path, boolean defaultValue) {
        ForgeConfigSpec.BooleanValue result = super.define(path, defaultValue);
        var configOption = new BooleanConfigOption(result);
        booleanValues.add(configOption);
        return result;
    }

    /**
     * Records config values whose default value is a list
     */
    @Override
    public <T> ForgeConfigSpec.ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
        ForgeConfigSpec.ConfigValue<T> result = super.define(path, defaultValue, validator);
        // Only options whose default is a List are recorded. Other generic options are defined but
        // not captured.
        if (defaultValue instanceof List) {
            // Unchecked cast, justified only by the List default above.
            otherValues.add(new ConfigListValue<>((ForgeConfigSpec.ConfigValue<List<?>>) result));
        }

        return result;
    }

    /**
     * Registers an empty string list for the key in the list map of the given ConfigType.
     *
     * @param type the ConfigType to define the category of the configuration option
     * @param key  the ConfigKeys entry to define the specific configuration option
     */
    public ConfigBuilder registerForSide(ConfigType type, ConfigKeys key) {
        // Types other than COMMON and SERVER do nothing. An existing list for the key is replaced
        // by a new empty one.
        if (type == ConfigType.COMMON) {
            HojojutsuConfig.tagLists.put(key.getKey(), new ArrayList<String>());
        } else if (type == ConfigType.SERVER) {
            ServerConfig.stringLists.put(key.getKey(), new ArrayList<String>());
        }
        return this;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<IntegerConfigOption> getRangeValues() {
        return rangeValues;
    }

    public List<BooleanConfigOption> getBooleanValues() {
        return booleanValues;
    }

    public List<ConfigListValue<?>> getOtherValues() {
        return otherValues;
    }
}

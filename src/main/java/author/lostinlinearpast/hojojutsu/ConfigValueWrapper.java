/*
 * An abstract holder for a Forge config value and a validator that may be null; each get call
 * reads straight from the wrapped config value, and subclasses such as BooleanConfigOption supply
 * the display name.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;

public abstract class ConfigValueWrapper <T> implements ComponentSupplier, Supplier<T> {
    private final ForgeConfigSpec.ConfigValue<T> value;
    private final ConfigValidator<T> validator;
    public ConfigValueWrapper(ForgeConfigSpec.ConfigValue<T> configValue,
                              ConfigValidator<T> validator) {
        value = configValue;
        this.validator = validator;
    }
    @Override
    public T get() {
        return value.get();
    }
    public ForgeConfigSpec.ConfigValue<T> getConfigValue() {
        return value;
    }
    public ConfigValidator<T> getValidator() {
        return validator;
    }
}

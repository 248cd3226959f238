package author.lostinlinearpast.hojojutsu;

import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;

public abstract class ConfigValueWrapper <T> implements ComponentSupplier, Supplier<T> {
    private final ForgeConfigSpec.ConfigValue<T> value;
    private final ConfigValidator<T> converter;
    public ConfigValueWrapper(ForgeConfigSpec.ConfigValue<T> configValue,
                              ConfigValidator<T> converter) {
        value = configValue;
        this.converter = converter;
    }
    @Override
    public T get() {
        return value.get();
    }
    public ForgeConfigSpec.ConfigValue<T> getConfigValue() {
        return value;
    }
    public ConfigValidator<T> getConverter() {
        return converter;
    }
}

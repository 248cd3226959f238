/*
 * A boolean config value that shows its current value as the literal text "true" or "false" and
 * has no validator.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

public class BooleanConfigOption extends ConfigValueWrapper<Boolean> implements ComponentSupplier {
    public BooleanConfigOption(ForgeConfigSpec.ConfigValue<Boolean> value) {
        super(value, null);
    }
    @Override
    public Component getDisplayName() {
        return Component.m_237113_(super.get().toString());
    }
}

/*
 * Wraps an integer config value with a validator and shows its current value as a text component.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

public class IntegerConfigOption extends ConfigValueWrapper<Integer> implements ComponentSupplier
{
	public IntegerConfigOption(ForgeConfigSpec.ConfigValue<Integer> configValue, ConfigValidator<Integer> validator)
	{
		super(configValue, validator);
	}

	@Override
	public Component getDisplayName()
	{
		// The value's toString, for example "5", is passed to m_237113_ to build the name.
		return Component.m_237113_(super.get().toString());
	}
}

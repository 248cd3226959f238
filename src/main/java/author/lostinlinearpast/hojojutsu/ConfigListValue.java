/*
 * Wraps a Forge config value for display. When the value is a list, each element's text gets a
 * random formatting from one time-seeded Random, and the elements are joined by commas. An empty
 * list gives null, and a non-list value gives the component with nothing appended.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigListValue<T> extends ConfigValueWrapper<T> implements ComponentSupplier {

    public ConfigListValue(ForgeConfigSpec.ConfigValue<T> configValue) {
        super(configValue, null);
    }

    @Override
    public Component getDisplayName() {
        T value = get();
        MutableComponent text = Component.m_237119_();
        if(value instanceof List<?> list){
            if(list.isEmpty())return null;
            Random random = new Random(System.currentTimeMillis());
            for (int i = 0; i < list.size(); i++) {
                text.m_7220_((Component.m_237113_(list.get(i).toString())).m_130940_(RandomColors.randomFormatting(random)));
                // The separator is skipped after the last element, so a two-element list reads "a,
                // b".
                if(i < list.size() - 1)text.m_130946_(", ").m_130940_(ChatFormatting.WHITE);
            }
        }
        return text;
    }
}

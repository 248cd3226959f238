/*
 * Data generator that writes the mod's language file for one locale. It iterates the shared
 * SubtitleRegistry entries, takes the string for its locale, and routes each key object to the
 * matching LanguageProvider add overload.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.data.PackOutput;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.LanguageProvider;

public class ModLanguageProvider extends LanguageProvider {
    private final Language locale;

    static {
        // Fills SubtitleRegistry.entries once, when the class loads, so it is populated before any
        // instance runs addTranslations.
        SubtitleRegistry.populateEntries();
    }

    public ModLanguageProvider(PackOutput gen, Language locale) {
        super(gen, "hojojutsu", locale.getLocaleCode());
        this.locale = locale;
    }

    @Override
    protected void addTranslations() {
        // Each case reads a different translation column from the same entries; a locale not
        // listed here adds nothing.
        switch (locale) {
            case EN_US -> SubtitleRegistry.entries.forEach(p -> addEntry(p.getValue(), p.getEnUs()));
            case ZH_CN -> SubtitleRegistry.entries.forEach(p -> addEntry(p.getValue(), p.getZhCn()));
            case VI_VN -> SubtitleRegistry.entries.forEach(p -> addEntry(p.getValue(), p.getViVn()));
        }

    }

    /**
     * Dispatches on the runtime type of the key object. Checks run in order, and the first
     * matching type decides the overload.
     */
    private <T> void addEntry(T x, String name) {
        if (x instanceof Item i) {
            add(i, name);
        } else if (x instanceof Block b) {
            add(b, name);
        } else if (x instanceof String) {
            add(((String) x), name);
        } else if (x instanceof ItemStack i) {
            add(i, name);
        } else if (x instanceof Enchantment e) {
            add(e, name);
        } else if (x instanceof MobEffect) {
            add(((MobEffect) x), name);
        } else if (x instanceof EntityType) {
            add(((EntityType<?>) x), name);
        } else if (x instanceof SoundEvent) {
            // Sounds have no add overload of their own, so their subtitle key string from
            // SubtitleRegistry is used instead.
            add(SubtitleRegistry.soundSubtitleKey(((SoundEvent) x)), name);
        } else {
            // An unsupported key type stops generation with an exception rather than skipping the
            // entry.
            throw new RuntimeException("Unknown object type: " + x.getClass());
        }
    }


}

/*
 * Pairs each of the 16 dye colours with its wool item and with a DyeColorNames built from the dye.
 * Static helpers derive the wool texture name and a Forge dye item tag from the same dye string.
 * BY_DYE_COLOR maps a DyeColor back to its constant, and is filled once the constants exist.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

// The 16 dye colours of the coloured items and bondage machines, with their wool and names.
public enum BondageColor {
    WHITE(DyeColor.WHITE, Items.f_41870_),
    ORANGE(DyeColor.ORANGE, Items.f_41871_),
    MAGENTA(DyeColor.MAGENTA, Items.f_41872_),
    LIGHT_BLUE(DyeColor.LIGHT_BLUE, Items.f_41873_),
    YELLOW(DyeColor.YELLOW, Items.f_41874_),
    LIME(DyeColor.LIME, Items.f_41875_),
    PINK(DyeColor.PINK, Items.f_41876_),
    GRAY(DyeColor.GRAY, Items.f_41877_),
    LIGHT_GRAY(DyeColor.LIGHT_GRAY, Items.f_41878_),
    CYAN(DyeColor.CYAN, Items.f_41879_),
    PURPLE(DyeColor.PURPLE, Items.f_41880_),
    BLUE(DyeColor.BLUE, Items.f_41881_),
    BROWN(DyeColor.BROWN, Items.f_41882_),
    GREEN(DyeColor.GREEN, Items.f_41883_),
    RED(DyeColor.RED, Items.f_41884_),
    BLACK(DyeColor.BLACK, Items.f_41885_);

    /**
     * Has one entry per constant, since each constant uses a distinct DyeColor.
     */
    public static final Map<DyeColor, BondageColor> BY_DYE_COLOR = new EnumMap<>(DyeColor.class);

    static {
        // Static initialisers run in order after the constants, so values() is complete here.
        for (BondageColor c : values()) BY_DYE_COLOR.put(c.dye, c);
    }

    private final DyeColor dye;
    private final Item wool;
    private final DyeColorNames names;

    BondageColor(DyeColor dye, Item wool) {
        this.dye = dye;
        this.wool = wool;
        this.names = new DyeColorNames(dye);
    }

    // the wool block's name, used as the side texture
    public static String woolName(BondageColor c) {
        return c.dye.m_41065_() + "_wool";
    }

    public static Item woolItem(BondageColor c) {
        return c.wool;
    }

    public static TagKey<Item> colorTag(BondageColor c) {
        // The tag sits in the forge namespace at dyes/ plus the same dye string that woolName
        // uses.
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "dyes/" + c.dye.m_41065_()));
    }

    /**
     * Each getter returns a field of the DyeColorNames made in the constructor, so check that
     * class for which text each field holds.
     */
    public String getChineseName() { return names.localizedName; }
    public String getEnglishName() { return names.displayName; }
    public String getVietnameseName() { return names.localizedAltName; }
}

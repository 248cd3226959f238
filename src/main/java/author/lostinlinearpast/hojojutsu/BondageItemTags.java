/*
 * Holds item tag keys built once when the class loads. There is one key per curios slot, named
 * from the RestraintType slot names, plus hojojutsu tags for kinds of gag, blindfold and bind. All
 * keys go through the tag helper, and the private constructor keeps the class from being
 * instantiated.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class BondageItemTags {
    // === Curios Tags ===
    public static final TagKey<Item> CURIOS_BINDS = tag(new ResourceLocation("curios", RestraintType.BINDS.getSlotName()));
    /**
     * Each curios tag path is whatever getSlotName returns, so renaming a slot in RestraintType
     * also changes which curios tag is looked up.
     */
    public static final TagKey<Item> CURIOS_BLINDFOLD = tag(new ResourceLocation("curios", RestraintType.BLINDFOLD.getSlotName()));
    public static final TagKey<Item> CURIOS_CLOTHES = tag(new ResourceLocation("curios", RestraintType.CLOTHES.getSlotName()));
    public static final TagKey<Item> CURIOS_COLLAR = tag(new ResourceLocation("curios", RestraintType.COLLAR.getSlotName()));
    public static final TagKey<Item> CURIOS_EARPLUGS = tag(new ResourceLocation("curios", RestraintType.EARPLUGS.getSlotName()));
    public static final TagKey<Item> CURIOS_GAG = tag(new ResourceLocation("curios", RestraintType.GAG.getSlotName()));
    public static final TagKey<Item> CURIOS_GLOVE = tag(new ResourceLocation("curios", RestraintType.GLOVE.getSlotName()));

    // Gags
    public static final TagKey<Item> CLOTH_GAGS = tag(new ResourceLocation("hojojutsu", "cloth_gags"));
    /**
     * The mod's own tags use fixed path strings in the hojojutsu namespace and do not depend on
     * RestraintType.
     */
    public static final TagKey<Item> ROPES_GAGS = tag(new ResourceLocation("hojojutsu", "ropes_gags"));
    public static final TagKey<Item> BALL_GAGS = tag(new ResourceLocation("hojojutsu", "ball_gags"));
    public static final TagKey<Item> BALL_GAG_STRIPS = tag(new ResourceLocation("hojojutsu", "ball_gag_strips"));
    public static final TagKey<Item> DUCT_TAPE_GAGS = tag(new ResourceLocation("hojojutsu", "duct_tape_gags"));
    public static final TagKey<Item> CLEAVE_GAGS = tag(new ResourceLocation("hojojutsu", "cleave_gags"));

    // Blindfolds
    public static final TagKey<Item> CLOTH_BLINDFOLDS = tag(new ResourceLocation("hojojutsu", "cloth_blindfolds"));
    public static final TagKey<Item> BLINDFOLD_MASKS = tag(new ResourceLocation("hojojutsu", "blindfold_masks"));

    // Binds
    public static final TagKey<Item> ROPES = tag(new ResourceLocation("hojojutsu", "ropes"));
    public static final TagKey<Item> SHIBARIS = tag(new ResourceLocation("hojojutsu", "shibaris"));
    public static final TagKey<Item> DUCT_TAPES = tag(new ResourceLocation("hojojutsu", "duct_tapes"));
    public static final TagKey<Item> BONDAGE_MACHINES = tag(new ResourceLocation("hojojutsu", "bondage_machines"));

    // Mod/General
    public static final TagKey<Item> GENERIC_BONDAGE = tag(new ResourceLocation("sample_maker"));

    // === Helper ===
    private BondageItemTags() {}

    /**
     * Wraps the location in a TagKey bound to the item registry, as the TagKey<Item> return type
     * requires. It only names a tag and does not check whether any item carries it.
     */
    public static TagKey<Item> tag(ResourceLocation location) {
        return TagKey.m_203882_(Registries.f_256913_, location);
    }
}

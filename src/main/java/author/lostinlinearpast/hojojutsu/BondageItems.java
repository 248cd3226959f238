/*
 * Registers the mod's items with Forge's item registry under the "hojojutsu" namespace, then sorts
 * the returned registry references into per-category lists, a tag-keyed map and per-color maps.
 * Each helper registers a supplier that builds a RestraintItem, LockableItem or BlockItem from a
 * TieConfigBuilder chain only when Forge fires registration. The helper then appends the reference
 * to its category list and, when a tag is given, to itemsByTag. Static initialization runs top to
 * bottom: first the lists and map, then the named items, then the color maps, then the static
 * block that fills those maps with one item per dye color. registerAll must be called with the mod
 * event bus for any supplier to run.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * Holds only static state, and every collection is filled while the class initializes, so the
 * first access to any field registers all items at once.
 */
public class BondageItems {

    /**
     * Three registers share one registry and one namespace, so every name passed to any of them
     * must be distinct across all three.
     */
    public static final DeferredRegister<Item> itemRegister = DeferredRegister.create(ForgeRegistries.ITEMS, "hojojutsu");
    public static final DeferredRegister<Item> blockItemRegister = DeferredRegister.create(ForgeRegistries.ITEMS, "hojojutsu");
    public static final DeferredRegister<Item> miscItemRegister = DeferredRegister.create(ForgeRegistries.ITEMS, "hojojutsu");

    /**
     * These lists hold RegistryObject references, not items, and the references resolve only after
     * registration has run. They must stay declared above the item fields: the helpers append to
     * them during static initialization, and a field declared later would still be null at that
     * point.
     */
    public static List<RegistryObject<Item>> gagItems = new ArrayList<>();
    public static List<RegistryObject<Item>> blindfoldItems = new ArrayList<>();
    public static List<RegistryObject<Item>> earplugItems = new ArrayList<>();
    public static List<RegistryObject<Item>> bindItems = new ArrayList<>();
    public static List<RegistryObject<Item>> clothesItems = new ArrayList<>();
    public static List<RegistryObject<Item>> gloveItems = new ArrayList<>();
    public static List<RegistryObject<Item>> collarItems = new ArrayList<>();

    /**
     * Maps each non-null tag to the items registered with it, in registration order; an item
     * registered without a tag appears in no list here.
     */
    public static Map<TagKey<Item>, List<RegistryObject<Item>>> itemsByTag = new HashMap<>();

    /**
     * Registered through the misc register, so registerAll attaches it with the rest, but no
     * helper runs and it joins no category list.
     */
    public static final RegistryObject<Item> colorMarkItem = miscItemRegister.register("color_mark", () -> new Item(new Item.Properties()));
    public static final RegistryObject<TieItem> dynamicItem = miscItemRegister.register("dynamic_item", TieItem::new);
    public static final RegistryObject<Item> authorItem = itemRegister.register("author", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> dataCopierItem = itemRegister.register("data_copier", () -> new DataCopierItem(new Item.Properties().m_41487_(1)));
    /**
     * The steel key gets the slot names of six restraint types, leaving the collar slot to
     * collar_key, so the two keys cover disjoint slot sets.
     */
    public static final RegistryObject<Item> steelKeyItem = registerKeyItem("steel_key", RestraintType.BINDS.getSlotName(), RestraintType.GLOVE.getSlotName(), RestraintType.EARPLUGS.getSlotName(), RestraintType.GAG.getSlotName(), RestraintType.BLINDFOLD.getSlotName(), RestraintType.CLOTHES.getSlotName());
    public static final RegistryObject<Item> collarKeyItem = registerKeyItem("collar_key", RestraintType.COLLAR.getSlotName());
    /**
     * The earplugs config sets only the EARPLUGS labels, the two default numbers and the
     * ear-muffling flag, with no sound, lock or slim texture.
     */
    public static final RegistryObject<Item> earplugsItem = registerEarplugs("earplugs");
    //clothes
    public static final RegistryObject<Item> clothesItem = registerClothes("clothes", false);
    //glasses
    public static final RegistryObject<Item> glassesItem = registerClothes("glasses", false);
    //gloves
    public static final RegistryObject<Item> mittensItem = registerGlove("mittens", true,  false);
    //collar
    public static final RegistryObject<Item> collarItem = registerCollar("collar", true);
    /**
     * Both collars pass lockable true; registerCollar fixes the collarWorn sound and m_41487_(1)
     * for every collar.
     */
    public static final RegistryObject<Item> blueCatCollarItem = registerCollar("blue_cat_collar", true);
    //straitjacket
    public static final RegistryObject<Item> straitjacketItem = addBindItem(itemRegister.register("straitjacket", GeoBondageItem::new), null);
    //hand cuffs
    public static final RegistryObject<Item> handcuffsItem = registerBondageItemDetailed("handcuffs", null, 2, 2, true, false, true, false, ModSounds.collarWorn);
    //armbinder
    public static final RegistryObject<Item> armbinderItem = registerFlaggedItem("armbinder", false, true, () -> null);
    //latex sack
    public static final RegistryObject<Item> latexSackItem = registerFlaggedItem("latex_sack", true, false, () -> null);
    //chain
    public static final RegistryObject<Item> chainItem = registerFlaggedItem("chain", true, false, ModSounds.chained);
    //wrap
    public static final RegistryObject<Item> wrapItem = registerTaggedSoundItem("wrap", null, ModSounds.ductTaped);
    /**
     * vine_seed, web and slime take the binds path with hands and legs bound and bondPerUse 1,
     * differing only in sound; the null tag keeps them out of itemsByTag.
     */
    public static final RegistryObject<Item> vineSeedItem = registerTaggedSoundItem("vine_seed", null, ModSounds.vined);
    public static final RegistryObject<Item> ribbonItem = registerMiscItem("ribbon", null);
    public static final RegistryObject<Item> webItem = registerTaggedSoundItem("web", null, ModSounds.sticky);
    public static final RegistryObject<Item> beamCuffsItem = registerFlaggedItem("beam_cuffs", true, false, () -> null);
    public static final RegistryObject<Item> leatherStrapsItem = registerMiscItem("leather_straps", null);
    public static final RegistryObject<Item> medicalStrapsItem = registerMiscItem("medical_straps", null);
    public static final RegistryObject<Item> slimeItem = registerTaggedSoundItem("slime", null, ModSounds.slimed);
    /**
     * These two named tapes join DUCT_TAPES, the same tag the static block gives each colored duct
     * tape, so that tag's list ends up holding both groups.
     */
    public static final RegistryObject<Item> cautionDuctTapeItem = registerTaggedSoundItem("caution_duct_tape", BondageItemTags.DUCT_TAPES, ModSounds.ductTaped);
    public static final RegistryObject<Item> clearDuctTapeItem = registerTaggedSoundItem("clear_duct_tape", BondageItemTags.DUCT_TAPES, ModSounds.ductTaped);
    public static final RegistryObject<Item> lightPinkShibariItem = registerMiscItem("light_pink_shibari", BondageItemTags.SHIBARIS);
    public static final RegistryObject<Item> lightPinkRopesItem = registerMiscItem("light_pink_ropes", BondageItemTags.ROPES);

    /**
     * Each registerItem call configures a gag: GAG labels, speech gagging, bondPerUse 2, firstInt
     * 2, not lockable and untagged. Entries written as () -> null pass a supplier that yields no
     * sound.
     */
    public static final RegistryObject<Item> cautionDuctTapeGagItem = registerItem("caution_duct_tape_gag", ModSounds.ductTaped);
    public static final RegistryObject<Item> clearDuctTapeGagItem = registerItem("clear_duct_tape_gag", ModSounds.ductTaped);
    public static final RegistryObject<Item> chainGagItem = registerItem("chain_gag", ModSounds.chained);
    public static final RegistryObject<Item> panelGagItem = registerItem("panel_gag", () -> null);
    public static final RegistryObject<Item> latexGagItem = registerItem("latex_gag", () -> null);
    public static final RegistryObject<Item> wrapGagItem = registerItem("wrap_gag", ModSounds.ductTaped);
    public static final RegistryObject<Item> ribbonGagItem = registerItem("ribbon_gag", () -> null);
    public static final RegistryObject<Item> tubeGagItem = registerItem("tube_gag", () -> null);
    public static final RegistryObject<Item> vineGagItem = registerItem("vine_gag", ModSounds.vined);
    public static final RegistryObject<Item> slimeGagItem = registerItem("slime_gag", ModSounds.slimed);
    public static final RegistryObject<Item> biteGagItem = registerItem("bite_gag", () -> null);
    public static final RegistryObject<Item> webGagItem = registerItem("web_gag", ModSounds.sticky);
    public static final RegistryObject<Item> beamPanelGagItem = registerItem("beam_panel_gag", () -> null);
    public static final RegistryObject<Item> baguetteGagItem = registerItem("baguette_gag", () -> null);
    public static final RegistryObject<Item> spongeGagItem = registerItem("sponge_gag", () -> null);
    /**
     * The hood-style items use registerGagItem, which puts them in both gagItems and
     * blindfoldItems and marks them lockable.
     */
    public static final RegistryObject<Item> medicalGagItem = registerGagItem("medical_gag", 2, 2, true, () -> null);;
    public static final RegistryObject<Item> latexHoodItem = registerGagItem("latex_hood", 2, 2, true, () -> null);
    public static final RegistryObject<Item> maskedPanelGagItem = registerGagItem("masked_panel_gag", 2, 2, true, () -> null);
    public static final RegistryObject<Item> woolHoodItem = registerGagItem("wool_hood", 2, 2, true, () -> null);


    /**
     * Filled in the static block with one entry per BY_DYE_COLOR pair, keyed by BondageColor. If
     * two dyes map to the same BondageColor, the later put replaces the earlier reference,
     * although both items stay registered.
     */
    public static final Map<BondageColor, RegistryObject<Item>> ropesByColor = new HashMap<>();
    public static final Map<BondageColor, RegistryObject<Item>> shibariByColor = new HashMap<>();
    public static final Map<BondageColor, RegistryObject<Item>> ductTapeByColor = new HashMap<>();
    public static final Map<BondageColor, RegistryObject<Item>> ballGagStrapByColor = new HashMap<>();
    public static final Map<BondageColor, RegistryObject<Item>> ballGagByColor = new HashMap<>();
    public static final Map<BondageColor, RegistryObject<Item>> ropesGagByColor = new HashMap<>();
    public static final Map<BondageColor, RegistryObject<Item>> clothGagByColor = new HashMap<>();
    public static final Map<BondageColor, RegistryObject<Item>> ductTapeGagByColor = new HashMap<>();
    public static final Map<BondageColor, RegistryObject<Item>> cleaveGagByColor = new HashMap<>();
    public static final Map<BondageColor, RegistryObject<Item>> clothBlindfoldByColor = new HashMap<>();
    public static final Map<BondageColor, RegistryObject<Item>> blindfoldMaskByColor = new HashMap<>();
    public static final Map<BondageColor, RegistryObject<Item>> bondageMachineByColor = new HashMap<>();



    /**
     * Shorthand for an untagged gag with the numbers 2 and 2 and no lock.
     */
    private static RegistryObject<Item> registerItem(String name, Supplier<SoundEvent> sound) {
        return registerBondageItem(name, null, 2, 2, false, sound);
    }
    /**
     * Same defaults as registerItem, but with a tag; its only callers are the six colored gag
     * families in the static block.
     */
    private static RegistryObject<Item> registerTaggedItem(String name, TagKey<Item> tag) {
        return registerBondageItem(name, tag, 2, 2, false, () -> null);
    }
    /**
     * Builds a gag, not a generic item: GAG labels and speech gagging are fixed here. The name
     * also picks the texture, so "latex_gag" resolves to
     * hojojutsu:textures/models/bondage/latex_gag.png.
     */
    private static RegistryObject<Item> registerBondageItem(String name, TagKey<Item> tag, int bondPerUse, int firstInt, boolean lockable, Supplier<SoundEvent> sound) {
        // The lambda only captures the name and the parameters; the RestraintItem is built later,
        // when the register fires.
        RegistryObject<Item> item = itemRegister.register(name, () -> new RestraintItem(new Item.Properties().m_41487_(16), TieConfigBuilder.create().setLabelsFromRules(RestraintType.GAG).setBondPerUse(bondPerUse).setFirstInt(firstInt).setGagsSpeech(true).setLockable(lockable).setSoundSupplier(sound).setTextureLocation(new ResourceLocation("hojojutsu", "textures/models/bondage/" + name + ".png"))));
        // The reference is listed before its item exists, so code reading gagItems must wait for
        // registration before calling get().
        gagItems.add(item);
        addToTag(tag, item);
        return item;
    }

    private static RegistryObject<Item> registerBlindfoldItem(String name, TagKey<Item> tag) {
        return registerBlindfoldItemDetailed(name, tag, 2, 2, false, () -> null);
    }
    /**
     * Same shape as the gag path, but the config uses BLINDFOLD labels and the blindfold flag
     * instead of speech gagging, and the item goes to blindfoldItems.
     */
    private static RegistryObject<Item> registerBlindfoldItemDetailed(String name, TagKey<Item> tag, int bondPerUse, int firstInt, boolean lockable, Supplier<SoundEvent> sound) {
        RegistryObject<Item> item = itemRegister.register(name, () -> new RestraintItem(new Item.Properties().m_41487_(16), TieConfigBuilder.create().setLabelsFromRules(RestraintType.BLINDFOLD).setBondPerUse(bondPerUse).setFirstInt(firstInt).setBlindfolds(true).setLockable(lockable).setSoundSupplier(sound).setTextureLocation(new ResourceLocation("hojojutsu", "textures/models/bondage/" + name + ".png"))));
        blindfoldItems.add(item);
        addToTag(tag, item);
        return item;
    }

    /**
     * Takes no tag parameter, so items made here never enter itemsByTag, though they join both the
     * gag and blindfold lists.
     */
    private static RegistryObject<Item> registerGagItem(String name, int bondPerUse, int firstInt, boolean lockable, Supplier<SoundEvent> sound) {
        RegistryObject<Item> item = itemRegister.register(name, () -> new RestraintItem(new Item.Properties().m_41487_(16), TieConfigBuilder.create().setLabelsFromRules(RestraintType.BLINDFOLD, RestraintType.GAG).setBondPerUse(bondPerUse).setFirstInt(firstInt).setBlindfolds(true).setGagsSpeech(true).setLockable(lockable).setSoundSupplier(sound).setTextureLocation(new ResourceLocation("hojojutsu", "textures/models/bondage/" + name + ".png"))));
        blindfoldItems.add(item);
        gagItems.add(item);
        return item;
    }

    private static RegistryObject<Item> registerEarplugs(String name) {
        RegistryObject<Item> item = itemRegister.register(name, () -> new RestraintItem(new Item.Properties().m_41487_(16), TieConfigBuilder.create().setLabelsFromRules(RestraintType.EARPLUGS).setBondPerUse(2).setFirstInt(2).setMufflesEars(true).setTextureLocation(new ResourceLocation("hojojutsu", "textures/models/bondage/" + name + ".png"))));
        earplugItems.add(item);
        return item;
    }

    /**
     * Clothes textures live under textures/models/clothes. With slim true, "clothes" would also
     * get clothes_slim.png as its slim texture; with slim false, as both current callers pass, the
     * slim location is null.
     */
    private static RegistryObject<Item> registerClothes(String name, boolean slim) {
        ResourceLocation base = new ResourceLocation("hojojutsu", "textures/models/clothes/" + name + ".png");
        ResourceLocation overlay = slim ? new ResourceLocation("hojojutsu", "textures/models/clothes/" + name + "_slim.png") : null;
        RegistryObject<Item> item = itemRegister.register(name, () -> new RestraintItem(new Item.Properties().m_41487_(16), TieConfigBuilder.create().setLabelsFromRules(RestraintType.CLOTHES).setBondPerUse(2).setFirstInt(2).setTextureLocation(base).setSlimTextureLocation(overlay)));
        clothesItems.add(item);
        return item;
    }

    /**
     * Every collar gets m_41487_(1) and the collarWorn sound; only the lock flag varies.
     */
    private static RegistryObject<Item> registerCollar(String name, boolean lockable) {
        RegistryObject<Item> item = itemRegister.register(name, () -> new RestraintItem(new Item.Properties().m_41487_(1), TieConfigBuilder.create().setLabelsFromRules(RestraintType.COLLAR).setBondPerUse(2).setFirstInt(2).setLockable(lockable).setSoundSupplier(ModSounds.collarWorn).setTextureLocation(new ResourceLocation("hojojutsu", "textures/models/bondage/" + name + ".png"))));
        collarItems.add(item);
        return item;
    }

    /**
     * mittens passes bindsHands true and slim false, which gives a base texture of
     * bondage/mittens.png and a null slim location.
     */
    private static RegistryObject<Item> registerGlove(String name, boolean bindsHands, boolean slim) {
        ResourceLocation base = new ResourceLocation("hojojutsu", "textures/models/bondage/" + name + ".png");
        ResourceLocation overlay = slim ? new ResourceLocation("hojojutsu", "textures/models/bondage/" + name + "_slim.png"): null;
        RegistryObject<Item> item = itemRegister.register(name, () -> new RestraintItem(new Item.Properties().m_41487_(16), TieConfigBuilder.create().setLabelsFromRules(RestraintType.GLOVE).setBondPerUse(2).setFirstInt(2).setBindsHands(bindsHands).setTextureLocation(base).setSlimTextureLocation(overlay)));
        gloveItems.add(item);
        return item;
    }

    /**
     * The slot names are captured and turned into a list by StringListBuilder when the supplier
     * runs; keys get no labels, texture or sound.
     */
    private static RegistryObject<Item> registerKeyItem(String name, String... handledTypes) {
        return itemRegister.register(name, () -> new LockableItem(new Item.Properties().m_41487_(1), StringListBuilder.create().withValues(handledTypes)));
    }
    /**
     * The block is looked up inside the supplier, so BondageMachineBlocks.bondageMachines must
     * hold an entry for the color by the time item registration runs. The item joins no category
     * list, only the BONDAGE_MACHINES tag.
     */
    private static RegistryObject<Item> registerBlockItem(String name, BondageColor color) {
        RegistryObject<Item> item = blockItemRegister.register(name, () -> new BlockItem(BondageMachineBlocks.bondageMachines.get(color).get(), new Item.Properties()));
        addToTag(BondageItemTags.BONDAGE_MACHINES, item);
        return item;
    }

    /**
     * Defaults for rope-like binds: bondPerUse 1, firstInt 1, hands and legs bound, not lockable,
     * no slim texture and no sound.
     */
    private static RegistryObject<Item> registerMiscItem(String name, TagKey<Item> tag) {
        return registerBondageItemDetailed(name, tag, 1, 1, true, true, false, false, () -> null);
    }
    /**
     * Same defaults as registerMiscItem, with a sound chosen by the caller.
     */
    private static RegistryObject<Item> registerTaggedSoundItem(String name, TagKey<Item> tag, Supplier<SoundEvent> sound) {
        return registerBondageItemDetailed(name, tag, 1, 1, true, true, false, false, sound);
    }
    /**
     * Untagged binds that set their own lock and slim flags. armbinder passes slim true and so
     * gets bondage/armbinder_slim.png as its slim texture; latex_sack, chain and beam_cuffs pass
     * lockable true and get no slim texture.
     */
    private static RegistryObject<Item> registerFlaggedItem(String name, boolean lockable, boolean slim, Supplier<SoundEvent> sound) {
        return registerBondageItemDetailed(name, null, 1, 1, true, true, lockable, slim,  sound);
    }
    /**
     * Every item built here gets BINDS labels and lands in bindItems through addBindItem. The
     * handcuffs call, for example, yields bondPerUse 2, firstInt 2, hands bound, legs free,
     * lockable, no slim texture and the collarWorn sound.
     */
    private static RegistryObject<Item> registerBondageItemDetailed(String name, TagKey<Item> tag, int bondPerUse, int firstInt, boolean bindsHands, boolean bindsLegs, boolean lockable, boolean slim, Supplier<SoundEvent> sound) {
        ResourceLocation base = new ResourceLocation("hojojutsu", "textures/models/bondage/" + name + ".png");
        ResourceLocation overlay = slim ? new ResourceLocation("hojojutsu", "textures/models/bondage/" + name + "_slim.png"): null;
        return addBindItem(itemRegister.register(name, () -> new RestraintItem(new Item.Properties().m_41487_(16), TieConfigBuilder.create().setLabelsFromRules(RestraintType.BINDS).setBondPerUse(bondPerUse).setFirstInt(firstInt).setBindsHands(bindsHands).setBindsLegs(bindsLegs).setLockable(lockable).setSoundSupplier(sound).setTextureLocation(base).setSlimTextureLocation(overlay))), tag);
    }

    /**
     * Also called directly for the straitjacket, which is registered as a GeoBondageItem rather
     * than through the config builder, so bindItems can hold items built outside
     * registerBondageItemDetailed.
     */
    private static RegistryObject<Item> addBindItem(RegistryObject<Item> item , @Nullable TagKey<Item> tag) {
        bindItems.add(item);
        addToTag(tag, item);
        return item;
    }
    // Groups the item under its tag; items without a tag are not grouped.
    private static void addToTag(@Nullable TagKey<Item> tag, RegistryObject<Item> item) {
        if (tag == null) return;
        // For an unseen tag, getOrDefault returns a fresh list and the put stores it; for a known
        // tag, the put writes back the same list. No duplicate check is made, so adding one
        // reference twice lists it twice.
        List<RegistryObject<Item>> items = itemsByTag.getOrDefault(tag, new ArrayList<>());
        items.add(item);
        itemsByTag.put(tag, items);

    }

    static {
        // Each dye pair yields a name made of dye.m_41065_() plus a family suffix, so a prefix p
        // gives p_ropes, p_shibari and so on, one item per dye in each family. Ropes and shibari
        // use the rope-like binds defaults and their own tags.
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> ropesByColor.put(bondageColor, registerMiscItem(dye.m_41065_() + "_ropes", BondageItemTags.ROPES)));
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> shibariByColor.put(bondageColor, registerMiscItem(dye.m_41065_() + "_shibari", BondageItemTags.SHIBARIS)));
        // Colored duct tape joins DUCT_TAPES and carries the duct-tape sound, like the two named
        // tapes.
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> ductTapeByColor.put(bondageColor, registerTaggedSoundItem(dye.m_41065_() + "_duct_tape", BondageItemTags.DUCT_TAPES, ModSounds.ductTaped)));
        // Six gag families, each tagged with its own family tag and listed in gagItems with the
        // default numbers and no lock.
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> ballGagStrapByColor.put(bondageColor, registerTaggedItem(dye.m_41065_() + "_ball_gag_strap", BondageItemTags.BALL_GAG_STRIPS)));
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> ballGagByColor.put(bondageColor, registerTaggedItem(dye.m_41065_() + "_ball_gag", BondageItemTags.BALL_GAGS)));
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> ropesGagByColor.put(bondageColor, registerTaggedItem(dye.m_41065_() + "_ropes_gag", BondageItemTags.ROPES_GAGS)));
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> clothGagByColor.put(bondageColor, registerTaggedItem(dye.m_41065_() + "_cloth_gag", BondageItemTags.CLOTH_GAGS)));
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> ductTapeGagByColor.put(bondageColor, registerTaggedItem(dye.m_41065_() + "_duct_tape_gag", BondageItemTags.DUCT_TAPE_GAGS)));
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> cleaveGagByColor.put(bondageColor, registerTaggedItem(dye.m_41065_() + "_cleave_gag", BondageItemTags.CLEAVE_GAGS)));
        // Two blindfold families, each tagged, with the default numbers and no lock.
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> clothBlindfoldByColor.put(bondageColor, registerBlindfoldItem(dye.m_41065_() + "_cloth_blindfold", BondageItemTags.CLOTH_BLINDFOLDS)));
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> blindfoldMaskByColor.put(bondageColor, registerBlindfoldItem(dye.m_41065_() + "_blindfold_mask", BondageItemTags.BLINDFOLD_MASKS)));
        // Machine items go through the block register and depend on the block for each color
        // existing at registration.
        BondageColor.BY_DYE_COLOR.forEach((dye, bondageColor) -> bondageMachineByColor.put(bondageColor, registerBlockItem(dye.m_41065_() + "_bondage_machine", bondageColor)));
    }

    /**
     * Attaches each register to the given bus so its suppliers run when Forge fires item
     * registration; until then, every reference in the lists and maps stays unresolved. All three
     * registers must be attached, or the items of any skipped one are never created.
     */
    public static void registerAll(IEventBus eventBus) {
        itemRegister.register(eventBus);
        blockItemRegister.register(eventBus);
        miscItemRegister.register(eventBus);

    }


}

/*
 * Generates the mod's crafting recipes at data-generation time by feeding builder chains into the
 * consumer passed to the overridden entry point. That entry point hands the same consumer to a
 * series of grouped methods. Each group declares fixed recipes inline and loops over the per-color
 * item maps in BondageItems. The loops delegate each color to a helper that emits a crafting
 * recipe and, in most cases, a recoloring recipe. The class keeps no state of its own. The helpers
 * look colors up in other maps by key, so every color a loop visits must also be a key in the maps
 * it reads. Any recipe whose output already has a default-id recipe is written under an explicit
 * id with a suffix such as _dye, _single or _reset.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.Tags;

import org.jetbrains.annotations.NotNull;

/**
 * Has no fields. The PackOutput is handed straight to RecipeProvider, which decides where the
 * generated recipe files are written.
 */
public class HojojutsuRecipeProvider extends RecipeProvider {
    public HojojutsuRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * RecipeProvider calls this with the sink for finished recipes. No group reads another group's
     * recipes, so the order of these calls only changes the order in which recipes are emitted,
     * not what is emitted.
     */
    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> consumer) {
        addBasicToolRecipes(consumer);
        addEquipmentRecipes(consumer);
        addGagRecipes(consumer);
        addColoredVariantRecipes(consumer);
        addCollarRecipes(consumer);
        addMittensRecipes(consumer);
        addWoolHoodRecipes(consumer);
        addClothesAndGlassesRecipes(consumer);
        addKeyRecipes(consumer);
        addColoredBondageMachineRecipes(consumer);
    }

    private static void addBasicToolRecipes(Consumer<FinishedRecipe> consumer) {
      
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.dataCopierItem.get())
                .m_126127_('P', Items.f_42516_)
                .m_126127_('N', Items.f_42656_)
                .m_206416_('B', Tags.Items.DYES_BLACK)
                .m_206416_('R', Tags.Items.DUSTS_REDSTONE)
                .m_206416_('I', Tags.Items.INGOTS_IRON)
                .m_126130_("BPI").m_126130_("RNP").m_126130_("IRB")
                .m_126132_("has_name_tag", m_125977_(Items.f_42656_))
                .m_176498_(consumer);
    }

    /**
     * Single-output equipment recipes, followed by the per-color rope, shibari and duct tape
     * families. The plain gray duct tape recipe in this group is what the colored duct tapes are
     * dyed from.
     */
    private static void addEquipmentRecipes(Consumer<FinishedRecipe> consumer) {
      
        // The spaces in the row strings are empty slots. Four iron ingots around one B item in a
        // plus shape give one pair of handcuffs, and the corners must stay empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.handcuffsItem.get())
                .m_206416_('I', Tags.Items.INGOTS_IRON)
                .m_126127_('B', Items.f_42025_)
                .m_126130_(" I ").m_126130_("IBI").m_126130_(" I ")
                .m_126132_("has_iron_bars", m_125977_(Items.f_42025_))
                .m_176498_(consumer);
      
        // Three identical rows fill the whole grid: six leather on the sides and three wooden rods
        // down the middle.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.armbinderItem.get())
                .m_206416_('L', Tags.Items.LEATHER)
                .m_206416_('R', Tags.Items.RODS_WOODEN)
                .m_126130_("LRL").m_126130_("LRL").m_126130_("LRL")
                .m_126132_("has_leather", m_206406_(Tags.Items.LEATHER))
                .m_176498_(consumer);
      
        // The S slot takes the leather straps item, which is itself crafted from a single leather
        // further down this method.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.latexSackItem.get())
                .m_206416_('L', Tags.Items.LEATHER)
                .m_126127_('S', BondageItems.leatherStrapsItem.get())
                .m_206416_('N', Tags.Items.CROPS_NETHER_WART)
                .m_126130_("LNL").m_126130_("LSL").m_126130_("LLL")
                .m_126132_("has_crops_nether_wart", m_206406_(Tags.Items.CROPS_NETHER_WART))
                .m_176498_(consumer);
      
        // Four C items with one iron ingot on top and two more down the center column. The recipe
        // is unlocked by owning the C item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.chainItem.get())
                .m_206416_('I', Tags.Items.INGOTS_IRON)
                .m_126127_('C', Items.f_42026_)
                .m_126130_(" I ").m_126130_("CIC").m_126130_("CIC")
                .m_126132_("has_chain", m_125977_(Items.f_42026_))
                .m_176498_(consumer);
      
        // Four W slots take any item in the ItemTags.f_13167_ tag. The same tag is used as the
        // wool unlock condition elsewhere in this class.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.straitjacketItem.get())
                .m_206416_('W', ItemTags.f_13167_)
                .m_126127_('S', BondageItems.leatherStrapsItem.get())
                .m_126130_(" W ").m_126130_("WSW").m_126130_(" W ")
                .m_126132_("has_leather_straps", m_125977_(BondageItems.leatherStrapsItem.get()))
                .m_176498_(consumer);
      
        // A single-row pattern of three items from the DUCT_TAPES tag. Because every slot reads
        // the tag, the three tapes need not be the same item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.wrapItem.get())
                .m_206416_('D', BondageItemTags.DUCT_TAPES)
                .m_126130_("DDD")
                .m_126132_("has_duct_tapes", m_206406_(BondageItemTags.DUCT_TAPES))
                .m_176498_(consumer);
      
        // One-to-one shapeless conversion of a single item constant into vine seed.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, BondageItems.vineSeedItem.get())
                .m_126209_(Items.f_42029_)
                .m_126132_("has_vine", m_125977_(Items.f_42029_))
                .m_176498_(consumer);
      
        // One string from the Forge tag on each side of one W item constant. The unlock condition
        // is the wool tag, not that specific item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.ribbonItem.get())
                .m_206416_('S', Tags.Items.STRING)
                .m_126127_('W', Items.f_41876_)
                .m_126130_("SWS")
                .m_126132_("has_wool", m_206406_(ItemTags.f_13167_))
                .m_176498_(consumer);
        
        // The quantity argument adds four separate copies of the same item as ingredients, so four
        // of them make one web.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, BondageItems.webItem.get())
                .m_126211_(Items.f_41863_, 4)
                .m_126132_("has_cobweb", m_125977_(Items.f_41863_))
                .m_176498_(consumer);
      
        // Four iron nuggets in the corners and an ingot in the center form an X shape that yields
        // one beam cuffs.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.beamCuffsItem.get())
                .m_206416_('N', Tags.Items.NUGGETS_IRON)
                .m_206416_('I', Tags.Items.INGOTS_IRON)
                .m_126130_("N N").m_126130_(" I ").m_126130_("N N")
                .m_126132_("has_nuggets_iron", m_206406_(Tags.Items.NUGGETS_IRON))
                .m_176498_(consumer);
      
        // One leather of any kind in the Forge tag gives one set of straps. Several recipes in
        // this class consume these straps.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, BondageItems.leatherStrapsItem.get())
                .m_206419_(Tags.Items.LEATHER)
                .m_126132_("has_leather", m_206406_(Tags.Items.LEATHER))
                .m_176498_(consumer);
      
        // The leather straps sit in the center with four B item constants around them in a plus
        // shape.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.medicalStrapsItem.get())
                .m_126127_('B', Items.f_42025_)
                .m_126127_('L', BondageItems.leatherStrapsItem.get())
                .m_126130_(" B ").m_126130_("BLB").m_126130_(" B ")
                .m_126132_("has_leather_straps", m_125977_(BondageItems.leatherStrapsItem.get()))
                .m_176498_(consumer);
      
        // Five slimeballs in an X shape yield one slime item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.slimeItem.get())
                .m_206416_('S', Tags.Items.SLIMEBALLS)
                .m_126130_("S S").m_126130_(" S ").m_126130_("S S")
                .m_126132_("has_slimeballs", m_206406_(Tags.Items.SLIMEBALLS))
                .m_176498_(consumer);
      
        // This fixed recipe turns any shibari plus pink and white dyes into the light pink
        // variant. It keeps the default id, separate from the per-color _dye recipes generated
        // below.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, BondageItems.lightPinkShibariItem.get())
                .m_206419_(Tags.Items.DYES_PINK)
                .m_206419_(Tags.Items.DYES_WHITE)
                .m_206419_(BondageItemTags.SHIBARIS)
                .m_126132_("has_shibaris", m_206406_(BondageItemTags.SHIBARIS))
                .m_176498_(consumer);
      
        // Same three-ingredient pattern as the shibari recipe above, applied to the ROPES tag.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, BondageItems.lightPinkRopesItem.get())
                .m_206419_(Tags.Items.DYES_PINK)
                .m_206419_(Tags.Items.DYES_WHITE)
                .m_206419_(BondageItemTags.ROPES)
                .m_126132_("has_ropes", m_206406_(BondageItemTags.ROPES))
                .m_176498_(consumer);
      
        // Three slimeballs over three leather give one gray tape. This is the only base duct tape
        // recipe; the other colors come from the dye recipes added by the duct tape loop below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.ductTapeByColor.get(BondageColor.GRAY).get())
                .m_206416_('S', Tags.Items.SLIMEBALLS)
                .m_206416_('L', Tags.Items.LEATHER)
                .m_126130_("SSS").m_126130_("LLL")
                .m_126132_("has_slimeballs", m_206406_(Tags.Items.SLIMEBALLS))
                .m_176498_(consumer);
        
        // For each rope color, BondageColor supplies the matching wool item and color tag. The
        // helper builds both the wool recipe and the recolor recipe for that color.
        BondageItems.ropesByColor.forEach((color, ropes) -> {
            addWoolRopeRecipes(
                    consumer,
                    ropes.get(),
                    BondageColor.woolItem(color),
                    BondageColor.colorTag(color)
            );
        });
        
        // The color key from shibariByColor is looked up in ropesByColor and ropesGagByColor. Each
        // shibari color must therefore be a key in both maps, or the chained get() has nothing to
        // resolve and generation fails.
        BondageItems.shibariByColor.forEach((color, shibari) -> {
            addShibariRecipes(
                    consumer,
                    shibari.get(),
                    BondageItems.ropesByColor.get(color).get(),
                    BondageItems.ropesGagByColor.get(color).get(),
                    BondageColor.colorTag(color)
            );
        });
        
        // Each duct tape color gets only a dye recipe here. The gray base recipe above keeps the
        // default id, so the gray dye recipe's _dye id does not collide with it.
        BondageItems.ductTapeByColor.forEach((color, ductTape) -> {
            addDuctTapeDyeRecipes(
                    consumer,
                    ductTape.get(),
                    BondageColor.colorTag(color)
            );
        });
      
        // Any duct tape combined with one black and one yellow dye gives the caution tape.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, BondageItems.cautionDuctTapeItem.get())
                .m_206419_(BondageItemTags.DUCT_TAPES)
                .m_206419_(Tags.Items.DYES_BLACK)
                .m_206419_(Tags.Items.DYES_YELLOW)
                .m_126132_("has_duct_tapes", m_206406_(BondageItemTags.DUCT_TAPES))
                .m_176498_(consumer);
        
        // Only the gray tape item is accepted, together with a colorless pane. Unlocking is still
        // keyed on owning any tape in the DUCT_TAPES tag.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, BondageItems.clearDuctTapeItem.get())
                .m_126209_(BondageItems.ductTapeByColor.get(BondageColor.GRAY).get())
                .m_206419_(Tags.Items.GLASS_PANES_COLORLESS)
                .m_126132_("has_duct_tapes", m_206406_(BondageItemTags.DUCT_TAPES))
                .m_176498_(consumer);
    }

    /**
     * Gag recipes: fixed recipes first, then the _single conversions, then per-color loops.
     * Several of those loops read a second color map by the same key.
     */
    private static void addGagRecipes(Consumer<FinishedRecipe> consumer) {
      
        // The same recipe as the caution tape, but starting from any gag in the DUCT_TAPE_GAGS
        // tag. A second route to this gag, from the caution tape, is added further down under a
        // _single id.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, BondageItems.cautionDuctTapeGagItem.get())
                .m_206419_(BondageItemTags.DUCT_TAPE_GAGS)
                .m_206419_(Tags.Items.DYES_BLACK)
                .m_206419_(Tags.Items.DYES_YELLOW)
                .m_126132_("has_duct_tape_gags", m_206406_(BondageItemTags.DUCT_TAPE_GAGS))
                .m_176498_(consumer);
      
        // The shaped chain gag route uses two C items around one iron nugget. The _single call
        // below gives a second route, where one chain item yields four chain gags.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.chainGagItem.get())
                .m_126127_('C', Items.f_42026_)
                .m_206416_('N', Tags.Items.NUGGETS_IRON)
                .m_126130_("CNC")
                .m_126132_("has_chain", m_125977_(Items.f_42026_))
                .m_176498_(consumer);
      
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.panelGagItem.get())
                .m_206416_('L', Tags.Items.LEATHER)
                .m_206416_('W', ItemTags.f_13167_)
                .m_126130_("LWL")
                .m_126132_("has_wool", m_206406_(ItemTags.f_13167_))
                .m_176498_(consumer);
      
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.latexGagItem.get())
                .m_206416_('W', Tags.Items.CROPS_NETHER_WART)
                .m_126130_("WWW")
                .m_126132_("has_crops_nether_wart", m_206406_(Tags.Items.CROPS_NETHER_WART))
                .m_176498_(consumer);
      
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.tubeGagItem.get())
                .m_206416_('L', Tags.Items.LEATHER)
                .m_206416_('R', Tags.Items.RODS_WOODEN)
                .m_126130_("LRL")
                .m_126132_("has_leather", m_206406_(Tags.Items.LEATHER))
                .m_176498_(consumer);
      
        // Counted on both sides: the ingredient built from the slimeball tag is added four times
        // and the output count is four, so each slimeball yields one gag.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.TOOLS, BondageItems.slimeGagItem.get(), 4)
                .m_126186_(Ingredient.m_204132_(Tags.Items.SLIMEBALLS), 4)
                .m_126132_("has_slimeballs", m_206406_(Tags.Items.SLIMEBALLS))
                .m_176498_(consumer);
      
        // Shapeless recipe: one leather and one bone in any slots give a bite gag.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, BondageItems.biteGagItem.get())
                .m_206419_(Tags.Items.LEATHER)
                .m_206419_(Tags.Items.BONES)
                .m_126132_("has_leather", m_206406_(Tags.Items.LEATHER))
                .m_176498_(consumer);
      
        // Two copies of the same item constant make one web gag, half the four that the web recipe
        // needs.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, BondageItems.webGagItem.get())
                .m_126211_(Items.f_41863_, 2)
                .m_126132_("has_cobweb", m_125977_(Items.f_41863_))
                .m_176498_(consumer);
      
        // Leather on both sides of one iron ingot. Unlocking follows the iron ingot tag rather
        // than leather.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.beamPanelGagItem.get())
                .m_206416_('L', Tags.Items.LEATHER)
                .m_206416_('I', Tags.Items.INGOTS_IRON)
                .m_126130_("LIL")
                .m_126132_("has_ingots_iron", m_206406_(Tags.Items.INGOTS_IRON))
                .m_176498_(consumer);
      
        // Leather on both sides of one B item constant gives the baguette gag.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.baguetteGagItem.get())
                .m_206416_('L', Tags.Items.LEATHER)
                .m_126127_('B', Items.f_42406_)
                .m_126130_("LBL")
                .m_126132_("has_leather", m_206406_(Tags.Items.LEATHER))
                .m_176498_(consumer);
      
        // Any rope gag plus one item constant. Since the rope gag ingredient is read from a tag,
        // every rope gag color works.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, BondageItems.spongeGagItem.get())
                .m_206419_(BondageItemTags.ROPES_GAGS)
                .m_126209_(Items.f_41902_)
                .m_126132_("has_ropes_gags", m_206406_(BondageItemTags.ROPES_GAGS))
                .m_176498_(consumer);
      
        // Uses the WHITE entry of blindfoldMaskByColor specifically, so that color must exist in
        // the map. The tube gag consumed here has its own leather-and-rod recipe above.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, BondageItems.medicalGagItem.get())
                .m_126209_(BondageItems.leatherStrapsItem.get())
                .m_126209_(BondageItems.blindfoldMaskByColor.get(BondageColor.WHITE).get())
                .m_126209_(BondageItems.tubeGagItem.get())
                .m_126132_("has_tube_gag", m_125977_(BondageItems.tubeGagItem.get()))
                .m_176498_(consumer);
      
        // Uses the BLACK blindfold mask entry and unlocks once a panel gag is owned.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, BondageItems.maskedPanelGagItem.get())
                .m_126209_(BondageItems.blindfoldMaskByColor.get(BondageColor.BLACK).get())
                .m_126209_(BondageItems.panelGagItem.get())
                .m_126132_("has_panel_gag", m_125977_(BondageItems.panelGagItem.get()))
                .m_176498_(consumer);
      
        // Each call adds a one-input conversion under an output + "_single" id. That keeps it
        // apart from any default-id recipe the same output has, such as the chain gag and caution
        // gag recipes above. Calling a helper twice for one output would repeat the id.
        addSingleItemRecipes(consumer, BondageItems.cautionDuctTapeGagItem.get(), 1, BondageItems.cautionDuctTapeItem.get());
        addSingleItemRecipes(consumer, BondageItems.clearDuctTapeGagItem.get(), 1, BondageItems.clearDuctTapeItem.get());
        addSingleItemRecipes(consumer, BondageItems.chainGagItem.get(), 4, BondageItems.chainItem.get());
        // The tag variant accepts any item in DUCT_TAPE_GAGS and builds its unlock name from the
        // tag key rather than from an item.
        addSingleTagRecipes(consumer, BondageItems.wrapGagItem.get(), 1, BondageItemTags.DUCT_TAPE_GAGS);
        addSingleItemRecipes(consumer, BondageItems.ribbonGagItem.get(), 1, BondageItems.ribbonItem.get());
        addSingleItemRecipes(consumer, BondageItems.vineGagItem.get(), 1, BondageItems.vineSeedItem.get());
      
        // Only the red ball gag has a base recipe. The other ball gag colors are reached through
        // the dye recipes added by the ball gag loop below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.ballGagByColor.get(BondageColor.RED).get())
                .m_206416_('L', Tags.Items.LEATHER)
                .m_126127_('A', Items.f_42410_)
                .m_126130_("LAL")
                .m_126132_("has_leather", m_206406_(Tags.Items.LEATHER))
                .m_176498_(consumer);
        
        // Each cleave gag is made from the cloth gag of the same color, so every cleave gag color
        // must also be a key in clothGagByColor.
        BondageItems.cleaveGagByColor.forEach((color, cleaveGag) -> {
            addCleaveGagRecipes(
                    consumer,
                    cleaveGag.get(),
                    BondageItems.clothGagByColor.get(color).get(),
                    BondageColor.colorTag(color)
            );
        });
        
        // Each duct tape gag color reads the duct tape of the same color from ductTapeByColor.
        BondageItems.ductTapeGagByColor.forEach((color, ductTapeGag) -> {
            addDuctTapeGagRecipes(
                    consumer,
                    ductTapeGag.get(),
                    BondageItems.ductTapeByColor.get(color).get(),
                    BondageColor.colorTag(color)
            );
        });
        
        // Each rope gag color reads the rope of the same color. The shibari loop in turn reads the
        // rope gags back, so all three maps share their keys.
        BondageItems.ropesGagByColor.forEach((color, ropesGag) -> {
            addRopeGagRecipes(
                    consumer,
                    ropesGag.get(),
                    BondageItems.ropesByColor.get(color).get(),
                    BondageColor.colorTag(color)
            );
        });
        
        // Ball gags get only a recolor recipe per color. The red base recipe above keeps the
        // default id, so these _dye ids stay distinct from it.
        BondageItems.ballGagByColor.forEach((color, ballGag) -> {
            addBallGagDyeRecipes(
                    consumer,
                    ballGag.get(),
                    BondageColor.colorTag(color)
            );
        });
        
        // Each strap color reads the ball gag of the same color from ballGagByColor.
        BondageItems.ballGagStrapByColor.forEach((color, ballGagStraps) -> {
            addBallGagStrapRecipes(
                    consumer,
                    ballGagStraps.get(),
                    BondageItems.ballGagByColor.get(color).get(),
                    BondageColor.colorTag(color)
            );
        });
        
        // Cloth gags are made from the wool item for each color.
        BondageItems.clothGagByColor.forEach((color, clothGag) -> {
            addClothGagRecipes(
                    consumer,
                    clothGag.get(),
                    BondageColor.woolItem(color),
                    BondageColor.colorTag(color)
            );
        });
    }

    /**
     * Cloth blindfolds are built first from wool. Blindfold masks then consume the cloth blindfold
     * of the same color, so each mask color must be a key in clothBlindfoldByColor.
     */
    private static void addColoredVariantRecipes(Consumer<FinishedRecipe> consumer) {
        BondageItems.clothBlindfoldByColor.forEach((color, clothBlindfold) -> {
            addBlindfoldRecipes(
                    consumer,
                    clothBlindfold.get(),
                    BondageColor.woolItem(color),
                    BondageColor.colorTag(color)
            );
        });
        
        BondageItems.blindfoldMaskByColor.forEach((color, blindfoldMask) -> {
            addBlindfoldMaskRecipes(
                    consumer,
                    blindfoldMask.get(),
                    BondageItems.clothBlindfoldByColor.get(color).get(),
                    BondageColor.colorTag(color)
            );
        });
    }

    private static void addCollarRecipes(Consumer<FinishedRecipe> consumer) {
        
        // Four iron ingots around one gold ingot in a plus shape make the collar.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.collarItem.get())
                .m_206416_('I', Tags.Items.INGOTS_IRON)
                .m_206416_('G', Tags.Items.INGOTS_GOLD)
                .m_126130_(" I ").m_126130_("IGI").m_126130_(" I ")
                .m_126132_("has_ingots_gold", m_206406_(Tags.Items.INGOTS_GOLD))
                .m_176498_(consumer);
        
        // The collar sits in the center with four W item constants around it in a plus shape.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.blueCatCollarItem.get())
                .m_126127_('C', BondageItems.collarItem.get())
                .m_126127_('W', Items.f_41873_)
                .m_126130_(" W ").m_126130_("WCW").m_126130_(" W ")
                .m_126132_("has_collar", m_125977_(BondageItems.collarItem.get()))
                .m_176498_(consumer);
    }

    private static void addMittensRecipes(Consumer<FinishedRecipe> consumer) {
      
        // The two-row pattern puts straps over wool with an empty center column. A vanilla shaped
        // recipe with only two rows can sit in either the top or bottom pair of grid rows.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.mittensItem.get())
                .m_206416_('W', ItemTags.f_13167_)
                .m_126127_('L', BondageItems.leatherStrapsItem.get())
                .m_126130_("L L").m_126130_("W W")
                .m_126132_("has_leather_straps", m_125977_(BondageItems.leatherStrapsItem.get()))
                .m_176498_(consumer);
    }

    private static void addWoolHoodRecipes(Consumer<FinishedRecipe> consumer) {
        // A rod on top, rods down both sides and wool in the bottom corners. The center and the
        // bottom-middle slot stay empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.woolHoodItem.get())
                .m_206416_('R', Tags.Items.RODS_WOODEN)
                .m_206416_('W', ItemTags.f_13167_)
                .m_126130_(" R ").m_126130_("R R").m_126130_("W W")
                .m_126132_("has_wool", m_206406_(ItemTags.f_13167_))
                .m_176498_(consumer);
    }

    private static void addClothesAndGlassesRecipes(Consumer<FinishedRecipe> consumer) {
      
      // Eight wool with the top-middle slot empty yields four clothes at once.
      ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, BondageItems.clothesItem.get(), 4)
              .m_206416_('W', ItemTags.f_13167_)
              .m_126130_("W W")
              .m_126130_("WWW")
              .m_126130_("WWW")
              .m_126132_("has_wool", m_206406_(ItemTags.f_13167_))
              .m_176498_(consumer);
      
      // Two rows: pane, nugget, pane over two nuggets with a gap, giving one pair of glasses.
      ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.glassesItem.get())
              .m_206416_('G', Tags.Items.GLASS_PANES_COLORLESS)
              .m_206416_('N', Tags.Items.NUGGETS_IRON)
              .m_126130_("GNG").m_126130_("N N")
              .m_126132_("has_glass_panes_colorless", m_206406_(Tags.Items.GLASS_PANES_COLORLESS))
              .m_176498_(consumer);
    }

    private static void addKeyRecipes(Consumer<FinishedRecipe> consumer) {
      
        // A one-column pattern read top to bottom: a B item, then an iron ingot, then a wooden
        // rod. It can be placed in any column of the grid.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.steelKeyItem.get())
                .m_126127_('B', Items.f_42025_)
                .m_206416_('I', Tags.Items.INGOTS_IRON)
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126130_("B").m_126130_("I").m_126130_("S")
                .m_126132_("has_iron_bars", m_125977_(Items.f_42025_))
                .m_176498_(consumer);
      
        // Same column shape as the steel key, with a gold ingot on top instead of the B item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, BondageItems.collarKeyItem.get())
                .m_206416_('G', Tags.Items.INGOTS_GOLD)
                .m_206416_('I', Tags.Items.INGOTS_IRON)
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126130_("G").m_126130_("I").m_126130_("S")
                .m_126132_("has_ingots_gold", m_206406_(Tags.Items.INGOTS_GOLD))
                .m_176498_(consumer);
      
        // These must use separate ids from the shaped key recipes above, which already produce the
        // same items under their default ids.
        addResetRecipe(consumer, BondageItems.steelKeyItem.get());
        addResetRecipe(consumer, BondageItems.collarKeyItem.get());
    }

    /**
     * Each machine color gets its wool item and color tag from BondageColor.
     */
    private static void addColoredBondageMachineRecipes(Consumer<FinishedRecipe> consumer) {
        BondageItems.bondageMachineByColor.forEach((color, bondageMachine) -> {
            addBondageMachineRecipes(
                    consumer,
                    bondageMachine.get(),
                    BondageColor.woolItem(color),
                    BondageColor.colorTag(color)
            );
        });
    }

    /** Helper Methods **/

    private static void addWoolRopeRecipes(Consumer<FinishedRecipe> consumer, Item rope, Item wools, TagKey<Item> colorTag) {
        // Five wool in an X shape yield four ropes. The second recipe turns any rope plus an item
        // from the color tag into this color. It is written under the item's string form + "_dye"
        // so that its id differs from the shaped recipe's default id for the same output.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, rope, 4)
                .m_126127_('W', wools)
                .m_126130_("W W")
                .m_126130_(" W ")
                .m_126130_("W W")
                .m_126132_("has_wool", m_206406_(ItemTags.f_13167_))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, rope)
                .m_206419_(BondageItemTags.ROPES)
                .m_206419_(colorTag)
                .m_126132_("has_ropes", m_206406_(BondageItemTags.ROPES))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", rope + "_dye"));
    }

    /**
     * Eight rope gags around one rope yield four shibari. Because one rope yields four rope gags,
     * that is two ropes for the gags plus one in the center, so three ropes make four shibari.
     */
    private static void addShibariRecipes(Consumer<FinishedRecipe> consumer, Item shibari, Item rope, Item ropesGag, TagKey<Item> colorTag) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, shibari, 4)
                .m_126127_('R', rope)
                .m_126127_('G', ropesGag)
                .m_126130_("GGG")
                .m_126130_("GRG")
                .m_126130_("GGG")
                .m_126132_("has_ropes", m_206406_(BondageItemTags.ROPES))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, shibari)
                .m_206419_(BondageItemTags.SHIBARIS)
                .m_206419_(colorTag)
                .m_126132_("has_shibaris", m_206406_(BondageItemTags.SHIBARIS))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", shibari + "_dye"));
    }

    /**
     * Only a recolor recipe: any duct tape plus an item from the color tag gives this color,
     * written under a _dye id.
     */
    private static void addDuctTapeDyeRecipes(Consumer<FinishedRecipe> consumer, Item ductTape, TagKey<Item> colorTag) {
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, ductTape)
                .m_206419_(BondageItemTags.DUCT_TAPES)
                .m_206419_(colorTag)
                .m_126132_("has_slimeballs", m_206406_(Tags.Items.SLIMEBALLS))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", ductTape + "_dye"));
    }

    /**
     * Five wool in the two-row pattern yield eight cloth gags of that color.
     */
    private static void addClothGagRecipes(Consumer<FinishedRecipe> consumer, Item clothGag, Item wool, TagKey<Item> colorTag) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, clothGag, 8)
                .m_126127_('W', wool)
                .m_126130_("W W")
                .m_126130_("WWW")
                .m_126132_("has_wool", m_206406_(ItemTags.f_13167_))
                .m_176498_(consumer);

        // Any cloth gag plus an item from the color tag gives this color, written under a _dye id.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, clothGag)
                .m_206419_(BondageItemTags.CLOTH_GAGS)
                .m_206419_(colorTag)
                .m_126132_("has_cloth_gags", m_206406_(BondageItemTags.CLOTH_GAGS))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", clothGag + "_dye"));
    }

    /**
     * Any ball gag plus an item from the color tag gives this color. Only the red variant is also
     * reachable without dyeing.
     */
    private static void addBallGagDyeRecipes(Consumer<FinishedRecipe> consumer, Item ballGag, TagKey<Item> colorTag) {
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, ballGag)
                .m_206419_(BondageItemTags.BALL_GAGS)
                .m_206419_(colorTag)
                .m_126132_("has_ball_gags", m_206406_(BondageItemTags.BALL_GAGS))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", ballGag + "_dye"));
    }

    /**
     * One leather and the ball gag of the same color give a strap of that color. The recolor
     * recipe below reads its ingredient from the BALL_GAG_STRIPS tag and uses a _dye id.
     */
    private static void addBallGagStrapRecipes(Consumer<FinishedRecipe> consumer, Item ballGagStrap, Item ballGag, TagKey<Item> colorTag) {
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, ballGagStrap)
                .m_206419_(Tags.Items.LEATHER)
                .m_126209_(ballGag)
                .m_126132_("has_ball_gags", m_206406_(BondageItemTags.BALL_GAGS))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, ballGagStrap)
                .m_206419_(BondageItemTags.BALL_GAG_STRIPS)
                .m_206419_(colorTag)
                .m_126132_("has_ball_gag_straps", m_206406_(BondageItemTags.BALL_GAG_STRIPS))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", ballGagStrap + "_dye"));
    }

    /**
     * A single rope yields four rope gags of the same color through the counted shapeless builder.
     */
    private static void addRopeGagRecipes(Consumer<FinishedRecipe> consumer, Item ropesGag, Item rope, TagKey<Item> colorTag) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.TOOLS, ropesGag, 4)
                .m_126209_(rope)
                .m_126132_("has_ropes", m_206406_(BondageItemTags.ROPES))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, ropesGag)
                .m_206419_(BondageItemTags.ROPES_GAGS)
                .m_206419_(colorTag)
                .m_126132_("has_ropes_gags", m_206406_(BondageItemTags.ROPES_GAGS))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", ropesGag + "_dye"));
    }

    /**
     * One tape of this color makes one gag of the same color. The recolor recipe that follows
     * accepts any gag in DUCT_TAPE_GAGS.
     */
    private static void addDuctTapeGagRecipes(Consumer<FinishedRecipe> consumer, Item ductTapeGag, Item ductTape, TagKey<Item> colorTag) {
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, ductTapeGag)
                .m_126209_(ductTape)
                .m_126132_("has_duct_tapes", m_206406_(BondageItemTags.DUCT_TAPES))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, ductTapeGag)
                .m_206419_(BondageItemTags.DUCT_TAPE_GAGS)
                .m_206419_(colorTag)
                .m_126132_("has_duct_tape_gags", m_206406_(BondageItemTags.DUCT_TAPE_GAGS))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", ductTapeGag + "_dye"));
    }

    /**
     * A one-to-one conversion from the cloth gag of the same color, followed by a recolor recipe
     * over the CLEAVE_GAGS tag.
     */
    private static void addCleaveGagRecipes(Consumer<FinishedRecipe> consumer, Item cleaveGag, Item clothGag, TagKey<Item> colorTag) {
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, cleaveGag)
                .m_126209_(clothGag)
                .m_126132_("has_cloth_gags", m_206406_(BondageItemTags.CLOTH_GAGS))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, cleaveGag)
                .m_206419_(BondageItemTags.CLEAVE_GAGS)
                .m_206419_(colorTag)
                .m_126132_("has_cleave_gags", m_206406_(BondageItemTags.CLEAVE_GAGS))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", cleaveGag + "_dye"));
    }

    /**
     * Turns one input item into count outputs. The unlock name is "has_" plus the input's string
     * form, and the recipe id is the output's string form plus "_single".
     */
    private static void addSingleItemRecipes(Consumer<FinishedRecipe> consumer, Item output, int count, Item input) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.TOOLS, output, count)
                .m_126209_(input)
                .m_126132_("has_" + input, m_125977_(input))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", output + "_single"));
    }

    /**
     * Like the item version, but the ingredient is the whole tag. The unlock name is "has_" plus a
     * string taken from the tag key.
     */
    private static void addSingleTagRecipes(Consumer<FinishedRecipe> consumer, Item output, int count, TagKey<Item> input) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.TOOLS, output, count)
                .m_206419_(input)
                .m_126132_("has_" + input.f_203868_().m_135815_(), m_206406_(input))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", output + "_single"));
    }

    /**
     * Three wool in a single row yield four cloth blindfolds.
     */
    private static void addBlindfoldRecipes(Consumer<FinishedRecipe> consumer, Item clothBlindfold, Item wool, TagKey<Item> colorTag) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, clothBlindfold, 4)
                .m_126127_('W', wool)
                .m_126130_("WWW")
                .m_126132_("has_wool", m_206406_(ItemTags.f_13167_))
                .m_176498_(consumer);

        // Any cloth blindfold plus an item from the color tag gives this color, written under a
        // _dye id.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, clothBlindfold)
                .m_206419_(BondageItemTags.CLOTH_BLINDFOLDS)
                .m_206419_(colorTag)
                .m_126132_("has_cloth_blindfolds", m_206406_(BondageItemTags.CLOTH_BLINDFOLDS))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", clothBlindfold + "_dye"));
    }

    /**
     * String on each side of the cloth blindfold of the same color makes one mask. Unlocking is
     * tied to owning any cloth blindfold.
     */
    private static void addBlindfoldMaskRecipes(Consumer<FinishedRecipe> consumer, Item blindfoldMask, Item clothBlindfold, TagKey<Item> colorTag) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, blindfoldMask)
                .m_206416_('S', Tags.Items.STRING)
                .m_126127_('C', clothBlindfold)
                .m_126130_("SCS")
                .m_126132_("has_cloth_blindfolds", m_206406_(BondageItemTags.CLOTH_BLINDFOLDS))
                .m_176498_(consumer);

        // Any blindfold mask plus an item from the color tag gives this color, written under a
        // _dye id.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, blindfoldMask)
                .m_206419_(BondageItemTags.BLINDFOLD_MASKS)
                .m_206419_(colorTag)
                .m_126132_("has_blindfold_masks", m_206406_(BondageItemTags.BLINDFOLD_MASKS))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", blindfoldMask + "_dye"));
    }

    /**
     * Crafts the item from one copy of itself. The "_reset" suffix keeps this id apart from the
     * item's main recipe, and the unlock name is built from the item's string form.
     */
    private static void addResetRecipe(Consumer<FinishedRecipe> consumer, Item item) {
      
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, item)
                .m_126209_(item)
                .m_126132_("has_" + item, m_125977_(item))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", item + "_reset"));
    }

    private static void addBondageMachineRecipes(Consumer<FinishedRecipe> consumer, Item bondageMachine, Item wool, TagKey<Item> colorTag) {
        // Seven wool of this color, a red dye at the top center and one D item constant in the
        // middle yield one machine. It is the only recipe here filed under the REDSTONE category.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, bondageMachine)
                .m_126127_('W', wool)
                .m_206416_('R', Tags.Items.DYES_RED)
                .m_126127_('D', Items.f_41855_)
                .m_126130_("WRW").m_126130_("WDW").m_126130_("WWW")
                .m_126132_("has_wool", m_206406_(ItemTags.f_13167_))
                .m_176498_(consumer);

        // Any machine in BONDAGE_MACHINES plus an item from the color tag gives this color,
        // written under a _dye id.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.DECORATIONS, bondageMachine)
                .m_206419_(BondageItemTags.BONDAGE_MACHINES)
                .m_206419_(colorTag)
                .m_126132_("has_bondage_machines", m_206406_(BondageItemTags.BONDAGE_MACHINES))
                .m_126140_(consumer, new ResourceLocation("hojojutsu", bondageMachine + "_dye"));
    }

    
}

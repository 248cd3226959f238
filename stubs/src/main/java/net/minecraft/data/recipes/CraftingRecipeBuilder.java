// Stand-in for Minecraft's crafting recipe builders' shared part (result, unlock criteria, save).
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CraftingRecipeBuilder<B extends CraftingRecipeBuilder<B>> {
    protected final RecipeCategory category;
    protected final Item result;
    protected final int count;
    protected final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    private boolean hasCriteria;

    protected CraftingRecipeBuilder(RecipeCategory category, ItemLike result, int count) { this.category = category; this.result = result.m_5456_(); this.count = count; }
    @SuppressWarnings("unchecked") private B self() { return (B) this; }

    public B m_126132_(String name, CriterionTriggerInstance trigger) { advancement.m_138386_(name, trigger); hasCriteria = true; return self(); }

    protected abstract String type();
    protected abstract void validate(ResourceLocation id);
    protected abstract void body(JsonObject json);

    public void m_176498_(Consumer<FinishedRecipe> consumer) { m_126140_(consumer, ForgeRegistries.ITEMS.getKey(result)); }
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        validate(id);
        if (!hasCriteria) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", type());
        recipe.addProperty("category", category.bookCategory());
        body(recipe);
        JsonObject res = new JsonObject();
        res.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(result)));
        if (count > 1) res.addProperty("count", count);
        recipe.add("result", res);
        advancement.m_138396_(new ResourceLocation("minecraft", "recipes/root"))
                .m_138386_("has_the_recipe", CriterionTriggerInstance.of(new ResourceLocation("minecraft", "recipe_unlocked"), unlocked(id)))
                .m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
        JsonObject adv = advancement.m_138400_();
        ResourceLocation advId = new ResourceLocation(id.m_135827_(), "recipes/" + category.m_247710_() + "/" + id.m_135815_());
        consumer.accept(new FinishedRecipe() {
            public ResourceLocation m_6445_() { return id; }
            public JsonObject m_125966_() { return recipe; }
            public JsonObject m_5860_() { return adv; }
            public ResourceLocation m_6448_() { return advId; }
        });
    }
    private static JsonObject unlocked(ResourceLocation id) { JsonObject o = new JsonObject(); o.addProperty("recipe", id.toString()); return o; }
}

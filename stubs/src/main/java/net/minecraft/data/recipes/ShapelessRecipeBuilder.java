// Stand-in for Minecraft's ShapelessRecipeBuilder (ingredients → crafting_shapeless JSON).
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends CraftingRecipeBuilder<ShapelessRecipeBuilder> {
    private final List<Ingredient> ingredients = new ArrayList<>();

    private ShapelessRecipeBuilder(RecipeCategory c, ItemLike result, int count) { super(c, result, count); }
    public static ShapelessRecipeBuilder m_245498_(RecipeCategory c, ItemLike result) { return new ShapelessRecipeBuilder(c, result, 1); }
    public static ShapelessRecipeBuilder m_246517_(RecipeCategory c, ItemLike result, int count) { return new ShapelessRecipeBuilder(c, result, count); }

    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) { return m_126184_(Ingredient.m_204132_(tag)); }
    public ShapelessRecipeBuilder m_126209_(ItemLike item) { return m_126211_(item, 1); }
    public ShapelessRecipeBuilder m_126211_(ItemLike item, int n) { return m_126186_(Ingredient.m_43929_(item), n); }
    public ShapelessRecipeBuilder m_126184_(Ingredient ing) { return m_126186_(ing, 1); }
    public ShapelessRecipeBuilder m_126186_(Ingredient ing, int n) { for (int i = 0; i < n; i++) ingredients.add(ing); return this; }

    @Override protected String type() { return "minecraft:crafting_shapeless"; }
    /**
     * This check does nothing here, whereas Minecraft's shapeless builder throws
     * IllegalStateException at this point when no unlock criterion has been added.
     */
    @Override protected void validate(ResourceLocation id) {}
    @Override protected void body(JsonObject json) {
        JsonArray a = new JsonArray();
        ingredients.forEach(i -> a.add(i.m_43942_()));
        json.add("ingredients", a);
    }
}

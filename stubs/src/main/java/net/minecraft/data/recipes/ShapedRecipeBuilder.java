// Stand-in for Minecraft's ShapedRecipeBuilder (pattern + key → crafting_shaped JSON).
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends CraftingRecipeBuilder<ShapedRecipeBuilder> {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory c, ItemLike result, int count) { super(c, result, count); }
    public static ShapedRecipeBuilder m_245327_(RecipeCategory c, ItemLike result) { return new ShapedRecipeBuilder(c, result, 1); }
    public static ShapedRecipeBuilder m_246608_(RecipeCategory c, ItemLike result, int count) { return new ShapedRecipeBuilder(c, result, count); }

    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) { return m_126124_(symbol, Ingredient.m_204132_(tag)); }
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { return m_126124_(symbol, Ingredient.m_43929_(item)); }
    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ing) {
        if (key.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        key.put(symbol, ing); return this;
    }
    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row); return this;
    }
    @Override protected String type() { return "minecraft:crafting_shaped"; }
    @Override protected void validate(ResourceLocation id) {
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String r : rows) for (char c : r.toCharArray()) {
            if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
            unused.remove(c);
        }
        if (!unused.isEmpty()) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        if (rows.size() == 1 && rows.get(0).length() == 1) throw new IllegalStateException("Shaped recipe " + id + " only takes in a single item - should it be a shapeless recipe instead?");
    }
    @Override protected void body(JsonObject json) {
        JsonObject k = new JsonObject();
        key.forEach((c, ing) -> k.add(String.valueOf(c), ing.m_43942_()));
        json.add("key", k);
        JsonArray p = new JsonArray();
        rows.forEach(p::add);
        json.add("pattern", p);
        json.addProperty("show_notification", true);
    }
}

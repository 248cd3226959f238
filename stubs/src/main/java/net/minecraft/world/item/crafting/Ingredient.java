// Stand-in for Minecraft's Ingredient (items or an item tag a recipe accepts), as JSON.
package net.minecraft.world.item.crafting;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient {
    private final List<JsonObject> values;
    private Ingredient(List<JsonObject> values) { this.values = values; }
    public static Ingredient m_204132_(TagKey<Item> tag) { JsonObject o = new JsonObject(); o.addProperty("tag", tag.f_203868_().toString()); return new Ingredient(List.of(o)); }
    /**
     * Air is kept as an item entry here, while Minecraft drops empty stacks from an item
     * ingredient.
     */
    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(java.util.Arrays.stream(items).map(i -> { JsonObject o = new JsonObject(); o.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(i.m_5456_()))); return o; }).toList());
    }
    public JsonElement m_43942_() {
        if (values.size() == 1) return values.get(0).deepCopy();
        JsonArray a = new JsonArray(); values.forEach(v -> a.add(v.deepCopy())); return a;
    }
}

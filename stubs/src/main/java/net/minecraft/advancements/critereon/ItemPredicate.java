// Stand-in for Minecraft's ItemPredicate (matches items or an item tag), as JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemPredicate {
    private final JsonObject json;
    private ItemPredicate(JsonObject json) { this.json = json; }
    /**
     * Copies stored raw JSON; the game's predicate builds its JSON from typed fields like count
     * and enchantments.
     */
    public JsonObject m_45048_() { return json.deepCopy(); }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        public static Builder m_45068_() { return new Builder(); }
        public Builder m_151445_(ItemLike... items) {
            JsonArray a = new JsonArray();
            for (ItemLike i : items) a.add(String.valueOf(ForgeRegistries.ITEMS.getKey(i.m_5456_())));
            json.add("items", a);
            return this;
        }
        public Builder m_204145_(TagKey<Item> tag) { json.addProperty("tag", tag.f_203868_().toString()); return this; }
        public ItemPredicate m_45077_() { return new ItemPredicate(json.deepCopy()); }
    }
}

// Stand-in for Minecraft's AdvancementRewards (experience and recipes granted), as JSON.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    private final int experience;
    private final List<ResourceLocation> recipes;
    AdvancementRewards(int experience, List<ResourceLocation> recipes) { this.experience = experience; this.recipes = recipes; }
    /**
     * Writes only experience and recipes; the game's rewards also carry loot tables and a
     * function.
     */
    public JsonObject m_9997_() {
        JsonObject o = new JsonObject();
        if (experience != 0) o.addProperty("experience", experience);
        if (!recipes.isEmpty()) { JsonArray a = new JsonArray(); recipes.forEach(r -> a.add(r.toString())); o.add("recipes", a); }
        return o;
    }
    public static class Builder {
        private int experience;
        private final List<ResourceLocation> recipes = new ArrayList<>();
        public Builder m_10007_(int xp) { experience += xp; return this; }
        public Builder m_10011_(ResourceLocation recipe) { recipes.add(recipe); return this; }
        public static Builder m_10009_(ResourceLocation recipe) { return new Builder().m_10011_(recipe); }
        public AdvancementRewards m_10004_() { return new AdvancementRewards(experience, List.copyOf(recipes)); }
    }
}

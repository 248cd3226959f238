// Stand-in for Minecraft's BlockLootSubProvider (block loot tables; every known block must get one).
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> f_243678_;
    protected final FeatureFlagSet f_243739_;
    protected final Map<ResourceLocation, JsonObject> f_244441_ = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) { f_243678_ = explosionResistant; f_243739_ = enabledFeatures; }
    protected abstract void m_245660_();
    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }

    protected void m_245724_(Block block) { m_247577_(block, m_245644_(block)); }
    protected void m_247577_(Block block, JsonObject table) { f_244441_.put(block.m_60589_(), table); }
    protected JsonObject m_245644_(Block block) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(block.m_5456_())));
        JsonArray entries = new JsonArray(); entries.add(entry);
        JsonObject cond = new JsonObject(); cond.addProperty("condition", "minecraft:survives_explosion");
        JsonArray conds = new JsonArray(); conds.add(cond);
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0); pool.addProperty("bonus_rolls", 0.0);
        pool.add("entries", entries);
        if (!f_243678_.contains(block.m_5456_())) pool.add("conditions", conds);
        JsonArray pools = new JsonArray(); pools.add(pool);
        JsonObject table = new JsonObject();
        table.add("pools", pools);
        return table;
    }

    @Override public void m_245126_(BiConsumer<ResourceLocation, JsonObject> output) {
        f_244441_.clear();
        m_245660_();
        // This stub requires a table for every known block, unlike the game, which skips blocks
        // not enabled by the feature set and blocks whose loot table is the empty one.
        for (Block b : getKnownBlocks()) {
            ResourceLocation id = b.m_60589_();
            JsonObject t = f_244441_.remove(id);
            if (t == null) throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", id, ForgeRegistries.BLOCKS.getKey(b)));
            output.accept(id, t);
        }
        if (!f_244441_.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + f_244441_.keySet());
    }
}

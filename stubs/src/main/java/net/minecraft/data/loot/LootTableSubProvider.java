// Stand-in for Minecraft's LootTableSubProvider (produces loot tables as JSON by id).
package net.minecraft.data.loot;

import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface LootTableSubProvider {
    /**
     * Tables go out as JSON here, unlike Minecraft, which passes LootTable.Builder objects.
     */
    void m_245126_(BiConsumer<ResourceLocation, JsonObject> output);
}

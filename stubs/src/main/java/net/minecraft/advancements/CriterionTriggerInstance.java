// Stand-in for Minecraft's CriterionTriggerInstance (a trigger id with its JSON conditions).
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation m_7294_();
    /**
     * Takes no argument, unlike the game's, which takes a serialization context.
     */
    JsonObject serializeToJson();
    static CriterionTriggerInstance of(ResourceLocation trigger, JsonObject conditions) {
        return new CriterionTriggerInstance() {
            public ResourceLocation m_7294_() { return trigger; }
            public JsonObject serializeToJson() { return conditions; }
        };
    }
}

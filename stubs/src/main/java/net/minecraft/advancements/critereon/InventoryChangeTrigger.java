// Stand-in for Minecraft's InventoryChangeTrigger (criterion: the player's inventory holds matching items).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public static final ResourceLocation f_43145_ = new ResourceLocation("minecraft", "inventory_changed");

    public static class TriggerInstance implements CriterionTriggerInstance {
        private final ItemPredicate[] predicates;
        public TriggerInstance(ItemPredicate... predicates) { this.predicates = predicates; }
        public static TriggerInstance m_43197_(ItemPredicate... predicates) { return new TriggerInstance(predicates); }
        public static TriggerInstance m_43199_(ItemLike... items) {
            ItemPredicate[] ps = new ItemPredicate[items.length];
            for (int i = 0; i < items.length; i++) ps[i] = ItemPredicate.Builder.m_45068_().m_151445_(items[i]).m_45077_();
            return new TriggerInstance(ps);
        }
        @Override public ResourceLocation m_7294_() { return f_43145_; }
        /**
         * Writes only the items array, unlike the game's instance, which also writes slot bounds
         * and a player condition.
         */
        @Override public JsonObject serializeToJson() {
            JsonObject o = new JsonObject();
            if (predicates.length > 0) { JsonArray a = new JsonArray(); for (ItemPredicate p : predicates) a.add(p.m_45048_()); o.add("items", a); }
            return o;
        }
    }
}

// Stand-in for Minecraft's Advancement and its Builder (display, criteria, rewards), serialized to the game's JSON.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Advancement {
    private final ResourceLocation id;
    private final Builder builder;
    Advancement(ResourceLocation id, Builder builder) { this.id = id; this.builder = builder; }
    public ResourceLocation m_138327_() { return id; }
    public Builder m_138313_() { return builder; }
    public JsonObject serializeToJson() { return builder.m_138400_(); }
    @Override public String toString() { return "Advancement{" + id + "}"; }

    public static class Builder {
        private ResourceLocation parent;
        private JsonObject display;
        private AdvancementRewards rewards = new AdvancementRewards.Builder().m_10004_();
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
        private String[][] requirements;
        private RequirementsStrategy strategy = RequirementsStrategy.f_15978_;

        public static Builder m_138353_() { return new Builder(); }
        public Builder m_138396_(ResourceLocation p) { parent = p; return this; }
        /**
         * Builds the display JSON at once; Minecraft keeps a DisplayInfo object and serializes it
         * only when the advancement is written.
         */
        public Builder m_138371_(ItemLike icon, Component title, Component description, ResourceLocation background, FrameType frame, boolean showToast, boolean announceChat, boolean hidden) {
            JsonObject d = new JsonObject(), i = new JsonObject();
            i.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(icon.m_5456_())));
            d.add("icon", i);
            d.add("title", componentJson(title));
            d.add("description", componentJson(description));
            if (background != null) d.addProperty("background", background.toString());
            d.addProperty("frame", frame.m_15411_());
            d.addProperty("show_toast", showToast);
            d.addProperty("announce_to_chat", announceChat);
            d.addProperty("hidden", hidden);
            display = d;
            return this;
        }
        public Builder m_138354_(AdvancementRewards.Builder r) { rewards = r.m_10004_(); return this; }
        public Builder m_138386_(String name, CriterionTriggerInstance trigger) {
            if (criteria.containsKey(name)) throw new IllegalArgumentException("Duplicate criterion " + name);
            criteria.put(name, trigger); return this;
        }
        public Builder m_138360_(RequirementsStrategy s) { strategy = s; return this; }
        public Advancement m_138403_(ResourceLocation id) {
            if (criteria.isEmpty()) throw new IllegalStateException("Tried to build incomplete advancement " + id);
            if (requirements == null) requirements = strategy.m_15985_(criteria.keySet());
            return new Advancement(id, this);
        }
        public Advancement m_138389_(Consumer<Advancement> consumer, String id) { Advancement a = m_138403_(new ResourceLocation(id)); consumer.accept(a); return a; }

        public JsonObject m_138400_() {
            if (requirements == null) requirements = strategy.m_15985_(criteria.keySet());
            JsonObject o = new JsonObject();
            if (parent != null) o.addProperty("parent", parent.toString());
            if (display != null) o.add("display", display.deepCopy());
            JsonObject c = new JsonObject();
            criteria.forEach((n, t) -> { JsonObject e = new JsonObject(); e.addProperty("trigger", t.m_7294_().toString()); JsonObject cond = t.serializeToJson(); if (cond.size() > 0) e.add("conditions", cond); c.add(n, e); });
            o.add("criteria", c);
            JsonArray req = new JsonArray();
            for (String[] group : requirements) { JsonArray g = new JsonArray(); for (String s : group) g.add(s); req.add(g); }
            o.add("requirements", req);
            JsonObject r = rewards.m_9997_();
            // Rewards appear only when non-empty; Minecraft's builder always writes a rewards
            // object.
            if (r.size() > 0) o.add("rewards", r);
            // Always false here; Minecraft writes the builder's own telemetry flag.
            o.addProperty("sends_telemetry_event", false);
            return o;
        }
    }

    /**
     * Writes only text or translate, with, colour, the five format flags and extra; Minecraft's
     * serializer also writes click and hover events, insertion and font.
     */
    static JsonObject componentJson(Component c) {
        JsonObject o = new JsonObject();
        if (c instanceof MutableComponent m && m.getKey() != null) {
            o.addProperty("translate", m.getKey());
            if (m.getArgs() != null && m.getArgs().length > 0) { JsonArray a = new JsonArray(); for (Object x : m.getArgs()) a.add(x instanceof Component xc ? componentJson(xc) : new com.google.gson.JsonPrimitive(String.valueOf(x))); o.add("with", a); }
        } else o.addProperty("text", c.m_214077_());
        Style s = c.m_7383_();
        if (s != null) {
            if (s.m_131135_() != null) o.addProperty("color", s.m_131135_().m_131274_());
            if (s.m_131154_()) o.addProperty("bold", true);
            if (s.m_131161_()) o.addProperty("italic", true);
            if (s.m_131171_()) o.addProperty("underlined", true);
            if (s.m_131168_()) o.addProperty("strikethrough", true);
            if (s.m_131176_()) o.addProperty("obfuscated", true);
        }
        if (!c.m_7360_().isEmpty()) { JsonArray e = new JsonArray(); c.m_7360_().forEach(x -> e.add(componentJson(x))); o.add("extra", e); }
        return o;
    }
}

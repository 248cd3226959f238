// Stand-in for Forge's VariantBlockStateBuilder: a "variants" blockstate, one entry per state ("facing=north" ...).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();
    VariantBlockStateBuilder(Block owner) { this.owner = owner; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String key(BlockState s) {
        return s.m_61148_().entrySet().stream().sorted(Comparator.comparing(e -> e.getKey().m_61708_()))
            .map(e -> e.getKey().m_61708_() + "=" + ((Property) e.getKey()).m_6940_((Comparable) e.getValue())).collect(Collectors.joining(","));
    }
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState s : owner.m_49965_().m_61056_()) variants.put(key(s), mapper.apply(s));
        return this;
    }
    /**
     * No check here that every block state has an entry, so an unfilled builder writes empty
     * variants, while Forge's builder throws when states are left uncovered.
     */
    JsonObject toJson() {
        JsonObject v = new JsonObject();
        variants.forEach((k, models) -> {
            if (models.length == 1) v.add(k, models[0].toJson());
            else { JsonArray a = new JsonArray(); for (ConfiguredModel m : models) a.add(m.toJson()); v.add(k, a); }
        });
        JsonObject o = new JsonObject();
        o.add("variants", v);
        return o;
    }
}

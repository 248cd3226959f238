// Stand-in for Minecraft's LootTableProvider (runs sub providers, checks, writes data/<ns>/loot_tables/*.json).
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override public CompletableFuture<?> m_213708_(CachedOutput output) {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry e : subProviders) e.provider().get().m_245126_((id, table) -> {
            if (tables.containsKey(id)) throw new IllegalStateException("Duplicate loot table " + id);
            JsonObject t = new JsonObject();
            t.addProperty("type", e.paramSet().type());
            table.entrySet().forEach(en -> t.add(en.getKey(), en.getValue()));
            t.addProperty("random_sequence", id.toString());
            tables.put(id, t);
        });
        // This stub checks only that the required tables exist, unlike the game, which also
        // validates each table against its parameter set and fails on any problem.
        for (ResourceLocation r : requiredTables) if (!tables.containsKey(r)) throw new IllegalStateException("Missing built-in table: " + r);
        List<CompletableFuture<?>> writes = new ArrayList<>();
        tables.forEach((id, t) -> writes.add(DataProvider.m_253162_(output, t, pathProvider.m_245731_(id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }
    @Override public String m_6055_() { return "Loot Tables"; }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {}
}

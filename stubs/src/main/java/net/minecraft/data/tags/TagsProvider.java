// Stand-in for Minecraft's TagsProvider (runs addTags, writes data/<ns>/tags/<kind>/<tag>.json).
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider f_254716_;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final ResourceKey<? extends Registry<T>> f_254710_;
    protected final String modId;
    protected final Map<ResourceLocation, List<String>> f_126543_ = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, Object existingFileHelper) {
        f_254710_ = registryKey;
        String reg = registryKey.m_135782_().m_135815_();
        f_254716_ = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/" + (List.of("block", "item", "fluid", "entity_type", "game_event").contains(reg) ? reg + "s" : reg));
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }
    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected List<String> m_236451_(TagKey<T> tag) { return f_126543_.computeIfAbsent(tag.f_203868_(), k -> new ArrayList<>()); }
    public TagAppender<T> m_206424_(TagKey<T> tag) { return new TagAppender<>(m_236451_(tag)); }

    @Override public CompletableFuture<?> m_213708_(CachedOutput output) {
        return lookupProvider.thenCompose(p -> {
            f_126543_.clear();
            m_6577_(p);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            f_126543_.forEach((id, values) -> {
                JsonObject o = new JsonObject();
                JsonArray a = new JsonArray();
                values.forEach(a::add);
                o.add("values", a);
                // This stub writes tags without checking references, unlike the game, which first
                // fails if any listed element or nested tag does not exist.
                writes.add(DataProvider.m_253162_(output, o, f_254716_.m_245731_(id)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }
    @Override public String m_6055_() { return "Tags for " + f_254710_.m_135782_() + " mod id " + modId; }

    public static class TagAppender<T> {
        protected final List<String> entries;
        protected TagAppender(List<String> entries) { this.entries = entries; }
        public TagAppender<T> m_211101_(ResourceKey<T> key) { entries.add(key.m_135782_().toString()); return this; }
    }

    @FunctionalInterface
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
        static <T> TagLookup<T> m_274566_() { return t -> Optional.empty(); }
    }
}

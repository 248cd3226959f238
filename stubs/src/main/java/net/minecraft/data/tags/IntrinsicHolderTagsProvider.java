// Stand-in for Minecraft's IntrinsicHolderTagsProvider (tags filled with registry objects themselves).
package net.minecraft.data.tags;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceKey<T>> keyExtractor;
    protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceKey<T>> keyExtractor, String modId, Object existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
        this.keyExtractor = keyExtractor;
    }
    @Override public IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) { return new IntrinsicTagAppender<>(m_236451_(tag), keyExtractor); }

    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        private final Function<T, ResourceKey<T>> keyExtractor;
        IntrinsicTagAppender(List<String> entries, Function<T, ResourceKey<T>> keyExtractor) { super(entries); this.keyExtractor = keyExtractor; }
        public IntrinsicTagAppender<T> m_255245_(T value) { m_211101_(keyExtractor.apply(value)); return this; }
        @SafeVarargs public final IntrinsicTagAppender<T> m_255179_(T... values) { for (T v : values) m_255245_(v); return this; }
    }
}

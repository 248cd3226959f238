// Stand-in for Minecraft's HolderLookup (looks values up in a registry by key; backed by Forge's registries).
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.*;

public interface HolderLookup<T> {
    Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key);
    Stream<Holder.Reference<T>> m_214062_();

    @SuppressWarnings("unchecked")
    static <T> HolderLookup<T> of(ResourceKey<? extends Registry<? extends T>> registryKey) {
        IForgeRegistry<T> reg = (IForgeRegistry<T>) ForgeRegistries.all().stream().filter(r -> r.getRegistryName().equals(registryKey.m_135782_())).findFirst()
                .orElseThrow(() -> new IllegalStateException("Missing registry: " + registryKey));
        ResourceKey<Registry<T>> rk = (ResourceKey<Registry<T>>) registryKey;
        return new HolderLookup<>() {
            public Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key) {
                // Builds a new Reference on each call, where the game's registry returns the one
                // Reference it stores for that entry.
                return reg.containsKey(key.m_135782_()) ? Optional.of(new Holder.Reference<>(key, reg.getValue(key.m_135782_()))) : Optional.empty();
            }
            public Stream<Holder.Reference<T>> m_214062_() {
                return reg.getKeys().stream().map(id -> new Holder.Reference<>(ResourceKey.m_135785_(rk, id), reg.getValue(id)));
            }
        };
    }

    interface Provider {
        default <T> HolderLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> key) { return HolderLookup.of(key); }
    }
}

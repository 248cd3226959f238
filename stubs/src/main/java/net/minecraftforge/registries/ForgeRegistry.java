// Stand-in for Forge's ForgeRegistry: an ordered id -> object map with reverse lookup and an optional default.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final ResourceLocation name, defaultKey;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key, ResourceLocation defaultKey) { this.key = key; this.name = key.m_135782_(); this.defaultKey = defaultKey; }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    @Override public ResourceLocation getRegistryName() { return name; }
    @Override public void register(String key, V value) { register(new ResourceLocation(key), value); }
    /**
     * Unlike Forge, this stub never locks the registry and assigns no numeric ids, so registration
     * at any time is accepted.
     */
    @Override public synchronized void register(ResourceLocation key, V value) {
        Objects.requireNonNull(value, () -> "Can't register null object " + key + " in " + name);
        if (byId.containsKey(key)) throw new IllegalStateException("Duplicate registration " + key + " in " + name);
        if (byValue.containsKey(value)) throw new IllegalStateException("Object already registered as " + byValue.get(value) + ", not " + key + " in " + name);
        byId.put(key, value);
        byValue.put(value, key);
    }
    @Override public boolean containsKey(ResourceLocation key) { return byId.containsKey(key); }
    @Override public V getValue(ResourceLocation key) {
        V v = byId.get(key);
        return v != null || defaultKey == null ? v : byId.get(defaultKey);
    }
    /**
     * An unregistered value gives null here even when a default key is set; Forge's ForgeRegistry
     * returns the default key then.
     */
    @Override public ResourceLocation getKey(V value) { return byValue.get(value); }
    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byId.keySet()); }
    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(byId.values()); }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }
    @Override public String toString() { return "Registry[" + name + "]"; }
}

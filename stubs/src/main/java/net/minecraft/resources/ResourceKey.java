// Stand-in for Minecraft's ResourceKey (an id inside a named registry).
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

public class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceLocation registryName, location;
    private ResourceKey(ResourceLocation registryName, ResourceLocation location) { this.registryName = registryName; this.location = location; }
    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> create(ResourceLocation reg, ResourceLocation loc) { return (ResourceKey<T>) VALUES.computeIfAbsent(reg + "/" + loc, k -> new ResourceKey<>(reg, loc)); }
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation loc) { return create(registry.location, loc); }
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation loc) { return create(new ResourceLocation("root"), loc); }
    public ResourceLocation m_135782_() { return location; }
    public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}

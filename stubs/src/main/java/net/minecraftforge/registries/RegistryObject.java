// Stand-in for Forge's RegistryObject: a named handle filled when its registry's RegisterEvent runs.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

/**
 * Forge's RegistryObject also offers getKey, ifPresent and orElse; this stub does not.
 */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) { this.id = id; }
    void bind(T v) { value = v; }
    @Override public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
    public ResourceLocation getId() { return id; }
    public boolean isPresent() { return value != null; }
    @Override public String toString() { return "RegistryObject[" + id + "]"; }
}

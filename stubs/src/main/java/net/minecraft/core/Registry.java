// Stand-in for Minecraft's Registry (type marker for registry keys; the registries themselves are Forge's).
package net.minecraft.core;

public interface Registry<T> {
}

// Stand-in for Minecraft's CommandBuildContext (registry lookups for argument types built at registration).
package net.minecraft.commands;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;

public class CommandBuildContext {
    public <T> HolderLookup<T> m_227133_(ResourceKey<? extends Registry<T>> key) { return HolderLookup.of(key); }
}

// Stand-in for Minecraft's FeatureFlagSet (a set of enabled features).
package net.minecraft.world.flag;

import java.util.Set;

public record FeatureFlagSet(Set<String> flags) {
    public boolean contains(String flag) { return flags.contains(flag); }
}

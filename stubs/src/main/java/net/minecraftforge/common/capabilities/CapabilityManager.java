// Stand-in for Forge's CapabilityManager: one Capability per type, found by token.
package net.minecraftforge.common.capabilities;

import java.util.*;

public class CapabilityManager {
    private static final Map<String, Capability<?>> PROVIDERS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Capability<T> get(CapabilityToken<T> type) {
        synchronized (PROVIDERS) { return (Capability<T>) PROVIDERS.computeIfAbsent(type.getType(), Capability::new); }
    }
}

// Stand-in for Forge's NetworkRegistry: creates named channels with a protocol version check.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
                                                 Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        if (CHANNELS.containsKey(name)) throw new IllegalArgumentException("NetworkDirection channel " + name + " already registered.");
        SimpleChannel c = new SimpleChannel(name, networkProtocolVersion, clientAcceptedVersions, serverAcceptedVersions);
        CHANNELS.put(name, c);
        return c;
    }
    public static Collection<SimpleChannel> channels() { return Collections.unmodifiableCollection(CHANNELS.values()); }
}

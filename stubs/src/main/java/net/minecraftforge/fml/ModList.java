// Stand-in for FML's ModList: the loaded mods, filled by the host from mods.toml.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    public static ModList get() { return INSTANCE; }
    public void add(ModContainer container) { mods.put(container.getModId(), container); }
    public Optional<? extends ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }
    public boolean isLoaded(String modId) { return mods.containsKey(modId); }
    /**
     * Gives containers, while Forge's getMods gives a List of IModInfo.
     */
    public Collection<ModContainer> getMods() { return Collections.unmodifiableCollection(mods.values()); }
}

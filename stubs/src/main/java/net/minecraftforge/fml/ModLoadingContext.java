// Stand-in for FML's ModLoadingContext: the mod being constructed and the configs it registers.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private ModContainer activeContainer;
    private final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() { return INSTANCE; }
    public ModContainer getActiveContainer() { return activeContainer; }
    public void setActiveContainer(ModContainer container) { activeContainer = container; }
    public String getActiveNamespace() { return activeContainer == null ? "minecraft" : activeContainer.getModId(); }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        registerConfig(type, spec, getActiveNamespace() + "-" + type.extension() + ".toml");
    }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        // Keeps each config in this list for the host, while Forge adds it to the active
        // container.
        configs.add(new ModConfig(type, spec, activeContainer, fileName));
    }
    public List<ModConfig> getConfigs() { return Collections.unmodifiableList(configs); }
}

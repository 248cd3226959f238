// Stand-in for FML's ModConfig: a registered config spec of one type.
package net.minecraftforge.fml.config;

import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModContainer;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER;
        public String extension() { return name().toLowerCase(Locale.ROOT); }
    }
    private final Type type;
    private final ForgeConfigSpec spec;
    private final ModContainer container;
    private final String fileName;

    /**
     * Only stores the arguments; FML's constructor also registers the config with its
     * ConfigTracker.
     */
    public ModConfig(Type type, ForgeConfigSpec spec, ModContainer container, String fileName) {
        this.type = type; this.spec = spec; this.container = container; this.fileName = fileName;
    }
    public Type getType() { return type; }
    public ForgeConfigSpec getSpec() { return spec; }
    public String getFileName() { return fileName; }
    /**
     * A null container gives "minecraft" here; FML reads the container's id with no null check.
     */
    public String getModId() { return container == null ? "minecraft" : container.getModId(); }
}

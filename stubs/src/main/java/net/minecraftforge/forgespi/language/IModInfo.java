// Stand-in for Forge's mod metadata (from mods.toml).
package net.minecraftforge.forgespi.language;

public interface IModInfo {
    String getModId();
    String getDisplayName();
    String getVersion();
}

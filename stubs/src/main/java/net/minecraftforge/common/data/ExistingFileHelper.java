// Stand-in for Forge's ExistingFileHelper (datagen's view of existing resources; checking off here).
package net.minecraftforge.common.data;

/**
 * Forge's helper also answers whether a resource exists; this stub keeps only the flag.
 */
public class ExistingFileHelper {
    private final boolean enabled;
    public ExistingFileHelper(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
}

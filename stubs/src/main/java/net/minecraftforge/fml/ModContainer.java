// Stand-in for FML's ModContainer: one loaded mod, its metadata and its mod event bus.
package net.minecraftforge.fml;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.forgespi.language.IModInfo;

public class ModContainer implements IModInfo {
    private final String modId, displayName, version;
    private final IEventBus eventBus;

    public ModContainer(String modId, String displayName, String version, IEventBus eventBus) {
        this.modId = modId; this.displayName = displayName; this.version = version; this.eventBus = eventBus;
    }
    public String getModId() { return modId; }
    public String getDisplayName() { return displayName; }
    public String getVersion() { return version; }
    /**
     * Gives the container itself as metadata, while Forge's containers hold a separate IModInfo.
     */
    public IModInfo getModInfo() { return this; }
    public IEventBus getEventBus() { return eventBus; }
}

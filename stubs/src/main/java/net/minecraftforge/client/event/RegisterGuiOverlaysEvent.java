// Stand-in for Forge's RegisterGuiOverlaysEvent (mod bus): HUD overlays, ordered, ids in the registering mod's namespace.
package net.minecraftforge.client.event;

import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    private final String namespace;
    private final List<Map.Entry<ResourceLocation, IGuiOverlay>> overlays = ForgeGui.OVERLAYS;
    public RegisterGuiOverlaysEvent(String namespace) { this.namespace = namespace; }
    private void add(int index, String id, IGuiOverlay overlay) {
        ResourceLocation key = new ResourceLocation(namespace, id);
        for (Map.Entry<ResourceLocation, IGuiOverlay> e : overlays) if (e.getKey().equals(key)) throw new IllegalStateException("Overlay already registered: " + key);
        overlays.add(index, Map.entry(key, overlay));
    }
    private int indexOf(ResourceLocation other) {
        for (int i = 0; i < overlays.size(); i++) if (overlays.get(i).getKey().equals(other)) return i;
        throw new IllegalArgumentException("Unknown overlay " + other);
    }
    public void registerBelowAll(String id, IGuiOverlay overlay) { add(0, id, overlay); }
    public void registerAboveAll(String id, IGuiOverlay overlay) { add(overlays.size(), id, overlay); }
    public void registerBelow(ResourceLocation other, String id, IGuiOverlay overlay) { add(indexOf(other), id, overlay); }
    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) { add(indexOf(other) + 1, id, overlay); }
}

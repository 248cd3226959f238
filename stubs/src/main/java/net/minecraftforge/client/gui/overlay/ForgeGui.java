// Stand-in for Forge's ForgeGui: the in-game HUD; draws the registered overlays in order (each drawn one is headed in the log).
package net.minecraftforge.client.gui.overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ForgeGui {
    public static final List<Map.Entry<ResourceLocation, IGuiOverlay>> OVERLAYS = new ArrayList<>();
    private final Minecraft minecraft;
    public ForgeGui(Minecraft mc) { minecraft = mc; }
    public Minecraft getMinecraft() { return minecraft; }
    public Font m_93082_() { return minecraft.f_91062_; }
    /**
     * This does nothing here, while Forge's version turns blending and depth testing on or off as
     * asked.
     */
    public void setupOverlayRenderState(boolean blend, boolean depthTest) {}
    public void m_280421_(GuiGraphics g, float partialTick) {
        if (minecraft.f_91073_ == null) return;
        for (Map.Entry<ResourceLocation, IGuiOverlay> e : OVERLAYS) {
            int at = GuiGraphics.LOG.size();
            g.m_280246_(1, 1, 1, 1);
            e.getValue().render(this, g, partialTick, minecraft.width, minecraft.height);
            if (GuiGraphics.LOG.size() > at) GuiGraphics.LOG.add(at, "overlay " + e.getKey());
        }
    }
}

// Stand-in for Minecraft's ModelPart: a named part with cubes, pose, visibility and children; rendering logs each drawn part.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import net.minecraft.client.gui.GuiGraphics;

public final class ModelPart {
    public record Cube(int u, int v, float x, float y, float z, float w, float h, float d, float grow, boolean mirror) {}
    public float f_104200_, f_104201_, f_104202_;   // x, y, z
    public float f_104203_, f_104204_, f_104205_;   // xRot, yRot, zRot
    public boolean f_104207_ = true;                // visible
    public String name = "root";
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes; this.children = children;
        children.forEach((n, p) -> p.name = n);
    }
    public ModelPart m_171324_(String n) {
        ModelPart p = children.get(n);
        if (p == null) throw new NoSuchElementException("Can't find part " + n);
        return p;
    }
    public void m_104315_(ModelPart o) {
        f_104203_ = o.f_104203_; f_104204_ = o.f_104204_; f_104205_ = o.f_104205_;
        f_104200_ = o.f_104200_; f_104201_ = o.f_104201_; f_104202_ = o.f_104202_;
    }
    public void m_104301_(PoseStack ps, VertexConsumer vc, int light, int overlay) { m_104306_(ps, vc, light, overlay, 1, 1, 1, 1); }
    /**
     * This writes no vertices and leaves the pose stack untouched, only logging; the game's part
     * pushes the pose, applies its offset and rotation and draws each cube.
     */
    public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) { GuiGraphics.LOG.add("model part " + name + " visible=false"); return; }
        if (cubes.isEmpty() && children.isEmpty()) return;
        if (!cubes.isEmpty()) {
            String rot = f_104203_ == 0 && f_104204_ == 0 && f_104205_ == 0 ? "" : String.format(" rot %.2f,%.2f,%.2f", f_104203_, f_104204_, f_104205_);
            String col = r == 1 && g == 1 && b == 1 && a == 1 ? "" : String.format(" color %.2f,%.2f,%.2f,%.2f", r, g, b, a);
            GuiGraphics.LOG.add("model part " + name + " visible=true " + vc.describe() + rot + col);
        }
        for (ModelPart c : children.values()) c.m_104306_(ps, vc, light, overlay, r, g, b, a);
    }
}

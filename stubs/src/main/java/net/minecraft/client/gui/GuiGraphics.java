// Stand-in for Minecraft's GuiGraphics: no pixels; every blit, text and fill is written as a line to LOG.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public class GuiGraphics {
    public static final List<String> LOG = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private final float[] color = {1, 1, 1, 1};

    public PoseStack m_280168_() { return pose; }
    public void m_280246_(float r, float g, float b, float a) { color[0] = r; color[1] = g; color[2] = b; color[3] = a; }

    private String at(int x, int y) {
        Vector3f v = pose.m_85850_().m_252922_().transformPosition(x, y, 0, new Vector3f());
        return Math.round(v.x) + "," + Math.round(v.y);
    }
    private String tint() {
        return color[0] == 1 && color[1] == 1 && color[2] == 1 && color[3] == 1 ? "" : String.format(" tint %.2f,%.2f,%.2f alpha %.2f", color[0], color[1], color[2], color[3]);
    }
    private static String hex(int c) { return String.format("#%06X", c & 0xFFFFFF); }

    public void m_280218_(ResourceLocation tex, int x, int y, int u, int v, int w, int h) {
        LOG.add("blit " + tex + " " + at(x, y) + " " + w + "x" + h + " uv " + u + "," + v + tint());
    }
    public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        LOG.add("blit " + tex + " " + at(x, y) + " " + w + "x" + h + " uv " + (int) u + "," + (int) v + " of " + texW + "x" + texH + tint());
    }
    public void m_280509_(int x1, int y1, int x2, int y2, int c) {
        LOG.add("fill " + at(Math.min(x1, x2), Math.min(y1, y2)) + " " + Math.abs(x2 - x1) + "x" + Math.abs(y2 - y1) + " " + hex(c) + String.format(" alpha %.2f", (c >>> 24) / 255f));
    }
    /**
     * Ignores the shadow flag and returns x plus the text width; the game returns one more when it
     * draws a shadow.
     */
    public int m_280056_(Font font, String s, int x, int y, int c, boolean shadow) {
        LOG.add("text \"" + s + "\" " + at(x, y) + " " + hex(c) + tint());
        return x + font.m_92895_(s);
    }
    public void m_280137_(Font font, String s, int x, int y, int c) { m_280056_(font, s, x - font.m_92895_(s) / 2, y, c, true); }
    // A component's own colour wins over the given one, as the font draws it.
    public void m_280653_(Font font, Component text, int x, int y, int c) {
        TextColor tc = text.m_7383_().m_131135_();
        m_280137_(font, text.getString(), x, y, tc != null ? tc.m_131265_() : c);
    }
}

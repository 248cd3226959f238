// Stand-in for Minecraft's MultiLineLabel: text wrapped to a width, drawn centred line by line.
package net.minecraft.client.gui.components;

import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;

public class MultiLineLabel {
    private final Font font;
    private final List<String> lines;
    private final int color;
    private MultiLineLabel(Font font, List<String> lines, int color) { this.font = font; this.lines = lines; this.color = color; }
    /**
     * Every line gets the component's top-level colour; the game keeps inner parts' styles when
     * wrapping.
     */
    public static MultiLineLabel m_94341_(Font font, Component text, int width) {
        TextColor c = text.m_7383_().m_131135_();
        return new MultiLineLabel(font, font.split(text.getString(), width), c == null ? 0xFFFFFF : c.m_131265_());
    }
    public int m_5770_() { return lines.size(); }
    public int m_6276_(GuiGraphics g, int x, int y) {
        for (int i = 0; i < lines.size(); i++) g.m_280137_(font, lines.get(i), x, y + i * 9, color);
        return y + lines.size() * 9;
    }
}

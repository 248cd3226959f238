// Stand-in for Minecraft's TextColor (RGB colour, optionally named).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * No equals here, unlike the game's TextColor: colours compare by identity.
 */
public final class TextColor {
    private final int value;
    private final String name;
    private TextColor(int value, String name) { this.value = value & 0xFFFFFF; this.name = name; }
    public static TextColor m_131270_(ChatFormatting f) { return f.m_126664_() ? new TextColor(f.m_126665_(), f.m_126666_()) : null; }
    public static TextColor m_131266_(int rgb) { return new TextColor(rgb, null); }
    public int m_131265_() { return value; }
    public String m_131274_() { return name != null ? name : String.format("#%06X", value); }
    public String toString() { return m_131274_(); }
}

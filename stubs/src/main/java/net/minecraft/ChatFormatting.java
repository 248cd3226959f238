// Stand-in for Minecraft's ChatFormatting (legacy colour/format codes).
package net.minecraft;


public enum ChatFormatting {
    BLACK('0', 0, 0), DARK_BLUE('1', 1, 0xAA), DARK_GREEN('2', 2, 0xAA00), DARK_AQUA('3', 3, 0xAAAA), DARK_RED('4', 4, 0xAA0000),
    DARK_PURPLE('5', 5, 0xAA00AA), GOLD('6', 6, 0xFFAA00), GRAY('7', 7, 0xAAAAAA), DARK_GRAY('8', 8, 0x555555), BLUE('9', 9, 0x5555FF),
    GREEN('a', 10, 0x55FF55), AQUA('b', 11, 0x55FFFF), RED('c', 12, 0xFF5555), LIGHT_PURPLE('d', 13, 0xFF55FF), YELLOW('e', 14, 0xFFFF55),
    WHITE('f', 15, 0xFFFFFF), OBFUSCATED('k', -1, null), BOLD('l', -1, null), STRIKETHROUGH('m', -1, null), UNDERLINE('n', -1, null),
    ITALIC('o', -1, null), RESET('r', -1, null);
    private final char code;
    private final int id;
    private final Integer color;
    ChatFormatting(char code, int id, Integer color) { this.code = code; this.id = id; this.color = color; }
    public boolean m_126664_() { return color != null; }
    public Integer m_126665_() { return color; }
    public String m_126666_() { return name().toLowerCase(java.util.Locale.ROOT); }
    public String toString() { return "\u00a7" + code; }
    /**
     * Compares the lower-cased name as is; Minecraft also strips non-letters, so there "darkred"
     * finds DARK_RED while here it gives null.
     */
    public static ChatFormatting m_126657_(String name) { if (name == null) return null; for (ChatFormatting f : values()) if (f.m_126666_().equals(name.toLowerCase(java.util.Locale.ROOT))) return f; return null; }
    public static ChatFormatting m_126647_(int id) { if (id < 0) return RESET; for (ChatFormatting f : values()) if (f.id == id) return f; return null; }
}

// Stand-in for Minecraft's Style (colour, bold/italic/…, click and hover events of text); immutable.
package net.minecraft.network.chat;

import java.util.function.Consumer;
import net.minecraft.ChatFormatting;

/**
 * Unlike the game's Style, this one defines no equals or hashCode, so two styles compare by
 * identity.
 */
public class Style implements Cloneable {
    public static final Style f_131099_ = new Style();
    private TextColor color;
    private Boolean bold, italic, underlined, strikethrough, obfuscated;
    private ClickEvent clickEvent;
    private HoverEvent hoverEvent;
    private Style with(Consumer<Style> change) {
        try { Style s = (Style) clone(); change.accept(s); return s; } catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
    }
    public TextColor m_131135_() { return color; }
    public boolean m_131154_() { return bold == Boolean.TRUE; }
    public boolean m_131161_() { return italic == Boolean.TRUE; }
    public boolean m_131171_() { return underlined == Boolean.TRUE; }
    public boolean m_131168_() { return strikethrough == Boolean.TRUE; }
    public boolean m_131176_() { return obfuscated == Boolean.TRUE; }
    public ClickEvent m_131182_() { return clickEvent; }
    public HoverEvent m_131186_() { return hoverEvent; }
    public Style m_131148_(TextColor c) { return with(s -> s.color = c); }
    public Style m_131140_(ChatFormatting f) { return m_131148_(f == null ? null : TextColor.m_131270_(f)); }
    public Style m_131136_(Boolean b) { return with(s -> s.bold = b); }
    public Style m_131155_(Boolean b) { return with(s -> s.italic = b); }
    public Style m_131162_(Boolean b) { return with(s -> s.underlined = b); }
    public Style m_178522_(Boolean b) { return with(s -> s.strikethrough = b); }
    public Style m_178524_(Boolean b) { return with(s -> s.obfuscated = b); }
    public Style m_131142_(ClickEvent e) { return with(s -> s.clickEvent = e); }
    public Style m_131144_(HoverEvent e) { return with(s -> s.hoverEvent = e); }
    public Style m_131157_(ChatFormatting f) {
        return switch (f) {
            case OBFUSCATED -> m_178524_(true);
            case BOLD -> m_131136_(true);
            case STRIKETHROUGH -> m_178522_(true);
            case UNDERLINE -> m_131162_(true);
            case ITALIC -> m_131155_(true);
            case RESET -> f_131099_;
            default -> m_131148_(TextColor.m_131270_(f));
        };
    }
    public Style m_131152_(ChatFormatting... fs) { Style s = this; for (ChatFormatting f : fs) s = s.m_131157_(f); return s; }
    /**
     * Merging fills in only the colour, the five flags and the two events; the game's Style also
     * carries insertion text and a font, which this stub does not have.
     */
    public Style m_131146_(Style p) {
        return this == f_131099_ ? p : p == f_131099_ ? this : with(s -> {
            if (s.color == null) s.color = p.color;
            if (s.bold == null) s.bold = p.bold;
            if (s.italic == null) s.italic = p.italic;
            if (s.underlined == null) s.underlined = p.underlined;
            if (s.strikethrough == null) s.strikethrough = p.strikethrough;
            if (s.obfuscated == null) s.obfuscated = p.obfuscated;
            if (s.clickEvent == null) s.clickEvent = p.clickEvent;
            if (s.hoverEvent == null) s.hoverEvent = p.hoverEvent;
        });
    }
    public String toString() {
        return "Style{color=" + color + ", bold=" + bold + ", italic=" + italic + ", underlined=" + underlined + ", strikethrough=" + strikethrough
                + ", obfuscated=" + obfuscated + ", clickEvent=" + clickEvent + ", hoverEvent=" + hoverEvent + "}";
    }
}

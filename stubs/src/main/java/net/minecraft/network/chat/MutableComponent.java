// Stand-in for Minecraft's MutableComponent: literal or translatable contents, style and appended siblings.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;
import java.util.regex.*;
import net.minecraft.ChatFormatting;

/**
 * This stub has no equals or hashCode, so components compare by identity, while Minecraft's
 * MutableComponent compares contents, style and siblings.
 */
public class MutableComponent implements Component {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
    private final String text, key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;
    MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
    public String getKey() { return key; }
    public Object[] getArgs() { return args; }
    public Style m_7383_() { return style; }
    public List<Component> m_7360_() { return siblings; }
    public String m_214077_() { return key == null ? text : translate(key, args); }
    public MutableComponent m_6879_() { return new MutableComponent(text, key, args); }
    public MutableComponent m_6881_() { MutableComponent c = m_6879_(); c.siblings.addAll(siblings); c.style = style; return c; }
    public MutableComponent m_6270_(Style s) { style = s; return this; }
    public MutableComponent m_130938_(UnaryOperator<Style> op) { return m_6270_(op.apply(style)); }
    public MutableComponent m_130948_(Style s) { return m_6270_(s.m_131146_(style)); }
    public MutableComponent m_130940_(ChatFormatting f) { return m_6270_(style.m_131157_(f)); }
    public MutableComponent m_130944_(ChatFormatting... fs) { return m_6270_(style.m_131152_(fs)); }
    public MutableComponent m_7220_(Component c) { siblings.add(c); return this; }
    public MutableComponent m_130946_(String s) { return m_7220_(Component.m_237113_(s)); }

    static String translate(String key, Object[] args) {
        String fmt = Component.LANG.getOrDefault(key, key);
        StringBuilder b = new StringBuilder(); Matcher m = FORMAT.matcher(fmt); int pos = 0, next = 0;
        try {
            while (m.find(pos)) {
                b.append(fmt, pos, m.start()); pos = m.end();
                String type = m.group(2);
                if ("%".equals(type)) { b.append('%'); continue; }
                if (!"s".equals(type)) throw new IllegalArgumentException("Unsupported format: '" + m.group() + "'");
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                if (i < 0 || i >= args.length) throw new IllegalArgumentException("Invalid index " + i);
                Object a = args[i];
                b.append(a instanceof Component c ? c.getString() : String.valueOf(a));
            }
            return b.append(fmt.substring(pos)).toString();
        } catch (RuntimeException e) { return fmt; }
    }
    /**
     * Style is never printed and siblings follow bare here, while Minecraft appends them as
     * [style=..., siblings=...].
     */
    public String toString() { return key == null ? "literal{" + text + "}" + (siblings.isEmpty() ? "" : siblings) : "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" + (siblings.isEmpty() ? "" : siblings); }
}

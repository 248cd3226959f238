// Stand-in for Minecraft's Component (chat text); getString() renders the plain text, translations from LANG.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import java.util.*;

public interface Component extends Message {
    Map<String, String> LANG = new HashMap<>();
    Style m_7383_();
    List<Component> m_7360_();
    String m_214077_();
    default String getString() { StringBuilder b = new StringBuilder(m_214077_()); for (Component c : m_7360_()) b.append(c.getString()); return b.toString(); }
    MutableComponent m_6879_();
    MutableComponent m_6881_();
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, null); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }
    static MutableComponent m_237119_() { return m_237113_(""); }
    static Component m_130674_(String s) { return s == null ? m_237119_() : m_237113_(s); }
}

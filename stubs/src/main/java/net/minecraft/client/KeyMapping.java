// Stand-in for Minecraft's KeyMapping (with Forge's context and modifier): name, key, category, down state, clicks, registry.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;

public class KeyMapping {
    public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
    private final String name, category;
    private final IKeyConflictContext context;
    private final KeyModifier modifier;
    private InputConstants.Key key;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, IKeyConflictContext context, KeyModifier modifier, InputConstants.Type type, int code, String category) {
        this.name = name; this.context = context; this.modifier = modifier; this.key = type.m_84895_(code); this.category = category;
        ALL.put(name, this);
    }

    public String m_90860_() { return name; }
    public InputConstants.Key getKey() { return key; }
    public boolean isConflictContextAndModifierActive() { return context.isActive() && modifier.isActive(); }
    public boolean m_90857_() { return down && isConflictContextAndModifierActive(); }
    public void m_7249_(boolean d) { down = d; }
    public boolean m_90859_() { if (clickCount == 0) return false; clickCount--; return true; }
    /**
     * Matches keyboard keys only, so a mapping bound to a mouse button never counts clicks or is
     * set down here, unlike in the game.
     */
    private boolean live(int code) { return key.m_84873_() == code && key.m_84868_() == InputConstants.Type.KEYSYM && isConflictContextAndModifierActive(); }

    public static void m_90835_(InputConstants.Key k) { for (KeyMapping m : ALL.values()) if (m.live(k.m_84873_())) m.clickCount++; }
    public static void m_90837_(InputConstants.Key k, boolean d) { for (KeyMapping m : ALL.values()) if (m.key.equals(k) && (!d || m.live(k.m_84873_()))) m.m_7249_(d); }
    public static void m_90865_() { for (KeyMapping m : ALL.values()) { m.down = false; m.clickCount = 0; } }

    // Host lookup: a mapping by its name, its translated name or the tail of its name ("key.hojojutsu.pose" ~ "pose").
    public static KeyMapping find(String s) {
        String l = s.toLowerCase(Locale.ROOT);
        for (KeyMapping m : ALL.values()) if (m.name.equalsIgnoreCase(s)) return m;
        for (KeyMapping m : ALL.values()) if (Component.m_237115_(m.name).getString().equalsIgnoreCase(s)) return m;
        List<KeyMapping> tail = new ArrayList<>();
        for (KeyMapping m : ALL.values()) if (m.name.toLowerCase(Locale.ROOT).endsWith("." + l) || m.name.toLowerCase(Locale.ROOT).endsWith("_" + l)) tail.add(m);
        return tail.size() == 1 ? tail.get(0) : null;
    }
    @Override public String toString() { return name + " [" + key + "]" + (down ? " down" : ""); }
}

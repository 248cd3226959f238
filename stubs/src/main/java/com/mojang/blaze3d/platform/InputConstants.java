// Stand-in for Mojang's InputConstants (key types, keys by GLFW code and name, which keys are held).
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class InputConstants {
    public static final Set<Integer> HELD = new HashSet<>();
    private static final Map<Integer, String> NAMES = new HashMap<>();
    static {
        for (int c = '0'; c <= 'Z'; c++) if (c <= '9' || c >= 'A') NAMES.put(c, String.valueOf((char) c).toLowerCase(Locale.ROOT));
        String[] named = ("32 space 39 apostrophe 44 comma 45 minus 46 period 47 slash 59 semicolon 61 equal 91 left.bracket 92 backslash "
            + "93 right.bracket 96 grave.accent 256 escape 257 enter 258 tab 259 backspace 262 right 263 left 264 down 265 up "
            + "340 left.shift 341 left.control 342 left.alt 344 right.shift 345 right.control 346 right.alt").split(" ");
        for (int i = 0; i < named.length; i += 2) NAMES.put(Integer.parseInt(named[i]), named[i + 1]);
    }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE;
        public Key m_84895_(int code) { return new Key(this, code, this == KEYSYM && NAMES.containsKey(code) ? "key.keyboard." + NAMES.get(code) : "key.keyboard.unknown"); }
    }
    public record Key(Type type, int value, String name) {
        public Type m_84868_() { return type; }
        public int m_84873_() { return value; }
        @Override public String toString() { return name; }
    }
    // A keyboard key by name: "g", "key.keyboard.g", "left.shift", "up"; null when unknown.
    public static Key m_84851_(String name) {
        // Minecraft takes only full names such as key.keyboard.g and throws
        // IllegalArgumentException for an unknown one; this stub strips the prefix and returns
        // null instead.
        String n = name.toLowerCase(Locale.ROOT).replace('_', '.').replace("key.keyboard.", "");
        for (Map.Entry<Integer, String> e : NAMES.entrySet()) if (e.getValue().equals(n)) return Type.KEYSYM.m_84895_(e.getKey());
        return null;
    }
}

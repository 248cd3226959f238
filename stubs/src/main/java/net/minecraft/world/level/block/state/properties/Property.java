// Stand-in for Minecraft's block state Property (a name and its allowed values).
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Locale;

/**
 * Nothing overrides equals here, so two properties with the same name and type are different map
 * keys, while Minecraft treats them as equal.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    private final List<T> values;
    protected Property(String name, Class<T> clazz, List<T> values) { this.name = name; this.clazz = clazz; this.values = values; }
    public String m_61708_() { return name; }
    public Class<T> m_61709_() { return clazz; }
    public List<T> m_6908_() { return values; }
    public String m_6940_(T value) { return nameOf(value); }
    public static String nameOf(Object v) { return String.valueOf(v).toLowerCase(Locale.ROOT); }
    @Override public String toString() { return name; }
}

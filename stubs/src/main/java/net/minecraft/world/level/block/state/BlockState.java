// Stand-in for Minecraft's BlockState (a block with one value per property; states are canonical).
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
    public Block m_60734_() { return owner; }
    public Map<Property<?>, Comparable<?>> m_61148_() { return values; }
    public <T extends Comparable<T>> T m_61143_(Property<T> p) {
        Comparable<?> v = values.get(p);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return p.m_61709_().cast(v);
    }
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V value) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + owner);
        if (!p.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + owner + ", it is not an allowed value");
        // The state is found by scanning every state of the block, while Minecraft reads it from a
        // precomputed table of neighbouring states.
        for (BlockState s : owner.m_49965_().m_61056_()) {
            boolean match = true;
            for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) if (!(e.getKey() == p ? value : e.getValue()).equals(s.values.get(e.getKey()))) { match = false; break; }
            if (match) return s;
        }
        throw new IllegalStateException("no state for " + value);
    }
    @Override public String toString() {
        String v = values.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + Property.nameOf(e.getValue())).collect(Collectors.joining(","));
        return owner + (v.isEmpty() ? "" : "[" + v + "]");
    }
}

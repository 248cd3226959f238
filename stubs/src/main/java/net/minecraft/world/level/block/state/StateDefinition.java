// Stand-in for Minecraft's StateDefinition (a block's properties and every state they allow).
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<Property<?>> properties;
    private final List<S> states;
    private StateDefinition(List<Property<?>> properties, List<S> states) { this.properties = properties; this.states = states; }
    public List<S> m_61056_() { return states; }
    public S m_61090_() { return states.get(0); }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();
        public Builder(O owner) { this.owner = owner; }
        /**
         * A property added twice is skipped here, while Minecraft's builder throws on a duplicate
         * property name.
         */
        public Builder<O, S> m_61104_(Property<?>... ps) { for (Property<?> p : ps) if (!properties.contains(p)) properties.add(p); return this; }
        public StateDefinition<O, S> m_61101_(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
            combos.add(new LinkedHashMap<>());
            for (Property<?> p : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> m : combos) for (Comparable<?> v : p.m_6908_()) { Map<Property<?>, Comparable<?>> n = new LinkedHashMap<>(m); n.put(p, v); next.add(n); }
                combos = next;
            }
            List<S> states = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> m : combos) states.add(factory.apply(owner, m));
            return new StateDefinition<>(List.copyOf(properties), List.copyOf(states));
        }
    }
}

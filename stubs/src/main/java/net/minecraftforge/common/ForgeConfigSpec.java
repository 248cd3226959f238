// Stand-in for Forge's ForgeConfigSpec: builder, typed values with defaults, validation and in-memory storage.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
        values.forEach(v -> v.spec = this);
    }
    public List<ConfigValue<?>> getValues() { return values; }
    public boolean isLoaded() { return loaded; }
    public void load() { // corrects invalid values to defaults, as Forge does when a config file loads
        // Nothing is read from a file here, so every value keeps what set gave it or its default.
        values.forEach(ConfigValue::correct);
        loaded = true;
    }
    /**
     * Writes nothing here, while Forge saves the config to its file.
     */
    public void save() {}

    public static class Builder {
        private final List<String> current = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String[] comment = new String[0];

        public Builder comment(String... lines) { comment = lines; return this; }
        public Builder push(String path) { current.addAll(split(path)); return this; }
        public Builder push(List<String> path) { current.addAll(path); return this; }
        public Builder pop() { return pop(1); }
        public Builder pop(int count) {
            if (count > current.size()) throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + current);
            for (int i = 0; i < count; i++) current.remove(current.size() - 1);
            return this;
        }

        private static List<String> split(String path) { return Arrays.asList(path.split("\\.")); }
        private <V extends ConfigValue<?>> V add(V v) {
            ConfigValue<?> c = v;
            if (values.stream().anyMatch(o -> o.path.equals(c.path))) throw new IllegalArgumentException("Config value " + c.path + " defined twice");
            c.comment = comment; comment = new String[0];
            values.add(v);
            return v;
        }
        private List<String> path(String p) { List<String> l = new ArrayList<>(current); l.addAll(split(p)); return l; }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return define(path, defaultValue, o -> o != null && defaultValue.getClass().isAssignableFrom(o.getClass()));
        }
        public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
            return add(new ConfigValue<>(path(path), () -> defaultValue, validator));
        }
        public <T> ConfigValue<T> define(String path, Supplier<T> defaultSupplier, Predicate<Object> validator) {
            return add(new ConfigValue<>(path(path), defaultSupplier, validator));
        }
        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path(path), () -> defaultValue));
        }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path(path), () -> defaultValue, o -> o instanceof Integer i && i >= min && i <= max));
        }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(path), () -> defaultValue, o -> o instanceof Double d && d >= min && d <= max));
        }
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<List<? extends T>>(path(path), () -> defaultValue,
                    o -> o instanceof List<?> l && l.stream().allMatch(elementValidator)));
        }
        public ForgeConfigSpec build() {
            if (!current.isEmpty()) throw new IllegalStateException("Missing pop() for " + current);
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final Supplier<T> defaultSupplier;
        private final Predicate<Object> validator;
        private String[] comment = new String[0];
        private ForgeConfigSpec spec;
        private T value;

        ConfigValue(List<String> path, Supplier<T> defaultSupplier, Predicate<Object> validator) {
            this.path = List.copyOf(path); this.defaultSupplier = defaultSupplier; this.validator = validator;
            value = defaultSupplier.get();
        }
        public List<String> getPath() { return path; }
        public T getDefault() { return defaultSupplier.get(); }
        public String[] getComment() { return comment; }
        @Override public T get() { return value; }
        public void set(T v) { value = v; }
        void correct() { if (!validator.test(value)) value = defaultSupplier.get(); }
        public void save() { if (spec != null) spec.save(); }
    }
    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, Supplier<Boolean> def) { super(path, def, o -> o instanceof Boolean); }
    }
    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, Supplier<Integer> def, Predicate<Object> v) { super(path, def, v); }
    }
    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, Supplier<Double> def, Predicate<Object> v) { super(path, def, v); }
    }
}

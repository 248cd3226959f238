// Stand-in for brigadier's CommandContext (source + parsed arguments of one run).
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import java.util.Map;

public class CommandContext<S> {
    /**
     * Covers only five primitive types; brigadier's map also wraps byte, short and char, so asking
     * for those by primitive class fails here.
     */
    private static final Map<Class<?>, Class<?>> WRAP = Map.of(boolean.class, Boolean.class, int.class, Integer.class, long.class, Long.class, float.class, Float.class, double.class, Double.class);
    private final S source;
    private final String input;
    private final Command<S> command;
    private final Map<String, ParsedArgument<S, ?>> arguments;
    private final StringRange range;
    public CommandContext(S source, String input, Map<String, ParsedArgument<S, ?>> arguments, Command<S> command, StringRange range) {
        this.source = source; this.input = input; this.arguments = arguments; this.command = command; this.range = range;
    }
    public Command<S> getCommand() { return command; }
    public S getSource() { return source; }
    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> clazz) {
        ParsedArgument<S, ?> a = arguments.get(name);
        if (a == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        Object r = a.getResult();
        if (((Class<?>) WRAP.getOrDefault(clazz, clazz)).isAssignableFrom(r.getClass())) return (V) r;
        throw new IllegalArgumentException("Argument '" + name + "' is defined as " + r.getClass().getSimpleName() + ", not " + clazz);
    }
    public StringRange getRange() { return range; }
    public String getInput() { return input; }
}

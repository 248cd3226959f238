// Stand-in for brigadier's IntegerArgumentType (with bounds).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int minimum, maximum;
    private IntegerArgumentType(int min, int max) { minimum = min; maximum = max; }
    public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE); }
    public static IntegerArgumentType integer(int min) { return integer(min, Integer.MAX_VALUE); }
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, int.class); }
    public int getMinimum() { return minimum; }
    public int getMaximum() { return maximum; }
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor(); int r = reader.readInt();
        if (r < minimum) { reader.setCursor(start); throw bound(reader, "less than " + minimum + ", found " + r); }
        if (r > maximum) { reader.setCursor(start); throw bound(reader, "more than " + maximum + ", found " + r); }
        return r;
    }
    /**
     * Both bounds errors share one INTEGER_BOUNDS type here, whereas brigadier uses separate
     * too-low and too-high exception types with the same message text.
     */
    private static CommandSyntaxException bound(StringReader r, String m) { return new CommandSyntaxException(BuiltInExceptions.INTEGER_BOUNDS, new LiteralMessage("Integer must not be " + m), r.getString(), r.getCursor()); }
    public Collection<String> getExamples() { return List.of("0", "123", "-123"); }
    public String toString() { return "integer(" + minimum + ", " + maximum + ")"; }
}

// Stand-in for brigadier's built-in exception set (texts as Minecraft shows them in English).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;

public class BuiltInExceptions {
    private static SimpleCommandExceptionType s(String m) { return new SimpleCommandExceptionType(new LiteralMessage(m)); }
    private static DynamicCommandExceptionType d(String m) { return new DynamicCommandExceptionType(a -> new LiteralMessage(String.format(m, a))); }
    /**
     * Brigadier has no single integer-bounds type: it splits too-low and too-high and formats the
     * limit and found value into the message, while this one has fixed text.
     */
    public static final SimpleCommandExceptionType INTEGER_BOUNDS = s("Integer out of bounds");
    public static final DynamicCommandExceptionType LITERAL_INCORRECT = d("Expected literal %s");
    public static final SimpleCommandExceptionType READER_EXPECTED_START_OF_QUOTE = s("Expected quote to start a string");
    public static final SimpleCommandExceptionType READER_EXPECTED_END_OF_QUOTE = s("Unclosed quoted string");
    public static final DynamicCommandExceptionType READER_INVALID_ESCAPE = d("Invalid escape sequence '%s' in quoted string");
    public static final DynamicCommandExceptionType READER_INVALID_BOOL = d("Invalid boolean, expected 'true' or 'false' but found '%s'");
    public static final DynamicCommandExceptionType READER_INVALID_INT = d("Invalid integer '%s'");
    public static final SimpleCommandExceptionType READER_EXPECTED_INT = s("Expected integer");
    public static final DynamicCommandExceptionType READER_INVALID_DOUBLE = d("Invalid double '%s'");
    public static final SimpleCommandExceptionType READER_EXPECTED_DOUBLE = s("Expected double");
    public static final SimpleCommandExceptionType READER_EXPECTED_BOOL = s("Expected boolean");
    public static final DynamicCommandExceptionType READER_EXPECTED_SYMBOL = d("Expected '%s'");
    public static final SimpleCommandExceptionType DISPATCHER_UNKNOWN_COMMAND = s("Unknown or incomplete command, see below for error");
    public static final SimpleCommandExceptionType DISPATCHER_UNKNOWN_ARGUMENT = s("Incorrect argument for command");
    public static final SimpleCommandExceptionType DISPATCHER_EXPECTED_ARGUMENT_SEPARATOR = s("Expected whitespace to end one argument, but found trailing data");
    public static final DynamicCommandExceptionType DISPATCHER_PARSE_EXCEPTION = d("Could not parse command: %s");
}

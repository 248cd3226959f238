// Stand-in for brigadier's CommandContextBuilder (context while parsing).
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;

public class CommandContextBuilder<S> {
    private final Map<String, ParsedArgument<S, ?>> arguments = new LinkedHashMap<>();
    private final S source;
    private Command<S> command;
    private StringRange range;
    public CommandContextBuilder(S source, int start) { this.source = source; this.range = StringRange.at(start); }
    public S getSource() { return source; }
    public CommandContextBuilder<S> withArgument(String name, ParsedArgument<S, ?> a) { arguments.put(name, a); return this; }
    public CommandContextBuilder<S> withCommand(Command<S> c) { command = c; return this; }
    /**
     * The node is ignored and only the range widens; brigadier's builder also records the node in
     * its list of parsed nodes.
     */
    public CommandContextBuilder<S> withNode(CommandNode<S> node, StringRange r) { range = StringRange.encompassing(range, r); return this; }
    public CommandContextBuilder<S> copy() {
        CommandContextBuilder<S> c = new CommandContextBuilder<>(source, range.getStart());
        c.command = command; c.arguments.putAll(arguments); c.range = range;
        return c;
    }
    public Command<S> getCommand() { return command; }
    public StringRange getRange() { return range; }
    public CommandContext<S> build(String input) { return new CommandContext<>(source, input, arguments, command, range); }
}

// Stand-in for brigadier's ArgumentCommandNode (a typed argument).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final String name;
    private final ArgumentType<T> type;
    public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement) { super(command, requirement); this.name = name; this.type = type; }
    public ArgumentType<T> getType() { return type; }
    public String getName() { return name; }
    public void parse(StringReader reader, CommandContextBuilder<S> b) throws CommandSyntaxException {
        int start = reader.getCursor();
        T result = type.parse(reader);
        ParsedArgument<S, T> p = new ParsedArgument<>(start, reader.getCursor(), result);
        b.withArgument(name, p); b.withNode(this, p.getRange());
    }
    /**
     * Always asks the argument type; brigadier's node first uses a custom suggestion provider when
     * one is set, which this stub cannot hold.
     */
    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> c, SuggestionsBuilder b) throws CommandSyntaxException { return type.listSuggestions(c, b); }
    public String toString() { return "<argument " + name + ":" + type + ">"; }
}

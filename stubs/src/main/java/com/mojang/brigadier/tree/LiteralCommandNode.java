// Stand-in for brigadier's LiteralCommandNode (a fixed word).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;
    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) { super(command, requirement); this.literal = literal; }
    public String getLiteral() { return literal; }
    public String getName() { return literal; }
    public void parse(StringReader reader, CommandContextBuilder<S> b) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead(literal.length()) && reader.getString().startsWith(literal, start)) {
            reader.setCursor(start + literal.length());
            if (!reader.canRead() || reader.peek() == ' ') { b.withNode(this, StringRange.between(start, reader.getCursor())); return; }
            reader.setCursor(start);
        }
        throw BuiltInExceptions.LITERAL_INCORRECT.createWithContext(reader, literal);
    }
    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> c, SuggestionsBuilder b) {
        return literal.toLowerCase(Locale.ROOT).startsWith(b.getRemainingLowerCase()) ? b.suggest(literal).buildFuture() : Suggestions.empty();
    }
    public String toString() { return "<literal " + literal + ">"; }
}

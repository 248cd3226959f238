// Stand-in for brigadier's CommandDispatcher (register, parse, execute).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) { LiteralCommandNode<S> b = command.build(); root.addChild(b); return b; }
    public RootCommandNode<S> getRoot() { return root; }
    public int execute(String input, S source) throws CommandSyntaxException { return execute(parse(input, source)); }
    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.getReader().canRead()) {
            if (parse.getExceptions().size() == 1) throw parse.getExceptions().values().iterator().next();
            if (parse.getContext().getRange().isEmpty()) throw BuiltInExceptions.DISPATCHER_UNKNOWN_COMMAND.createWithContext(parse.getReader());
            throw BuiltInExceptions.DISPATCHER_UNKNOWN_ARGUMENT.createWithContext(parse.getReader());
        }
        if (parse.getContext().getCommand() == null) throw BuiltInExceptions.DISPATCHER_UNKNOWN_COMMAND.createWithContext(parse.getReader());
        // Runs only the one parsed command; brigadier's dispatcher also follows redirects and
        // forks and reports results to a result consumer, none of which happens here.
        return parse.getContext().getCommand().run(parse.getContext().build(parse.getReader().getString()));
    }
    public ParseResults<S> parse(String command, S source) {
        StringReader r = new StringReader(command);
        return parseNodes(root, r, new CommandContextBuilder<>(source, r.getCursor()));
    }
    private ParseResults<S> parseNodes(CommandNode<S> node, StringReader original, CommandContextBuilder<S> soFar) {
        Map<CommandNode<S>, CommandSyntaxException> errors = null;
        List<ParseResults<S>> potentials = new ArrayList<>();
        int cursor = original.getCursor();
        for (CommandNode<S> child : node.getRelevantNodes(original)) {
            if (!child.canUse(soFar.getSource())) continue;
            CommandContextBuilder<S> ctx = soFar.copy();
            StringReader reader = new StringReader(original);
            try {
                try { child.parse(reader, ctx); }
                catch (RuntimeException e) { throw BuiltInExceptions.DISPATCHER_PARSE_EXCEPTION.createWithContext(reader, e.getMessage()); }
                if (reader.canRead() && reader.peek() != ' ') throw BuiltInExceptions.DISPATCHER_EXPECTED_ARGUMENT_SEPARATOR.createWithContext(reader);
            } catch (CommandSyntaxException e) {
                if (errors == null) errors = new LinkedHashMap<>();
                errors.put(child, e); reader.setCursor(cursor); continue;
            }
            ctx.withCommand(child.getCommand());
            // Redirects are never followed here, unlike brigadier, which parses on from a node's
            // redirect target.
            if (reader.canRead(2)) { reader.skip(); potentials.add(parseNodes(child, reader, ctx)); }
            else potentials.add(new ParseResults<>(ctx, reader, Collections.emptyMap()));
        }
        if (potentials.isEmpty()) return new ParseResults<>(soFar, original, errors == null ? Collections.emptyMap() : errors);
        potentials.sort((a, b) -> {
            if (a.getReader().canRead() != b.getReader().canRead()) return a.getReader().canRead() ? 1 : -1;
            return Boolean.compare(!a.getExceptions().isEmpty(), !b.getExceptions().isEmpty());
        });
        return potentials.get(0);
    }
}

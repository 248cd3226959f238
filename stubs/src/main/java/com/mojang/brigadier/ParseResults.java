// Stand-in for brigadier's ParseResults (a parsed command line).
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.Map;

/**
 * The reader is typed StringReader here, whereas brigadier's ParseResults gives an
 * ImmutableStringReader.
 */
public record ParseResults<S>(CommandContextBuilder<S> getContext, StringReader getReader, Map<CommandNode<S>, CommandSyntaxException> getExceptions) {
}

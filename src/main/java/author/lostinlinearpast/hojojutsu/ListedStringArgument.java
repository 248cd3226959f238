package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;

public class ListedStringArgument implements ArgumentType<String> {
    private static final String GAG_ID = "gag";
    /**
     * Read once when the class loads, so gag types registered later never appear as examples.
     */
    private static final Collection<String> EXAMPLES = GagTypeRegistry.getGagTypeNames();
    private static final DynamicCommandExceptionType INVALID_CHOICE_EXCEPTION =
            new DynamicCommandExceptionType(choice -> Component.m_237110_(LangKeys.ARGUMENT_ERROR.getKey(), GAG_ID, choice, GAG_ID).m_130940_(ChatFormatting.RED));
    /**
     * Static and shared by every instance; the last constructor or setAllowedValues call decides
     * what all of them accept and suggest.
     */
    private static final Set<String> allowedValues = new HashSet<>();

    /**
     * Building a new argument resets the set to the registry names, dropping anything set earlier
     * by setAllowedValues.
     */
    public ListedStringArgument() {
        ListedStringArgument.allowedValues.clear();
        ListedStringArgument.allowedValues.addAll(GagTypeRegistry.getGagTypeNames());
    }

    public static ListedStringArgument create() {
        return new ListedStringArgument();
    }

    public static String readArgument(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        return SharedSuggestionProvider.m_82970_(allowedValues, builder);
    }

    @Override
    public Collection<String> getExamples() {
        return EXAMPLES;
    }

    /**
     * Copies the contents, so later changes to the passed set are not seen. An empty set makes
     * every choice fail.
     */
    public static void setAllowedValues(Set<String> allowedValues) {
        ListedStringArgument.allowedValues.clear();
        ListedStringArgument.allowedValues.addAll(allowedValues);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        return this.parseChoice(reader);
    }

    public String parseChoice(StringReader reader) throws CommandSyntaxException {
        // readString takes either a quoted string or an unquoted word, so names with characters
        // outside the unquoted set must be typed in quotes.
        String choice = reader.readString();
        // Exact, case-sensitive match against the current shared set.
        if (!allowedValues.contains(choice)) {
            throw INVALID_CHOICE_EXCEPTION.create(choice);
        }
        return choice;
    }
}

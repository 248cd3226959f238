/*
 * Command argument that accepts only a name listed by RestraintType.getAllSlotNames and returns it
 * unchanged as a String. The same list feeds tab completion, the examples and the check in parse,
 * so suggestions and validation cannot drift apart. Anything else fails with a red translated
 * error.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;

public class RestraintSlotArgument implements ArgumentType<String> {
    private static final String ARGUMENT_KEY = "slot";
    /**
     * Built from LangKeys.ARGUMENT_ERROR with three arguments (the argument key, the rejected
     * text, then the key again) and styled with ChatFormatting.RED.
     */
    private static final DynamicCommandExceptionType INVALID_SLOT_EXCEPTION = new DynamicCommandExceptionType((name) -> Component.m_237110_(LangKeys.ARGUMENT_ERROR.getKey(), ARGUMENT_KEY, name, ARGUMENT_KEY).m_130940_(ChatFormatting.RED));

    public static RestraintSlotArgument create() {
        return new RestraintSlotArgument();
    }

    /**
     * Fetches the value that parse returned; the name must be the one this argument was registered
     * under, or brigadier throws.
     */
    public static String getSlot(CommandContext<CommandSourceStack> context, String argument) {
        return context.getArgument(argument, String.class);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        return SharedSuggestionProvider.m_82970_(getExamples(), builder);
    }

    @Override
    public Collection<String> getExamples() {
        return List.of(RestraintType.getAllSlotNames());
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        String s = reader.readString();
        // Matching uses equals, so a name that differs only in letter case is rejected.
        if (!Arrays.asList(RestraintType.getAllSlotNames()).contains(s)) {
            throw INVALID_SLOT_EXCEPTION.create(s);
        }
        return s;
    }
}

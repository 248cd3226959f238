/*
 * A Brigadier command argument type that accepts only names that are keys of
 * HojoAnimations.bindNames. parse passes to readBind, which reads one string token and rejects any
 * name not in that key set. Suggestions and examples come from the same keys, and getBind fetches
 * the accepted name back out of a command context.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;

public class BindArgumentType implements ArgumentType<String>
{
    private static final String ARGUMENT_KEY = "binds";

    /**
     * This is evaluated on every getExamples call, so it returns the map's current key view.
     */
    private static final Supplier<Collection<String>> bindNameSupplier = HojoAnimations.bindNames::keySet;

    private static final DynamicCommandExceptionType INVALID_BIND_EXCEPTION = new DynamicCommandExceptionType((name) -> Component.m_237110_(LangKeys.ARGUMENT_ERROR.getKey(), ARGUMENT_KEY, name, ARGUMENT_KEY).m_130940_(ChatFormatting.RED));

    /**
     * A HashMap key set is a live view, so names that init adds later are still recognised.
     */
    private final Set<String> bindNames = HojoAnimations.bindNames.keySet();

    public static BindArgumentType create()
    {
        return new BindArgumentType();
    }

    /**
     * The argument name must match the one used when the command node was built.
     */
    public static String getBind(CommandContext<CommandSourceStack> context, String argument)
    {
        return context.getArgument(argument, String.class);
    }

    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder)
    {
        return SharedSuggestionProvider.m_82970_(bindNames, builder);
    }

    @Override
    public Collection<String> getExamples()
    {
        return bindNameSupplier.get();
    }

    public String readBind(StringReader reader) throws CommandSyntaxException
    {
        String s = reader.readString();

        // The match is exact and case-sensitive, and the rejected text is placed in the error
        // message.
        if (!bindNames.contains(s))
        {
            throw INVALID_BIND_EXCEPTION.create(s);
        }

        return s;
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException
    {
        return readBind(reader);
    }
}

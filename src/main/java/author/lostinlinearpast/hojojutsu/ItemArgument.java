/*
 * Brigadier argument type that reads an item, optionally followed by NBT as in the examples,
 * against an item lookup taken from the command build context. parse delegates to parseItem, which
 * wraps ItemParser's result in an ItemInput. listSuggestions asks ItemParser for completions over
 * the same lookup, and getItemInput fetches the parsed value back from a command context by
 * argument name.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.commands.arguments.item.ItemParser;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.Item;

public class ItemArgument implements ArgumentType<ItemInput> {
    /**
     * Returned by getExamples for Brigadier's ambiguity checks; the second example shows NBT
     * appended in braces.
     */
    private static final Collection<String> EXAMPLES = Arrays.asList("hojojutsu:armbinder", "hojojutsu:armbinder{bindLegs:false}");
    private final HolderLookup<Item> itemLookup;

    public ItemArgument(CommandBuildContext buildContext) {
        // The lookup is obtained for the registry key of BondageItems.itemRegister, and both
        // parsing and suggestions use this one lookup.
        this.itemLookup = buildContext.m_227133_(BondageItems.itemRegister.getRegistryKey());
    }

    public static ItemArgument create(CommandBuildContext buildContext) {
        return new ItemArgument(buildContext);
    }

    public ItemInput parseItem(StringReader reader) throws CommandSyntaxException {
        // Parse failures from ItemParser surface as CommandSyntaxException, which is declared here
        // and passed on unchanged.
        ItemParser.ItemResult itemResult = ItemParser.m_235305_(this.itemLookup, reader);
        return new ItemInput(itemResult.f_235328_(), itemResult.f_235329_());
    }

    /**
     * The name has to match the one used when the argument was added to the command, and the
     * stored value has to be an ItemInput, otherwise getArgument throws.
     */
    public static <S> ItemInput getItemInput(CommandContext<S> commandContext, String name) {
        return commandContext.getArgument(name, ItemInput.class);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> commandContext, SuggestionsBuilder builder) {
        return ItemParser.m_235308_(this.itemLookup, builder, false);
    }

    @Override
    public Collection<String> getExamples() {
        return EXAMPLES;
    }

    @Override
    public ItemInput parse(StringReader stringReader) throws CommandSyntaxException {
        return parseItem(stringReader);
    }
}

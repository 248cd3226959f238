// Stand-in for Minecraft's ItemParser (parses "namespace:item{nbt}" and suggests item ids).
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;

public class ItemParser {
    public static final DynamicCommandExceptionType ERROR_UNKNOWN_ITEM = new DynamicCommandExceptionType(id -> new LiteralMessage("Unknown item '" + id + "'"));
    public record ItemResult(Holder<Item> f_235328_, CompoundTag f_235329_) {}

    public static ItemResult m_235305_(HolderLookup<Item> lookup, StringReader r) throws CommandSyntaxException {
        int start = r.getCursor();
        ResourceLocation id = ResourceLocation.m_135818_(r);
        Holder<Item> item = lookup.m_254902_(ResourceKey.m_135785_(Registries.f_256913_, id)).orElse(null);
        if (item == null) { r.setCursor(start); throw ERROR_UNKNOWN_ITEM.createWithContext(r, id); }
        CompoundTag nbt = r.canRead() && r.peek() == '{' ? new TagParser(r).m_129373_() : null;
        return new ItemResult(item, nbt);
    }
    public static CompletableFuture<Suggestions> m_235308_(HolderLookup<Item> lookup, SuggestionsBuilder b, boolean allowTags) {
        StringReader r = new StringReader(b.getInput()); r.setCursor(b.getStart());
        try {
            ItemResult res = m_235305_(lookup, r);
            if (!r.canRead() && res.f_235329_() == null) return b.createOffset(r.getCursor()).suggest("{").buildFuture();
        } catch (CommandSyntaxException ignored) {}
        // The allowTags flag is ignored here and only item ids are suggested, unlike the game,
        // which also suggests #tag ids when it is true.
        return SharedSuggestionProvider.suggestResource(lookup.m_214062_().map(h -> h.key().m_135782_()), b);
    }
}

// Stand-in for Minecraft's RecipeProvider (runs buildRecipes, writes data/<ns>/recipes and their unlock advancements).
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider, advancementPathProvider;
    public RecipeProvider(PackOutput output) {
        recipePathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        advancementPathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
    }
    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    @Override public CompletableFuture<?> m_213708_(CachedOutput output) {
        Set<ResourceLocation> ids = new HashSet<>();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        m_245200_(r -> {
            if (!ids.add(r.m_6445_())) throw new IllegalStateException("Duplicate recipe " + r.m_6445_());
            writes.add(DataProvider.m_253162_(output, r.m_125966_(), recipePathProvider.m_245731_(r.m_6445_())));
            if (r.m_5860_() != null) writes.add(DataProvider.m_253162_(output, r.m_5860_(), advancementPathProvider.m_245731_(r.m_6448_())));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }
    @Override public String m_6055_() { return "Recipes"; }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) { return InventoryChangeTrigger.TriggerInstance.m_43199_(item); }
    protected static InventoryChangeTrigger.TriggerInstance m_206406_(TagKey<Item> tag) { return InventoryChangeTrigger.TriggerInstance.m_43197_(ItemPredicate.Builder.m_45068_().m_204145_(tag).m_45077_()); }
}

/*
 * Data-generation provider that fills item tags under the "hojojutsu" namespace. Each category
 * list in BondageItems is resolved to Item arrays and added to its matching curios tag in
 * BondageItemTags, authorItem goes into GENERIC_BONDAGE, and then every entry of itemsByTag is
 * added to its own tag. Because RegistryObject.get is called here, the items must already be
 * registered when tags are generated.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HojoItemTagsProvider extends ItemTagsProvider {
    public HojoItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The parent tag lookup is passed as an already completed future, so this provider waits
        // only on lookupProvider.
        super(output, lookupProvider, CompletableFuture.completedFuture(TagsProvider.TagLookup.m_274566_()), "hojojutsu", existingFileHelper);
    }

    @Override
    protected void m_6577_(@NotNull HolderLookup.Provider provider) {
        // Each RegistryObject is resolved once into a plain array, which the tag builder accepts
        // as varargs.
        Item[] gags = BondageItems.gagItems.stream().map(RegistryObject::get).toArray(Item[]::new);
        Item[] binds = BondageItems.bindItems.stream().map(RegistryObject::get).toArray(Item[]::new);
        Item[] blindfolds = BondageItems.blindfoldItems.stream().map(RegistryObject::get).toArray(Item[]::new);
        Item[] clothes = BondageItems.clothesItems.stream().map(RegistryObject::get).toArray(Item[]::new);
        Item[] earplugs = BondageItems.earplugItems.stream().map(RegistryObject::get).toArray(Item[]::new);
        Item[] gloves = BondageItems.gloveItems.stream().map(RegistryObject::get).toArray(Item[]::new);
        Item[] collars = BondageItems.collarItems.stream().map(RegistryObject::get).toArray(Item[]::new);
        m_206424_(BondageItemTags.CURIOS_GAG).m_255179_(gags);
        m_206424_(BondageItemTags.CURIOS_BINDS).m_255179_(binds);
        m_206424_(BondageItemTags.CURIOS_BLINDFOLD).m_255179_(blindfolds);
        m_206424_(BondageItemTags.CURIOS_CLOTHES).m_255179_(clothes);
        m_206424_(BondageItemTags.CURIOS_EARPLUGS).m_255179_(earplugs);
        m_206424_(BondageItemTags.CURIOS_COLLAR).m_255179_(collars);
        m_206424_(BondageItemTags.CURIOS_GLOVE).m_255179_(gloves);
        // Only authorItem is placed in GENERIC_BONDAGE directly; other items reach it only if
        // itemsByTag maps them to that tag.
        m_206424_(BondageItemTags.GENERIC_BONDAGE).m_255245_(BondageItems.authorItem.get());
        // If a key in itemsByTag equals one of the tags above, its items are added to the same
        // builder rather than replacing the earlier entries.
        BondageItems.itemsByTag.forEach((tag, list) -> m_206424_(tag).m_255179_(list.stream().map(RegistryObject::get).toArray(Item[]::new)));
    }
}

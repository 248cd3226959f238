// Stand-in for Forge's BlockTagsProvider: the block-registry TagsProvider (writes data/<ns>/tags/blocks/*.json).
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;

/**
 * A plain TagsProvider here, while Forge's is intrinsic-holder based and takes Block objects
 * directly.
 */
public abstract class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_256747_, lookupProvider, modId, existingFileHelper);
    }
}

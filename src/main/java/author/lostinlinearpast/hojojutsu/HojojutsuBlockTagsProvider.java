/*
 * Block tag provider for the "hojojutsu" namespace whose tag hook adds no tags, so generation
 * yields no block tags from this mod.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HojojutsuBlockTagsProvider extends BlockTagsProvider {

    /**
     * The existing-file helper may be null and is passed straight to the superclass along with the
     * lookup future.
     */
    public HojojutsuBlockTagsProvider(
            PackOutput output,
            CompletableFuture<HolderLookup.Provider> future,
            @Nullable ExistingFileHelper effh) {
        super(output, future, "hojojutsu", effh);
    }
    @Override
    protected void m_6577_(@NotNull HolderLookup.Provider provider) {
        // No block tags are generated.
    }
}

// Stand-in for Forge's ForgeAdvancementProvider: runs the generators and writes data/<ns>/advancements/*.json.
package net.minecraftforge.common.data;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class ForgeAdvancementProvider implements DataProvider {
    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper);
    }
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final ExistingFileHelper existingFileHelper;
    private final List<AdvancementGenerator> generators;

    public ForgeAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper, List<AdvancementGenerator> generators) {
        this.output = output; this.registries = registries; this.existingFileHelper = existingFileHelper; this.generators = generators;
    }

    @Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
        // The returned future completes once the generators have run, without waiting on each file
        // write, while Forge's composes the writes and waits on all of them.
        return registries.thenAccept(provider -> {
            Set<ResourceLocation> seen = new HashSet<>();
            Consumer<Advancement> saver = adv -> {
                ResourceLocation id = adv.m_138327_();
                if (!seen.add(id)) throw new IllegalStateException("Duplicate advancement " + id);
                DataProvider.m_253162_(cache, adv.m_138313_().m_138400_(), paths.m_245731_(id));
            };
            generators.forEach(g -> g.generate(provider, saver, existingFileHelper));
        });
    }
    @Override public String m_6055_() { return "Advancements"; }
}

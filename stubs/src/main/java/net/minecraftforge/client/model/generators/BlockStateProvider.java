// Stand-in for Forge's BlockStateProvider: blockstates (assets/<ns>/blockstates/), with its block and item models.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Offers only variant builders and simpleBlockItem, while Forge's also has multipart builders and
 * simpleBlock helpers.
 */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    private final ModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper helper) {
        this.output = output; this.modid = modid;
        blockModels = new ModelProvider(output, modid, "block", helper) { protected void registerModels() {} };
        itemModels = new ItemModelProvider(output, modid, helper) { protected void registerModels() {} };
    }
    protected abstract void registerStatesAndModels();
    public ModelProvider models() { return blockModels; }
    public ItemModelProvider itemModels() { return itemModels; }
    public ResourceLocation mcLoc(String name) { return new ResourceLocation("minecraft", name); }
    public VariantBlockStateBuilder getVariantBuilder(Block b) {
        if (registeredBlocks.containsKey(b)) return registeredBlocks.get(b);
        VariantBlockStateBuilder v = new VariantBlockStateBuilder(b);
        registeredBlocks.put(b, v);
        return v;
    }
    public void simpleBlockItem(Block block, ModelFile model) { itemModels.getBuilder(ForgeRegistries.BLOCKS.getKey(block).m_135815_()).parent(model); }

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        blockModels.clear(); itemModels.clear(); registeredBlocks.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> all = new ArrayList<>(List.of(blockModels.generateAll(cache), itemModels.generateAll(cache)));
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates");
        registeredBlocks.forEach((b, v) -> all.add(DataProvider.m_253162_(cache, v.toJson(), paths.m_245731_(ForgeRegistries.BLOCKS.getKey(b)))));
        return CompletableFuture.allOf(all.toArray(CompletableFuture[]::new));
    }
}

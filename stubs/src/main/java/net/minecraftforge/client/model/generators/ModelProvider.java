// Stand-in for Forge's ModelProvider: builds models in one folder (item/ or block/) and writes assets/<ns>/models/<id>.json.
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
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider implements DataProvider {
    protected final PackOutput output;
    protected final String modid, folder;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, ExistingFileHelper helper) {
        this.output = output; this.modid = modid; this.folder = folder; existingFileHelper = helper;
    }
    protected abstract void registerModels();

    private ResourceLocation extendWithFolder(ResourceLocation l) { return l.m_135815_().contains("/") ? l : new ResourceLocation(l.m_135827_(), folder + "/" + l.m_135815_()); }
    public ModelBuilder getBuilder(String path) {
        ResourceLocation loc = extendWithFolder(path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path));
        return generatedModels.computeIfAbsent(loc, ModelBuilder::new);
    }
    public ResourceLocation mcLoc(String name) { return new ResourceLocation("minecraft", name); }
    public ModelBuilder withExistingParent(String name, String parent) { return withExistingParent(name, parent.contains(":") ? new ResourceLocation(parent) : mcLoc(parent)); }
    /**
     * The parent is not checked to exist, while Forge's provider throws when the existing-file
     * helper cannot find it.
     */
    public ModelBuilder withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(new ModelFile(extendWithFolder(parent))); }

    public ModelBuilder orientableVertical(String name, ResourceLocation side, ResourceLocation front) {
        return withExistingParent(name, "block/orientable_vertical").texture("side", side).texture("front", front);
    }
    void clear() { generatedModels.clear(); }
    CompletableFuture<?> generateAll(CachedOutput cache) {
        List<CompletableFuture<?>> all = new ArrayList<>();
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
        for (ModelBuilder m : generatedModels.values()) all.add(DataProvider.m_253162_(cache, m.toJson(), paths.m_245731_(m.getLocation())));
        return CompletableFuture.allOf(all.toArray(CompletableFuture[]::new));
    }
    public CompletableFuture<?> m_213708_(CachedOutput cache) { clear(); registerModels(); return generateAll(cache); }
}

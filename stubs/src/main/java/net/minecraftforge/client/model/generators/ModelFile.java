// Stand-in for Forge's ModelFile: a reference to a model by id (not checked against existing files).
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    protected final ResourceLocation location;
    public ModelFile(ResourceLocation location) { this.location = location; }
    public ResourceLocation getLocation() { return location; }
}

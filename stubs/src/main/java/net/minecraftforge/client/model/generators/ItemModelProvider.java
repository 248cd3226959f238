// Stand-in for Forge's ItemModelProvider: item models under assets/<ns>/models/item/.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper helper) { super(output, modid, "item", helper); }
}

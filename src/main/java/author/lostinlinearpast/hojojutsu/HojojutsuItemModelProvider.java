/*
 * Generates an item model for every entry of both item registers except the dynamic item, each
 * with the generated parent and a single layer0 texture at hojojutsu:item/<name>. registerModels
 * merges the registers, drops the excluded entry, and passes each id's name through itemLocation
 * into addItemModel, which names the model after the item's registry key.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HojojutsuItemModelProvider extends ItemModelProvider {
    public static final String GENERATED_PARENT = "item/generated";
    public static final String HANDHELD_PARENT = "item/handheld";

    public HojojutsuItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "hojojutsu", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Copying into a HashSet means an entry present in both registers gets one model; the
        // iteration order is not fixed.
        Set<RegistryObject<Item>> items = new HashSet<>(BondageItems.itemRegister.getEntries());
        items.addAll(BondageItems.miscItemRegister.getEntries());
        //動的アイテムは除外
        items.remove(BondageItems.dynamicItem);

        items.forEach(object -> {
            // Entries without an id are skipped instead of failing the data run.
            if (object.getId() != null) {
                this.addItemModel(object.get(), GENERATED_PARENT, this.itemLocation(object.getId().m_135815_()));
            }
        });
    }

    public void addItemModel(Item item, String parent, ResourceLocation texture) {
        withExistingParent(getItemName(item), parent).texture("layer0", texture);
    }

    public String getItemName(Item item) {
        // Throws NullPointerException if the item has no key in the item registry.
        return Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(item)).m_135815_();
    }

    public ResourceLocation itemLocation(String name) {
        return new ResourceLocation("hojojutsu", "item/" + name);
    }
}

/*
 * Loot table provider with an empty set of required table ids and a single block loot sub-provider
 * built from ModBlockLootProvider.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class HojojutsuLootTableProvider extends LootTableProvider {
    public HojojutsuLootTableProvider(PackOutput pack){
        super(pack, Set.of(), List.of(
                new SubProviderEntry(ModBlockLootProvider::new, LootContextParamSets.f_81421_)));
    }

}

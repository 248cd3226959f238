/*
 * Block loot provider covering every block in BondageMachineBlocks.bondageMachines: generation
 * passes each block to an inherited helper, and getKnownBlocks reports the same blocks, so both
 * stay in step as the map changes.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

class ModBlockLootProvider extends BlockLootSubProvider {
    protected ModBlockLootProvider() {
        // Passes an empty first set, so no block is singled out there.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        BondageMachineBlocks.bondageMachines.values().forEach(block -> this.m_245724_(block.get()));
    }

    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        return BondageMachineBlocks.bondageMachines.values().stream().map(RegistryObject::get).collect(Collectors.toSet());
    }
}

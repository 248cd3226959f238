/*
 * Data generator that writes blockstate and model files in the "hojojutsu" namespace for every
 * block in BondageMachineBlocks.bondageMachines. Each block gets an orientableVertical model whose
 * side texture is the vanilla wool named by BondageColor.woolName for its type and whose front is
 * its own block texture. Every facing state maps to x and y rotations of that one model, and the
 * block item reuses the same model file.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.common.data.ExistingFileHelper;

public class HojojutsuBlockStateProvider extends BlockStateProvider {
    public HojojutsuBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "hojojutsu", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Bondage blocks
        var orientableBlocks = BondageMachineBlocks.bondageMachines;
        orientableBlocks.forEach((type, block) -> {
            // A block with no id falls back to an empty string, which makes both the model name
            // and the front texture path "block/".
            String id = block.getId() == null ? "" : block.getId().m_135815_();
            ResourceLocation side = mcLoc("block/" + BondageColor.woolName(type));
            ResourceLocation front = new ResourceLocation("hojojutsu", "block/" + id);
            var orientedModelFile = models().orientableVertical(id, side, front);
            getVariantBuilder(block.get()).forAllStates(state -> {
                // Only the direction property matters here. UP falls to the default branch and
                // keeps rotations 0 and 0.
                Direction direction = state.m_61143_(BlockStateProperties.f_61372_);
                int xRot = 0;
                int yRot = 0;
                // Horizontal facings tip the model's front sideways, then turn it to the facing
                switch (direction) {
                    case DOWN -> xRot = 180;
                    // Since yRot starts at 0, the += acts as plain assignment. EAST therefore
                    // becomes x 270 and y 270, while SOUTH keeps y 0.
                    case EAST -> {
                        xRot = 270;
                        yRot += 270;
                    }
                    case NORTH -> {
                        xRot = 270;
                        yRot += 180;
                    }
                    case WEST -> {
                        xRot = 270;
                        yRot += 90;
                    }
                    case SOUTH -> xRot = 270;
                    default -> {
                    }
                }
                return ConfiguredModel.builder().modelFile(orientedModelFile).rotationX(xRot).rotationY(yRot).build();
            });
            // The item model points at the same oriented model file, so the item renders like the
            // block in its unrotated state.
            simpleBlockItem(block.get(), orientedModelFile);
        });
    }
}

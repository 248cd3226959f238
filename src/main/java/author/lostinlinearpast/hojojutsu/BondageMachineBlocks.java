/*
 * Registers one PlayerDispenserBlock per entry of BondageColor.BY_DYE_COLOR through a deferred
 * register under the "hojojutsu" namespace. Each handle is stored in bondageMachines, keyed by
 * BondageColor. The static block fills the map when the class loads, but the blocks are only
 * created after register attaches BLOCKS to an event bus.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class BondageMachineBlocks
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.f_256747_, "hojojutsu");
    public static final Map<BondageColor, RegistryObject<Block>> bondageMachines = new HashMap<>();

    static
    {
        // If two dyes share one BondageColor, both blocks are registered but the map keeps only
        // the last one visited.
        BondageColor.BY_DYE_COLOR.forEach(
                (dye, bondageColor) -> bondageMachines.put(bondageColor, registerBondageMachine(dye))
        );
    }

    /**
     * The registry name is the dye's m_41065_ value plus "_bondage_machine". The supplier builds
     * the block lazily when the registry fires.
     */
    private static RegistryObject<Block> registerBondageMachine(DyeColor color)
    {
        return BLOCKS.register(
                color.m_41065_() + "_bondage_machine",
                () -> new PlayerDispenserBlock(
                        BlockBehaviour.Properties.m_284310_()
                                .m_280658_(NoteBlockInstrument.GUITAR)
                                .m_60978_(0.9F)
                                .m_284268_(color)
                                .m_60918_(SoundType.f_56745_)
                )
        );
    }

    public static void register(IEventBus eventBus)
    {
        BLOCKS.register(eventBus);
    }
}

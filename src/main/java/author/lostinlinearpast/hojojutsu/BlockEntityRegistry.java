/*
 * Holds the mod's deferred register of block entity types under the "hojojutsu" namespace, with
 * one entry for the bondage machine block entity. register must be handed the mod event bus during
 * setup so that Forge creates the deferred entries when it fires registration.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.datafixers.DSL;

import java.util.stream.Collectors;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityRegistry {
    public static final DeferredRegister<BlockEntityType<?>> blockEntityTypes = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "hojojutsu");
    public static final RegistryObject<BlockEntityType<BondageMachineBlockEntity>> bondageMachine = blockEntityTypes.register("bondage_machine",
            ()-> new BlockEntityType<>(BondageMachineBlockEntity::new,
                BondageMachineBlocks.bondageMachines.values().stream().map(RegistryObject::get).collect(Collectors.toSet()),
                    DSL.remainderType()));
    public static void register(IEventBus bus){
        blockEntityTypes.register(bus);
    }
}

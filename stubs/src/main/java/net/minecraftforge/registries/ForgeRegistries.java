// Stand-in for Forge's ForgeRegistries: the game-wide registries, also found by their vanilla registry keys.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeRegistries {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();

    // Declared in vanilla's registry order, which is the order RegisterEvents fire in.
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make(key("sound_event"), null);
    /**
     * These start empty, so the "air" default is absent and unknown ids give null; Forge's hold
     * vanilla entries and return air.
     */
    public static final IForgeRegistry<Block> BLOCKS = make(key("block"), "air");
    public static final IForgeRegistry<Item> ITEMS = make(key("item"), "air");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make(key("block_entity_type"), null);
    public static final IForgeRegistry<ArgumentTypeInfo<?, ?>> COMMAND_ARGUMENT_TYPES = make(Keys.COMMAND_ARGUMENT_TYPES, null);
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = make(key("creative_mode_tab"), null);

    public static class Keys {
        public static final ResourceKey<Registry<ArgumentTypeInfo<?, ?>>> COMMAND_ARGUMENT_TYPES = key("command_argument_type");
    }

    private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.m_135788_(new ResourceLocation(name)); }

    private static <T> ForgeRegistry<T> make(ResourceKey<Registry<T>> key, String defaultKey) {
        ForgeRegistry<T> r = new ForgeRegistry<>(key, defaultKey == null ? null : new ResourceLocation(defaultKey));
        BY_KEY.put(key, r);
        return r;
    }

    // Registry keys are interned, so Registries.X and the key above are the same object.
    @SuppressWarnings("unchecked")
    static synchronized <T> ForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        ForgeRegistry<T> r = (ForgeRegistry<T>) BY_KEY.get(key);
        return r != null ? r : make((ResourceKey<Registry<T>>) key, null);
    }

    public static synchronized List<IForgeRegistry<?>> all() { return List.copyOf(BY_KEY.values()); }

    // Posts one RegisterEvent per registry on the mod bus, in vanilla order, then registries made later (as Forge does).
    public static void postRegisterEvents(IEventBus modBus) {
        for (IForgeRegistry<?> r : all()) modBus.post(new RegisterEvent(r));
    }
}

/*
 * Declares the mod's sound events in a Forge DeferredRegister under the hojojutsu namespace. Each
 * static field registers a supplier. The events are created only after register(IEventBus) has
 * attached SOUNDS to an event bus and the registry event fires.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "hojojutsu");

    /**
     * Field names are camelCase but registry ids are snake_case; for example, collarLocked becomes
     * hojojutsu:collar_locked.
     */
    public static final RegistryObject<SoundEvent> collarLocked = register("collar_locked");
    public static final RegistryObject<SoundEvent> collarUnlocked = register("collar_unlocked");
    public static final RegistryObject<SoundEvent> collarWorn = register("collar_worn");
    public static final RegistryObject<SoundEvent> shocked = register("shocked");
    public static final RegistryObject<SoundEvent> shockerDing = register("shocker_ding");
    public static final RegistryObject<SoundEvent> sticky = register("sticky");
    public static final RegistryObject<SoundEvent> ductTaped = register("duct_taped");
    public static final RegistryObject<SoundEvent> slapped = register("slapped");
    public static final RegistryObject<SoundEvent> whipped = register("whipped");
    public static final RegistryObject<SoundEvent> chained = register("chained");
    public static final RegistryObject<SoundEvent> slimed = register("slimed");
    public static final RegistryObject<SoundEvent> vined = register("vined");

    /**
     * The same name serves as both the registry path and the sound event's location, so each
     * event's id matches its registry name. The lambda runs only when the registry asks for the
     * value.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("hojojutsu", name)));
    }

    /**
     * This overload attaches SOUNDS to the given bus. Without this call, none of the
     * RegistryObject fields above ever resolve.
     */
    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}

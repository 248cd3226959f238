/*
 * Defines the mod's client key mappings and hands them to Forge's key registration event. Each
 * mapping is built in a static field initializer that goes through addMapping, which appends it to
 * registeredMappings in declaration order, so the list is complete once the class has loaded.
 * registerEvents subscribes registerKeyMappings on the mod bus, and that listener registers every
 * collected mapping when the event fires. All nine mappings share one category key and have no
 * modifier, and all except the bondage screen key are limited to in-game context.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.eventbus.api.IEventBus;

import org.lwjgl.glfw.GLFW;

public class KeyBindings {

    /**
     * Must be declared above the mapping fields. Static initializers run top to bottom, so if it
     * came after them, addMapping would find it null and throw NullPointerException during class
     * loading.
     */
    public static final List<KeyMapping> registeredMappings = new ArrayList<>();

    /**
     * Returns its argument unchanged so a field can be declared and recorded in one expression. A
     * mapping created without going through this helper is never registered.
     */
    private static KeyMapping addMapping(KeyMapping mapping) {
        registeredMappings.add(mapping);
        return mapping;
    }

    /**
     * Defaults to Y. The name and category are translation keys taken from LangKeys.
     */
    public static final KeyMapping poseKey = addMapping(
            new KeyMapping(
                    LangKeys.KEY_POSE.getKey(), // Will be localized in your lang file
                    KeyConflictContext.IN_GAME,
                    KeyModifier.NONE,
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_Y,
                    LangKeys.KEY_CATEGORY.getKey() // Will be localized in your lang file
            )
    );

    /**
     * Defaults to G, in-game only.
     */
    public static final KeyMapping untieKey = addMapping(
            new KeyMapping(
                    LangKeys.KEY_UNTIE.getKey(), // Will be localized in your lang file
                    KeyConflictContext.IN_GAME,
                    KeyModifier.NONE,
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_G,
                    LangKeys.KEY_CATEGORY.getKey() // Will be localized in your lang file
            )
    );

    /**
     * Defaults to K, in-game only.
     */
    public static final KeyMapping reinforceKey = addMapping(
            new KeyMapping(
                    LangKeys.KEY_REINFORCE.getKey(), // Will be localized in your lang file
                    KeyConflictContext.IN_GAME,
                    KeyModifier.NONE,
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_K,
                    LangKeys.KEY_CATEGORY.getKey() // Will be localized in your lang file
            )
    );

    /**
     * Uses UNIVERSAL context, unlike the other eight, so this key is active in any context rather
     * than only in-game, and Forge treats it as conflicting with keys of every context.
     */
    public static final KeyMapping bondageScreenKey = addMapping(
            new KeyMapping(
                    LangKeys.KEY_BONDAGE_SCREEN.getKey(),   // 翻译键
                    KeyConflictContext.UNIVERSAL,            // 全局生效
                    KeyModifier.NONE,
                    InputConstants.Type.KEYSYM,               // 键盘
                    GLFW.GLFW_KEY_H,                          // 默认按键 H
                    LangKeys.KEY_CATEGORY.getKey()
            )
    );

    /**
     * Defaults to the semicolon key.
     */
    public static final KeyMapping chatModeKey = addMapping(
            new KeyMapping(
                    LangKeys.KEY_CHAT_MODE.getKey(),
                    KeyConflictContext.IN_GAME,
                    KeyModifier.NONE,
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_SEMICOLON,
                    LangKeys.KEY_CATEGORY.getKey()
            )
    );

    /**
     * The four game* mappings default to the arrow keys, one per direction, and differ only in key
     * and translation key.
     */
    public static final KeyMapping gameUpKey = addMapping(
            new KeyMapping(
                    LangKeys.KEY_GAME_UP.getKey(),
                    KeyConflictContext.IN_GAME,
                    KeyModifier.NONE,
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_UP,
                    LangKeys.KEY_CATEGORY.getKey()
            )
    );

    public static final KeyMapping gameDownKey = addMapping(
            new KeyMapping(
                    LangKeys.KEY_GAME_DOWN.getKey(),
                    KeyConflictContext.IN_GAME,
                    KeyModifier.NONE,
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_DOWN,
                    LangKeys.KEY_CATEGORY.getKey()
            )
    );

    public static final KeyMapping gameLeftKey = addMapping(
            new KeyMapping(
                    LangKeys.KEY_GAME_LEFT.getKey(),
                    KeyConflictContext.IN_GAME,
                    KeyModifier.NONE,
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_LEFT,
                    LangKeys.KEY_CATEGORY.getKey()
            )
    );

    public static final KeyMapping gameRightKey = addMapping(
            new KeyMapping(
                    LangKeys.KEY_GAME_RIGHT.getKey(),
                    KeyConflictContext.IN_GAME,
                    KeyModifier.NONE,
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_RIGHT,
                    LangKeys.KEY_CATEGORY.getKey()
            )
    );

    /**
     * Registers each mapping in list order. It reads the list at event time, so every field must
     * have been initialized before the event fires.
     */
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        registeredMappings.forEach(event::register);
    }

    /**
     * Forge fires RegisterKeyMappingsEvent only on the physical client, so this listener does
     * nothing on a dedicated server.
     */
    public static void registerEvents(IEventBus modBus) {
        modBus.addListener(KeyBindings::registerKeyMappings);
    }
}

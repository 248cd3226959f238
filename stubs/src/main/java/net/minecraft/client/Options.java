// Stand-in for Minecraft's Options: the vanilla key mappings the mod reads, the language, and the registered mapping list.
package net.minecraft.client;

import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import com.mojang.blaze3d.platform.InputConstants;

public class Options {
    public String f_92075_ = "en_us";
    public final KeyMapping f_92085_ = key("key.forward", 87, "key.categories.movement");
    public final KeyMapping f_92086_ = key("key.left", 65, "key.categories.movement");
    public final KeyMapping f_92087_ = key("key.back", 83, "key.categories.movement");
    public final KeyMapping f_92088_ = key("key.right", 68, "key.categories.movement");
    public final KeyMapping f_92089_ = key("key.jump", 32, "key.categories.movement");
    public final KeyMapping f_92090_ = key("key.sneak", 340, "key.categories.movement");
    public final KeyMapping f_92092_ = new KeyMapping("key.inventory", KeyConflictContext.UNIVERSAL, KeyModifier.NONE, InputConstants.Type.KEYSYM, 69, "key.categories.inventory");
    /**
     * Seven mappings only; the game's array also lists attack, use, chat, hotbar and other
     * bindings.
     */
    public KeyMapping[] f_92059_ = {f_92085_, f_92086_, f_92087_, f_92088_, f_92089_, f_92090_, f_92092_};

    private static KeyMapping key(String name, int code, String cat) {
        return new KeyMapping(name, KeyConflictContext.IN_GAME, KeyModifier.NONE, InputConstants.Type.KEYSYM, code, cat);
    }
}

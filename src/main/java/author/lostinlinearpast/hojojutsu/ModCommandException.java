/*
 * Checked exception for expected command failures that carries a translated chat message.
 * getDisplayMessage chooses whether that message is wrapped in a generic failure line.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;

public class ModCommandException extends Exception{
    private final Component message;
    private final boolean redFormatted;

    public ModCommandException(LangKeys errorFormatKey, Object... args) {
        // getMessage always returns this fixed text; the player-facing text lives only in message.
        super("Expected command exception.");
        this.message = Component.m_237110_(errorFormatKey.getKey(), args).m_130940_(ChatFormatting.RED);
        this.redFormatted = true;
    }
    public ModCommandException(LangKeys errorFormatKey, Style style, Object... args) {
        super("Expected command exception.");
        this.message = Component.m_237110_(errorFormatKey.getKey(), args).m_130948_(style);
        redFormatted = false;
    }

    public Component getDisplayMessage() {
        // Only messages built by the first constructor are wrapped as the argument of COMMAND_FAIL
        // in red. Messages with a custom style are returned unwrapped.
        return redFormatted ? Component.m_237110_(LangKeys.COMMAND_FAIL.getKey(), message)
                .m_130940_(ChatFormatting.RED) : message;
    }
}

/*
 * Registers a "chat" subcommand that flips the caller's bound flag in their PlayerAbilityData and
 * reports the new state. toggleChatMode loads the capability data and, when turning the mode on,
 * takes the range from the player's synced entry in PlayerStateRegistry. createFeedback then
 * builds either a green message carrying that range or a red "off" message. Known failures arrive
 * as ModCommandException and any other exception becomes a generic failure line; both are sent to
 * the source and return 0, while success returns 1.
 */
package author.lostinlinearpast.hojojutsu;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.jetbrains.annotations.Nullable;

public class ChatModeCommand {
    /**
     * Attaches "chat" under whatever literal the caller passes in, so the parent command path is
     * decided elsewhere.
     */
    public static void register(LiteralArgumentBuilder<CommandSourceStack> literal) {
        // toggles chat mode on or off
        literal.then(Commands.m_82127_("chat").executes(ctx -> {
            var stack = ctx.getSource();
            return toggleChatMode(stack);
        }));
    }

    public static int toggleChatMode(CommandSourceStack stack) {
        try {
            var player = stack.m_81375_();
            var data = PlayerAbilityCapability.get(player).orElse(null);
            if (data == null) {
                // Missing capability data goes through the ModCommandException handler, so the
                // player sees its display message rather than the generic failure text.
                throw new ModCommandException(LangKeys.CAPABILITY_DATA_EXCEPTION);
            }

            // When the mode is turned off it is set to -1, but createFeedback only prints it for
            // the "on" state.
            int mode;

            // toggle bound state
            if (data.getBound() != null && data.getBound()) {
                // toggle off
                mode = -1;
                data.setBound(false);
            } else {
                // toggle on, using the player's synced config mode
                var cfg = PlayerStateRegistry.playerStates.get(player.m_20148_());
                // If the player has no synced config, the exception is thrown before setBound
                // runs, so the flag stays off.
                if (cfg == null) {
                    throw new ModCommandException(LangKeys.CONFIG_SYNC_EXCEPTION);
                }
                mode = cfg.getRange();
                data.setBound(true);
            }

            // createFeedback reads the flag that was just set, so it must run after setBound; a
            // config range of 5 yields an "on" message containing "5".
            var feedback = createFeedback(data, mode);
            stack.m_288197_(() -> feedback, true);

            return 1;
        } catch (ModCommandException exception) {
            stack.m_81352_(exception.getDisplayMessage());
            return 0;
        } catch (Exception exception) {
            // Any unexpected exception is shown in red with its message inserted into the
            // COMMAND_FAIL text.
            stack.m_81352_(Component.m_237110_(LangKeys.COMMAND_FAIL.getKey(), exception.getMessage()).m_130940_(ChatFormatting.RED));
            return 0;
        }
    }

    public static MutableComponent createFeedback(@Nullable PlayerAbilityData data, Integer mode) {
        // Returns null for null data; toggleChatMode never passes null because it throws first.
        if (data == null) {
            return null;
        }

        MutableComponent feedback;

        // feedback for enabling/disabling chat mode
        if (data.getBound() != null && data.getBound()) {
            feedback = Component.m_237110_(LangKeys.CHAT_MODE_TRIGGERED_ON.getKey(), Component.m_237113_(mode + "").m_130940_(ChatFormatting.LIGHT_PURPLE)).m_130940_(ChatFormatting.GREEN);
        } else {
            feedback = Component.m_237115_(LangKeys.CHAT_MODE_TRIGGERED_OFF.getKey()).m_130940_(ChatFormatting.RED);
        }

        return feedback;
    }
}

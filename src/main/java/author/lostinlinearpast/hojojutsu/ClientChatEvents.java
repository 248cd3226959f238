/*
 * Client-side Forge event handlers registered at HIGHEST priority where shown, so they run before
 * lower-priority listeners. The movement handler rewrites the per-update input when the player has
 * binds, while MiniGameOverlay.active is set, and according to the lying type of the current bind
 * animation. The chat handler cancels incoming messages while the local player's ears are muffled,
 * based on the configured earplug range. The login handler warns through the connection when
 * either confirmation screen has not been accepted.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.data.GenericAnimationData;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hojojutsu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientChatEvents {

    // restricts movement input while restrained, in the minigame, or lying down
    // disables jumping while bound
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onMovementInput(MovementInputUpdateEvent event) {
        var player = event.getEntity();
        if (RestraintType.hasBinds(player)) {
            event.getInput().f_108572_ = false;
        }

        // MiniGameOverlay.active is a static flag; because both axes are zeroed here, the lying
        // remap below only shuffles zeros.
        if (MiniGameOverlay.active) {
            var input = event.getInput();
            input.f_108566_ = 0;
            input.f_108567_ = 0;
            input.f_108573_ = false;
        }

        // adjust movement based on the lying direction of the bind animation
        var anim = BindingUtils.getBindAnimation(player);
        if (anim != null && anim.getData().getLyingType() != null) {
            switch (anim.getData().getLyingType()) {
                case LEFT, RIGHT -> {
                    // For LEFT and RIGHT, the f_108567_ value moves into f_108566_, negated for
                    // RIGHT: an input of 1.0 becomes 1.0 on LEFT or -1.0 on RIGHT, and f_108567_
                    // ends at 0.
                    var strafeAmount = event.getInput().f_108567_;
                    if (anim.getData().getLyingType() == GenericAnimationData.LyingType.RIGHT) {
                        strafeAmount = -strafeAmount;
                    }

                    event.getInput().f_108567_ = 0;
                    event.getInput().f_108566_ = strafeAmount;
                }
                case BACK -> {
                    // BACK inverts both axes, so 1.0 on either one becomes -1.0.
                    event.getInput().f_108567_ *= -1;
                    event.getInput().f_108566_ *= -1;
                }
                case FRONT -> {
                    // FRONT keeps f_108566_ unchanged and only zeroes f_108567_.
                    event.getInput().f_108567_ = 0;
                }
            }
        }
    }

    // filters received chat messages by distance while the client's ears are muffled
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onChatReceived(ClientChatReceivedEvent event) {
        var mc = Minecraft.m_91087_();
        var level = mc.f_91073_;
        // Without a level or a local player the message is shown unfiltered.
        if (level == null) {
            return;
        }

        var client = mc.f_91074_;
        if (client == null) {
            return;
        }

        if (!RestraintType.isEarsMuffled(client)) {
            return;
        }

        // A sender that cannot be found in the client level is never filtered.
        var sender = level.m_46003_(event.getSender());
        if (sender == null) {
            return;
        }

        // A value of -1 disables filtering and 0 cancels every message; any other value, including
        // other negatives, falls to the distance check.
        var dist = ConfigValues.getEarplugRange();
        switch (dist) {
            case -1 -> {
                // no filtering
            }
            case 0 -> {
                // totally deaf
                event.setCanceled(true);
            }
            default -> {
                // can only hear within a certain range
                if (client.m_20280_(sender) > (dist * dist)) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        // The warning is sent on every login while either screen is unconfirmed.
        if (!R18ConfirmScreen.isConfirmed() || !AuthorConfirmScreen.isConfirmed()) {
            // warns the player that the confirmation screens were not accepted
            event.getConnection().m_129507_(Component.m_237115_(LangKeys.UNCONFIRM_WARNING.getKey()).m_130940_(ChatFormatting.RED));
        }
    }
}

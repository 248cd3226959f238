/*
 * Handles pose keys on the client. While the pose key is held, a key event checks six option keys
 * in a fixed order and maps the first one held to a direction. The handler then clears all six
 * keys, skips if a pose animation is still playing, looks up that direction's pose from the
 * binding animation and sends it to the server in a PosePacket. A second handler tracks the pose
 * key's held state and reports it with PoseStatePacket.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.hojojutsu.Hojojutsu;
import com.melvivo.sccore.animation.utils.AnimationUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hojojutsu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PoseKeyHandler {
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPoseKeyPress(InputEvent.Key event) {
        if (KeyBindings.poseKey.m_90857_()) {
            Minecraft mc = Minecraft.m_91087_();
            Options options = mc.f_91066_;
            LocalPlayer localplayer = mc.f_91074_;
            if (localplayer == null) return;
            // The target is a binding partner found within the local player's reach. The local
            // player is used instead when no partner is found or when the local player has binds.
            Player player = BindingUtils.findBindingPartner(localplayer, localplayer.getEntityReach());
            if (player == null || RestraintType.hasBinds(localplayer)) player = localplayer;
            // Because of the else-if chain, only the first held key in this order counts. If the
            // FORWARD and LEFT keys are both down, FORWARD wins.
            if (options.f_92085_.m_90857_()) {
                // The keys are cleared before the animation check, so they are released even when
                // no pose is sent.
                disableMovementKeys(options);
                if (isAnimationPlaying(player)) return;
                playPoseAnimation(player, Direction.FORWARD);
            } else if (options.f_92087_.m_90857_()) {
                disableMovementKeys(options);
                if (isAnimationPlaying(player)) return;
                playPoseAnimation(player, Direction.BACK);
            } else if (options.f_92086_.m_90857_()) {
                disableMovementKeys(options);
                if (isAnimationPlaying(player)) return;
                playPoseAnimation(player, Direction.LEFT);
            } else if (options.f_92088_.m_90857_()) {
                disableMovementKeys(options);
                if (isAnimationPlaying(player)) return;
                playPoseAnimation(player, Direction.RIGHT);
            } else if (options.f_92089_.m_90857_()) {
                disableMovementKeys(options);
                if (isAnimationPlaying(player)) return;
                playPoseAnimation(player, Direction.UP);
            } else if (options.f_92090_.m_90857_()) {
                disableMovementKeys(options);
                if (isAnimationPlaying(player)) return;
                playPoseAnimation(player, Direction.DOWN);
            }
        }
    }

    /**
     * Records whether the pose key was down at the last key event, so a release is reported only
     * once.
     */
    private static boolean poseKeyDown = false;

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPoseKeyState(InputEvent.Key event) {
        // Sends true on every key event while the pose key is down, not just the first. False is
        // sent only on the change to up.
        if (KeyBindings.poseKey.m_90857_() ) {
            poseKeyDown = true;
            NetworkHandler.sendToServer(new PoseStatePacket(true));
        } else if (poseKeyDown) {
            poseKeyDown = false;
            NetworkHandler.sendToServer(new PoseStatePacket(false));
        }
    }

    private static void disableMovementKeys(Options options) {
        options.f_92085_.m_7249_(false);
        options.f_92087_.m_7249_(false);
        options.f_92086_.m_7249_(false);
        options.f_92088_.m_7249_(false);
        options.f_92089_.m_7249_(false);
        options.f_92090_.m_7249_(false);
    }

    private static void playPoseAnimation(Player player, Direction direction) {
        // Falls back to the kneelToStand entry of poseAnimations when the target has no binding
        // animation. If both are missing, an error is logged and nothing is sent.
        AnimationBuilder bind = BindingUtils.getBindAnimation(player);
        if (bind == null) bind = HojoAnimations.poseAnimations.getOrDefault(AnimationRegistry.kneelToStand, null);
        if (bind == null) {
            Hojojutsu.LOGGER.error("Can not find pose for key of switch pose.");
            return;
        }
        var anim = switch (direction) {
            case UP -> bind.getUpPose();
            case DOWN -> bind.getDownPose();
            case LEFT -> bind.getLeftPose();
            case RIGHT -> bind.getRightPose();
            case FORWARD -> bind.getForwardPose();
            case BACK -> bind.getBackPose();
        };
        // A builder can lack a pose for a direction, and then the key press does nothing.
        if (anim == null) return;
        // The packet carries the target's UUID, which can be a partner's rather than the local
        // player's.
        NetworkHandler.sendToServer(new PosePacket(player.m_20148_(), anim));
    }

    private static boolean isAnimationPlaying(Player player) {
        // The cast requires the chosen player to be an AbstractClientPlayer.
        return AnimationUtils.isClientAnimationNotEnd((AbstractClientPlayer) player, HojoAnimations.POSE_LAYER_ID);
    }
}

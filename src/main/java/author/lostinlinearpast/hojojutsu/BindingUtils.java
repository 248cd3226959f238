/*
 * Static helpers that restraint items share for partner lookup, locking, sound, animation and the
 * norp timing check. Two static tables, keyed by ServerPlayer, hold state across calls.
 * setBindingPartner and setLocked write them, and findBindingPartner and isLocked read them. The
 * animation helpers work through AnimationApi on the layers declared in HojoAnimations.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.AnimationApi;
import com.melvivo.sccore.animation.helper.AnimationHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class BindingUtils {
    /**
     * Maps each server player to the UUID of their chosen partner. An entry stays until
     * setBindingPartner is called with a null id, and lookups match on the ServerPlayer object
     * itself.
     */
    private static final Map<ServerPlayer, UUID> bindingPartners = new HashMap();
    private static final HashSet<ServerPlayer> lockedPlayers = new HashSet();

    /**
     * Returns false when no last-use tick is recorded. Otherwise the state is active up to and
     * including lastUse + duration: with lastUse 100 and duration 40 it is active through f_19797_
     * 140 and ends at 141.
     */
    public static boolean isNorpActive(Player player, PlayerAbilityData data) {
        if (data.getLastUseTick() == null) {
            return false;
        } else {
            int endTick = data.getLastUseTick() + HojojutsuConfig.getDuration();
            return player.f_19797_ <= endTick;
        }
    }

    public static void playSound(Player player, SoundEvent sound) {
        playSoundFrom(player, null, sound, 0.5F);
    }

    public static void playSoundFrom(Player player, @Nullable Player except, SoundEvent sound, float volume) {
        // The except player is passed through as the first argument, and playSound passes null for
        // it. Pitch is 0.4 times the m_188501_ draw plus 0.6, so a draw of 0.5 gives 0.8.
        player.m_9236_().m_5594_(except, player.m_20097_(), sound, SoundSource.NEUTRAL, volume, 0.4F * player.m_217043_().m_188501_() + 0.6F);
    }

    @Nullable
    public static AnimationBuilder getBindAnimation(Player player) {
        AnimationHelper helper = AnimationApi.getHelper(player);
        ResourceLocation playing = helper.getAnimationPlaying(HojoAnimations.POSE_LAYER_ID);
        // Null means nothing is playing on the pose layer. A playing id with no entry in
        // poseAnimations also yields null.
        return playing == null ? null : HojoAnimations.poseAnimations.get(playing);
    }

    public static void resetAnimations(Player player) {
        AnimationHelper helper = AnimationApi.getHelper(player);
        // Clears every layer listed in HojoAnimations.layerIds, not only the bind layer.
        HojoAnimations.layerIds.forEach(helper::removeAnimation);
    }

    public static void setBindingPartner(ServerPlayer player, @Nullable UUID partnerId) {
        if (partnerId == null) {
            bindingPartners.remove(player);
        } else {
            bindingPartners.put(player, partnerId);
        }

    }

    public static void setLocked(ServerPlayer player, boolean locked) {
        if (locked) {
            lockedPlayers.add(player);
        } else {
            lockedPlayers.remove(player);
        }

    }

    @Nullable
    public static Player findBindingPartner(Player player, double maxDistance) {
        Player partner;
        // Server players resolve their partner from the stored UUID through the server's player
        // list. Other players take the Player found in the client instance's f_91076_ field.
        if (player instanceof ServerPlayer) {
            MinecraftServer server = player.m_20194_();
            if (server == null) {
                return null;
            }

            ServerPlayer serverPartner = server.m_6846_().m_11259_(bindingPartners.get(player));
            if (serverPartner == null) {
                return null;
            }

            partner = serverPartner;
        } else {
            Entity targetedEntity = Minecraft.m_91087_().f_91076_;
            if (!(targetedEntity instanceof Player)) {
                return null;
            }

            partner = (Player)targetedEntity;
        }

        // The limit is squared before the comparison, so maxDistance 6.0 admits a value of
        // m_20280_ up to 36.0.
        if (player.m_20280_(partner) > maxDistance * maxDistance) {
            return null;
        } else {
            return partner;
        }
    }

    public static boolean isLocked(ServerPlayer player) {
        return lockedPlayers.contains(player);
    }
}

/*
 * Bridges the SuperLeadRope API to FeedTargetProvider through one shared instance. Nearby players
 * are the players leashed by the source. Changing the feed range shifts the holder's maximum leash
 * distance by delta within [1, configured maximum], stores it in the holder's capability and
 * pushes it to each player leash the holder owns.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.Collection;
import java.util.HashSet;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import top.r3944realms.superleadrope.api.SuperLeadRopeApi;

public class LeashDataProvider implements FeedTargetProvider {
    public static FeedTargetProvider getInstance(){
        return INSTANCE;
    }
    private static final LeashDataProvider INSTANCE = new LeashDataProvider();
    @Override
    public Collection<Player> getNearbyPlayers(ServerPlayer source) {
        // Copying into a HashSet drops duplicate players and returns a fresh collection.
        return new HashSet<>(SuperLeadRopeApi.getLeashHelper().getHolderHelper(source).getLeashEntities(Player.class));
    }
    @Override
    public double getFeedRange(ServerPlayer holder, double delta) {
        LeashCapability capability = SuperRopeCapability.getFor(holder).orElse(null);
        if(capability == null)
            return delta;
        double oldDistance = capability.getMaxLeashDistance();
        // Worked example with a configured maximum of 10: old 5 and delta 2 give 7, old 9 and
        // delta 3 give 10, old 2 and delta -4 give 1.
        double newDistance = org.joml.Math.clamp(1, ServerConfig.getSuperLeadMaxDistance(), delta + oldDistance);
        // When clamping leaves the distance unchanged, such as already at the cap, neither the
        // capability nor the leashes are written.
        if(newDistance == oldDistance)
            return newDistance;
        capability.setMaxLeashDistance(newDistance);
        var helper = SuperLeadRopeApi.getLeashHelper().getHolderHelper(holder);
        helper.getLeash(Player.class).forEach((leashData -> {
            leashData.setMaxDistance(holder, newDistance);
            leashData.setMaxKeepTicks(holder, 100);
        }));
        return newDistance;
    }
}

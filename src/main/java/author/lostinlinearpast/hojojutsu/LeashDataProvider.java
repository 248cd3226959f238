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
        return new HashSet<>(SuperLeadRopeApi.getLeashHelper().getHolderHelper(source).getLeashEntities(Player.class));
    }
    @Override
    public double getFeedRange(ServerPlayer pl, double prevRange) {
        LeashCapability capability = SuperRopeCapability.getFor(pl).orElse(null);
        if(capability == null)
            return prevRange;
        double oldDistance = capability.getMaxLeashDistance();
        double newDistance = org.joml.Math.clamp(1, ServerConfig.getSuperLeadMaxDistance(), prevRange + oldDistance);
        if(newDistance == oldDistance)
            return newDistance;
        capability.setMaxLeashDistance(newDistance);
        var helper = SuperLeadRopeApi.getLeashHelper().getHolderHelper(pl);
        helper.getLeash(Player.class).forEach((leashData -> {
            leashData.setMaxDistance(pl, newDistance);
            leashData.setMaxKeepTicks(pl, 100);
        }));
        return newDistance;
    }
}

package author.lostinlinearpast.hojojutsu;

import java.util.Collection;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * 提供喂食对象的选择
 */
public interface FeedTargetProvider {
    /**
     * 获取与喂食者（feeder）邻近的，可以进行喂食的玩家对象
     * @param feeder 喂食者
     * @return 邻近的，可以接受喂食的玩家
     */
    Collection<Player> getNearbyPlayers(ServerPlayer feeder);

    /**
     * 获取当前喂食者能喂食的最大距离
     * @param feeder 喂食者
     * @param start 开始距离
     * @return 能喂食的最大距离
     */
    double getFeedRange(ServerPlayer feeder, double start);
}

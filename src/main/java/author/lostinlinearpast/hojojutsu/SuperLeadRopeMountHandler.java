/*
 * Redirects mount events for a locked server player linked through SuperleadropeCompat: that
 * player's own mount is cancelled and the nearest linked player mounts the target instead. Unless
 * the player's m_21206_ stack is the super lead rope, the pose and struggle animation layers are
 * also removed.
 */
package author.lostinlinearpast.hojojutsu;

import com.melvivo.sccore.animation.AnimationApi;
import com.melvivo.sccore.animation.helper.AnimationHelper;

import java.util.Collection;
import java.util.Comparator;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityMountEvent;

import top.r3944realms.superleadrope.core.register.SLPItems;

/**
 * 与Superleadrope联动的持久化捆绑
 */
public class SuperLeadRopeMountHandler {

    /**
     * 当实体骑乘或下骑事件发生时触发，由事件总线订阅方法调用。
     * <p>
     * 若被锁定的玩家尝试骑乘，则取消该骑乘，并让距离最近的关联玩家骑乘目标实体；
     * 若玩家副手未持超级牵绳，则同时移除其姿势与挣扎动画。
     * </p>
     *
     * @param event EntityMountEvent 的实例，其中包含骑乘与被骑对象
     */
    public static void handleMount(EntityMountEvent event) {
        Entity pEntityMounting = event.getEntityMounting();
        // Dismount events pass through unchanged; only mounting is redirected.
        if (!event.isMounting()) return;
        Entity pEntityBeingMounted = event.getEntityBeingMounted();
        if (pEntityMounting == null || pEntityBeingMounted == null) return;
        if (pEntityMounting instanceof ServerPlayer player) {
            boolean locked = BindingUtils.isLocked(player);
            if (!locked) return;
            // A null collection ends here. An empty one yields no minimum, so the mount is then
            // neither cancelled nor redirected.
            Collection<Player> linkedPlayers = SuperleadropeCompat.getLinkedPlayers(player);
            if (linkedPlayers == null) return;
            // The nearest linked player is the one with the smallest m_20280_ value measured to
            // the locked player.
            linkedPlayers.stream().min(Comparator.comparingDouble(p -> p.m_20280_(player)))
                    .ifPresent(serverPlayer -> {
                        event.setCanceled(true);
                        if (!player.m_21206_().m_150930_(SLPItems.SUPER_LEAD_ROPE.get())) {
                            // 排除超级牵绳，强行起立
                            AnimationHelper helper = AnimationApi.getHelper(player);
                            helper.removeAnimation(HojoAnimations.POSE_LAYER_ID);
                            helper.removeAnimation(HojoAnimations.STRUGGLE_LAYER_ID);
                        }
                        // The linked player, not the locked one, mounts the entity the event
                        // targeted.
                        serverPlayer.m_20329_(pEntityBeingMounted);
                    });
        }
    }
}

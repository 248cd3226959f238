/*
 * On each client tick, in the END phase only, checks which entity the client's targeted-entity
 * field holds and reports changes to the server. When a connection exists and a different player
 * is targeted, it remembers that player and sends their UUID. When the target stops being a
 * player, it sends an all-zero UUID once. With no connection, it forgets the last player and sends
 * nothing.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hojojutsu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientPlayerTracker {
    /**
     * The last player reported, so that a packet goes out only on a change rather than every tick.
     */
    private static Player lastPlayer = null;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.m_91403_() != null) {
            Entity targetedEntity = mc.f_91076_;
            if (targetedEntity instanceof Player player) {
                if (!targetedEntity.m_7306_(lastPlayer)) {
                    lastPlayer = player;
                    NetworkHandler.sendToServer(new PlayerUuidPacket(lastPlayer.m_20148_()));
                }
            } else if (lastPlayer != null) {
                lastPlayer = null;
                // Sent only once per lost target, because lastPlayer is cleared just before and
                // this branch needs it non-null.
                NetworkHandler.sendToServer(new PlayerUuidPacket(new UUID(0,0)));
            }
        } else lastPlayer = null;
    }
}

package author.lostinlinearpast.hojojutsu;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hojojutsu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerLoginHandler
{
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
    {
        /**
         * We use this event for moving a player without binds back into an inert state when they log back in
         */
        if (event.getEntity() instanceof ServerPlayer player)
        {
            // The reset runs before any sync packets are sent.
            if (!RestraintType.hasBinds(player))
            {
                BindingUtils.resetAnimations(player);
            }

            // Every login sends the server config, the general config and the gag type names, so
            // the client holds this server's values before it acts on them.
            NetworkHandler.sendToPlayer(
                    new ServerConfigSyncPacket(ServerConfig.toNbt()),
                    player
            );
            
            NetworkHandler.sendToPlayer(
                    new ConfigSyncPacket(HojojutsuConfig.save()),
                    player
            );

            // Send gag types to the player.
            NetworkHandler.sendToPlayer(
                    new GagTypeSyncPacket(GagTypeRegistry.getGagTypeNames()),
                    player
            );
        }
    }
}

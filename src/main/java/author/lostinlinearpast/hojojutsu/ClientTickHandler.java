/*
 * A client-only Forge subscriber that advances MiniGameOverlay once per client tick, only while
 * its active flag is set.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hojojutsu", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientTickHandler
{
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event)
    {
        // ClientTickEvent fires in both START and END phases, so checking the phase stops a double
        // tick.
        if (event.phase == TickEvent.Phase.END && MiniGameOverlay.active)
        {
            MiniGameOverlay.tick();
        }
    }
}

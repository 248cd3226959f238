/*
 * Client key handler on the Forge bus. Each key event may send a chat mode toggle packet to the
 * server and may open the bondage screen for the player being aimed at; the two checks are
 * independent, so one event can trigger both.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "hojojutsu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class KeyInputHandler {
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event){
        // Only the GLFW press action counts, so key repeats from holding the key and releases send
        // no extra packets.
        if(event.getAction() == GLFW.GLFW_PRESS && event.getKey() == KeyBindings.chatModeKey.getKey().m_84873_() && KeyBindings.chatModeKey.m_90857_())
            NetworkHandler.sendToServer(new ChatModePacket());
        if(KeyBindings.bondageScreenKey.m_90859_())
            openBondageScreen();
    }

    // H opens the bondage screen on the player in reach under the crosshair
    private static void openBondageScreen() {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // Nothing opens when there is no local player or when mc.f_91080_ is already non-null.
        if (player == null || mc.f_91080_ != null) return;
        // The partner search uses the player's own entity reach as range; a null result means
        // nothing opens.
        Player target = BindingUtils.findBindingPartner(player, player.getEntityReach());
        if (target != null) EntityScreenOpener.openScreen(target);
    }
}

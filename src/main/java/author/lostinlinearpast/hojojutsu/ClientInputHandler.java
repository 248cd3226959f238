/*
 * Runs on the client for each key input event. When the reinforce key reports a press, it looks
 * for a binding partner within the local player's entity reach and sends that player's m_20148_()
 * value to the server in a TargetPacket. Each guard returns early, so nothing is sent while the
 * local player's hands are restricted or when no partner is found.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Sends the targeted bound player to the server when the reinforce key is pressed.
 */
@Mod.EventBusSubscriber(modid = "hojojutsu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientInputHandler {
    @SubscribeEvent
    public static void onKeyInput(final InputEvent.Key event) {
        // The handler fires for every key event, so this check alone keeps unrelated keys from
        // doing anything.
        if (!(KeyBindings.reinforceKey.m_90859_())) return;

        // Get main and client player
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer clientPlayer = minecraft.f_91074_;
        if (clientPlayer == null) return;

        if (RestraintType.isHandsRestricted(clientPlayer)) return;

        if (minecraft.f_91075_ == null) return;

        Player selectedTarget = BindingUtils.findBindingPartner(clientPlayer, clientPlayer.getEntityReach());
        if(selectedTarget == null) return;
        
        PlayerAbilityData data = PlayerAbilityCapability.get(selectedTarget).orElse(null);
        if(data == null) return;
        // This is an exact float comparison, so only a tightness of exactly 0.0 stops the send; a
        // partner without ability data is skipped just above.
        if(data.getTightness() == 0.0F) return;
        
        // Send the selected target to the server
        NetworkHandler.sendToServer(new TargetPacket(selectedTarget.m_20148_()));
    }

}

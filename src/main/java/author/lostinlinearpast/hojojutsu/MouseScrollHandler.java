package author.lostinlinearpast.hojojutsu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;

/**
 * <p>
 * The class to handle the mouse scroll event of the client.
 */
@OnlyIn(Dist.CLIENT)
public class MouseScrollHandler {

    /**
     * This method calculates the leash length while the player is scrolling the mouse wheel.
     *
     * @param event The Mouse Scrolling Event to be processed
     */
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        /*
          Only active while the key is held down.
         */
        if (!KeyBindings.poseKey.m_90857_()) {
            return;
        }

        // Cancelled before the early returns below, so while the key is held the wheel never
        // reaches normal handling, even with no player or capability.
        event.setCanceled(true);

        double mouseScrollLength = event.getScrollDelta();


        /*
          Fetch the player's leash capability to read the current leash range.
         */
        LocalPlayer p = Minecraft.m_91087_().f_91074_;
        if (p == null) return;
        LeashCapability pCap = SuperRopeCapability.getFor(p).orElse(null);
        if (pCap == null) return; // early return if there is no leash capability
        double current_range = pCap.getMaxLeashDistance();
        Integer max_Range = ServerConfig.getSuperLeadMaxDistance();

        if (current_range > max_Range) return; // if the range is out of the max range, do nothing
        // The delta is clamped so that current + delta stays in [1, max]. With current 8, max 10
        // and scroll +3, 2 is sent. With current 3 and scroll -5, -2 is sent, leaving 1.
        if ((mouseScrollLength + current_range) > max_Range) {
            mouseScrollLength = max_Range - current_range; // if the range is out of max, clamp to max
        } else if (mouseScrollLength + current_range <= 1) {
            mouseScrollLength = -current_range + 1; // if the range is out of min, reset to 1
        }
        // Skips sending a packet that would change nothing.
        if (mouseScrollLength == 0) return; // if the range is the same, do nothing

        // Sends the clamped delta, not the resulting range.
        NetworkHandler.sendToServer(new ScrollPacket(mouseScrollLength));
    }

}

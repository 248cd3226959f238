/*
 * Registers three HUD overlays once register has attached onRegisterOverlays to the mod event bus.
 * The tying-progress overlay goes above all others, the blindfold overlay below all others, and
 * the mini-game overlay directly above the progress one.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.IEventBus;

@OnlyIn(Dist.CLIENT)
public class GuiOverlayRegistry {
    public static void onRegisterOverlays(RegisterGuiOverlaysEvent event) {

        event.registerAboveAll("hojojutsu_progress", new TyingProgressOverlay());
        event.registerBelowAll("blindfold_overlay", new BlindfoldOverlay());
        // The mini-game overlay is positioned by the progress overlay's full id, namespace
        // hojojutsu plus the id string registered above, so the two strings have to stay in sync.
        event.registerAbove(new ResourceLocation("hojojutsu", "hojojutsu_progress"), "hojojutsu_mini_game", new MiniGameOverlay());
    }

    public static void register(IEventBus modBus) {
        modBus.addListener(GuiOverlayRegistry::onRegisterOverlays);
    }
}

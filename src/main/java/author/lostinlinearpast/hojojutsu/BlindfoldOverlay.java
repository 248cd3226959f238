/*
 * Draws a full-screen image over the client HUD whenever the local player wears an item in the
 * blindfold restraint slot. The image comes from the worn RestraintItem, or from a default GUI
 * texture, and its opacity comes from the config.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

// Covers the screen with the worn blindfold's texture.
@OnlyIn(Dist.CLIENT)
public class BlindfoldOverlay implements IGuiOverlay {
    private static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("hojojutsu", "textures/gui/blindfold.png");

    @Override
    public void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int screenWidth, int screenHeight) {
        LocalPlayer player = gui.getMinecraft().f_91074_;
        if (player == null) return;
        ItemStack stack = RestraintType.getFirstEquipped(player, RestraintType.BLINDFOLD.getSlotName());
        if (stack == null) return;
        // A stack whose item is not a RestraintItem, or a null texture from one, falls back to
        // DEFAULT_TEXTURE when drawing.
        ResourceLocation texture = stack.m_41720_() instanceof RestraintItem item ? item.getBlindfoldTexture(stack) : null;
        Integer alpha = ConfigValues.getBlindfoldAlpha();
        // The config value is a percentage and 75 is used when it is absent, so the shader colour
        // alpha becomes 0.75.
        graphics.m_280246_(1f, 1f, 1f, (alpha == null ? 75 : alpha) / 100f);
        // Both the drawn size and the texture size are the screen size, so the whole image is
        // stretched over the whole screen.
        graphics.m_280163_(texture != null ? texture : DEFAULT_TEXTURE, 0, 0, 0f, 0f, screenWidth, screenHeight, screenWidth, screenHeight);
        // Resets the colour to opaque white so that whatever is drawn after this overlay is not
        // left translucent.
        graphics.m_280246_(1f, 1f, 1f, 1f);
    }
}

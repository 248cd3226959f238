// Stand-in for Minecraft's TitleScreen: the main menu shown with no world open.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() { super(Component.m_237113_("Minecraft")); }
    /**
     * Adds only Quit Game, unlike the game's menu with singleplayer and multiplayer buttons.
     */
    protected void m_7856_() {
        m_142416_(new Button.Builder(Component.m_237113_("Quit Game"), b -> f_96541_.m_91395_()).m_252987_(f_96543_ / 2 - 100, f_96544_ / 4 + 132, 200, 20).m_253136_());
    }
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        g.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 30, 0xFFFFFF);
        super.m_88315_(g, mouseX, mouseY, partialTick);
    }
    public boolean m_6913_() { return false; }
}

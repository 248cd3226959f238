// Stand-in for Minecraft's ConfirmScreen: title, wrapped message, yes/no buttons answering a callback; Esc answers no.
package net.minecraft.client.gui.screens;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineLabel;
import net.minecraft.network.chat.Component;

public class ConfirmScreen extends Screen {
    private final Component message;
    private MultiLineLabel multilineMessage;
    protected Component f_95647_ = Component.m_237115_("gui.yes");
    protected Component f_95648_ = Component.m_237115_("gui.no");
    protected final BooleanConsumer f_95649_;

    public ConfirmScreen(BooleanConsumer callback, Component title, Component message) {
        super(title); f_95649_ = callback; this.message = message;
    }
    private int titleTop() { return Math.max(10, Math.min(80, (f_96544_ - multilineMessage.m_5770_() * 9) / 2 - 29)); }
    protected void m_7856_() {
        multilineMessage = MultiLineLabel.m_94341_(f_96547_, message, f_96543_ - 50);
        int y = Math.max(f_96544_ / 6 + 96, Math.min(f_96544_ - 24, titleTop() + 20 + multilineMessage.m_5770_() * 9 + 20));
        m_141972_(y);
    }
    protected void m_141972_(int y) {
        m_142416_(new Button.Builder(f_95647_, b -> f_95649_.accept(true)).m_252987_(f_96543_ / 2 - 155, y, 150, 20).m_253136_());
        m_142416_(new Button.Builder(f_95648_, b -> f_95649_.accept(false)).m_252987_(f_96543_ / 2 - 155 + 160, y, 150, 20).m_253136_());
    }
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        g.m_280653_(f_96547_, f_96539_, f_96543_ / 2, titleTop(), 0xFFFFFF);
        multilineMessage.m_6276_(g, f_96543_ / 2, titleTop() + 20);
        super.m_88315_(g, mouseX, mouseY, partialTick);
    }
    public boolean m_6913_() { return false; }
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key == 256) { f_95649_.accept(false); return true; }
        return super.m_7933_(key, scanCode, modifiers);
    }
}

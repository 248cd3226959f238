// Stand-in for Minecraft's Button: label, bounds, active/visible flags, press action; drawing logs a line.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements Renderable, GuiEventListener {
    public interface OnPress { void m_93750_(Button button); }
    public int f_93620_, f_93621_;
    protected int f_93618_, f_93619_;
    public boolean f_93623_ = true, f_93624_ = true;
    private final Component message;
    protected final OnPress f_93717_;

    protected Button(int x, int y, int w, int h, Component message, OnPress onPress) {
        f_93620_ = x; f_93621_ = y; f_93618_ = w; f_93619_ = h; this.message = message; f_93717_ = onPress;
    }

    public Component m_6035_() { return message; }
    public void m_5691_() { f_93717_.m_93750_(this); }
    /**
     * Same bounds and left-button test as the game, but no click sound plays before the press.
     */
    public boolean m_6375_(double mx, double my, int b) {
        if (!f_93623_ || !f_93624_ || b != 0 || mx < f_93620_ || my < f_93621_ || mx >= f_93620_ + f_93618_ || my >= f_93621_ + f_93619_) return false;
        m_5691_();
        return true;
    }
    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        if (f_93624_) GuiGraphics.LOG.add("button [" + message.getString() + "] " + f_93620_ + "," + f_93621_ + " " + f_93618_ + "x" + f_93619_ + (f_93623_ ? "" : " inactive"));
    }

    public static class Builder {
        private final Component message; private final OnPress onPress;
        private int x, y, w = 150, h = 20;
        public Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
        public Builder m_252987_(int x, int y, int w, int h) { this.x = x; this.y = y; this.w = w; this.h = h; return this; }
        public Button m_253136_() { return new Button(x, y, w, h, message, onPress); }
    }
}

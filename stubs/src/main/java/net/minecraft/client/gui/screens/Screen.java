// Stand-in for Minecraft's Screen: title, size, widgets (renderables and clickable children), init, render, keys, close.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
    protected final Component f_96539_;
    protected final List<GuiEventListener> f_96540_ = new ArrayList<>();
    protected final List<Renderable> f_169369_ = new ArrayList<>();
    public Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { f_96539_ = title; }
    public Component title() { return f_96539_; }

    /**
     * Posts no Forge ScreenEvent.Init events around init, so listeners that add widgets to screens
     * never run here.
     */
    public final void m_6575_(Minecraft mc, int width, int height) {
        f_96541_ = mc; f_96547_ = mc.f_91062_; f_96543_ = width; f_96544_ = height;
        m_169413_();
        m_7856_();
    }
    protected void m_169413_() { f_96540_.clear(); f_169369_.clear(); }
    protected void m_7856_() {}
    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) { f_169369_.add(widget); f_96540_.add(widget); return widget; }
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        for (Renderable r : f_169369_) r.m_88315_(g, mouseX, mouseY, partialTick);
    }
    public void m_86600_() {}
    public boolean m_7043_() { return true; }
    public boolean m_6913_() { return true; }
    public void m_7379_() { f_96541_.m_91152_(null); }
    public void m_7861_() {}
    /**
     * Handles only Escape; the game's screen also moves focus with Tab and arrow keys.
     */
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key == 256 && m_6913_()) { m_7379_(); return true; }
        return false;
    }
    public boolean m_6375_(double mx, double my, int button) {
        for (GuiEventListener c : List.copyOf(f_96540_)) if (c.m_6375_(mx, my, button)) return true;
        return false;
    }
    public static boolean m_96638_() { return InputConstants.HELD.contains(340) || InputConstants.HELD.contains(344); }

    // Host: click the first shown, active button with this label (case-insensitive), at its centre as a mouse would.
    public boolean click(String label) {
        for (GuiEventListener c : List.copyOf(f_96540_))
            if (c instanceof Button b && b.f_93624_ && b.f_93623_ && b.m_6035_().getString().equalsIgnoreCase(label.trim()))
                return m_6375_(b.f_93620_ + 1, b.f_93621_ + 1, 0);
        return false;
    }
}

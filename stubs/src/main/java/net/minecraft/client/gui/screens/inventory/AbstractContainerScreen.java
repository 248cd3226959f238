// Stand-in for Minecraft's AbstractContainerScreen: a screen over a container menu, with the slot under the mouse.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T> extends Screen {
    protected final T f_97732_;
    public Slot f_97734_;
    protected AbstractContainerScreen(T menu, Component title) { super(title); f_97732_ = menu; }
    public Slot getSlotUnderMouse() { return f_97734_; }
}

package net.minecraftforge.client.gui.overlay;

public interface IGuiOverlay {
}

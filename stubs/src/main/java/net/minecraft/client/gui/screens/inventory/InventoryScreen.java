// Stand-in for Minecraft's InventoryScreen: only its entity preview (logged; a client player is rendered as the client sees them).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
    public static void m_274545_(GuiGraphics g, int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
        GuiGraphics.LOG.add("entity " + entity.m_7755_().getString() + " at " + x + "," + y + " scale " + scale);
        if (entity instanceof AbstractClientPlayer p) Minecraft.m_91087_().renderPlayer(p);
    }
}

// Stand-in for Forge's KeyConflictContext: UNIVERSAL always, IN_GAME with no screen open, GUI with a screen open.
package net.minecraftforge.client.settings;

import net.minecraft.client.Minecraft;

public enum KeyConflictContext implements IKeyConflictContext {
    UNIVERSAL, GUI, IN_GAME;
    public boolean isActive() {
        boolean screen = Minecraft.m_91087_().f_91080_ != null;
        return this == UNIVERSAL || (this == GUI) == screen;
    }
}

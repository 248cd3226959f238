// Stand-in for Minecraft's player Abilities (flying, creative building …).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_, f_35937_;
}

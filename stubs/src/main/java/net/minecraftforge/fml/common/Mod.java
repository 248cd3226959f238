package net.minecraftforge.fml.common;

public @interface Mod {
}

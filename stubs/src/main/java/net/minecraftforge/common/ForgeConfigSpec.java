package net.minecraftforge.common;

public class ForgeConfigSpec {
}

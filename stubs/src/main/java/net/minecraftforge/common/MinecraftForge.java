package net.minecraftforge.common;

public class MinecraftForge {
}

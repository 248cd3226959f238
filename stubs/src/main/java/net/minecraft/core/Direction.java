package net.minecraft.core;

public class Direction {
}

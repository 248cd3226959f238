package net.minecraft.util;

public class FastColor {
}

package net.minecraft.util;

public class RandomSource {
}

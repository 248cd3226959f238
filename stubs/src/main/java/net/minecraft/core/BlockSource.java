package net.minecraft.core;

public class BlockSource {
}

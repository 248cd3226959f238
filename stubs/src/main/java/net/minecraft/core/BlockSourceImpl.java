package net.minecraft.core;

public class BlockSourceImpl {
}

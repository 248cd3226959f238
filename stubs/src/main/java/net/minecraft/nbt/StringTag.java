package net.minecraft.nbt;

public class StringTag {
}

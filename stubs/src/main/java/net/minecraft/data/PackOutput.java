package net.minecraft.data;

public class PackOutput {
}

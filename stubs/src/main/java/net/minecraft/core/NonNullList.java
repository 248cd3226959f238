package net.minecraft.core;

public class NonNullList {
}

package net.minecraft.tags;

public class TagKey {
}

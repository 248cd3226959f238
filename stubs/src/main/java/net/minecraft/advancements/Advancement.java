package net.minecraft.advancements;

public class Advancement {
}

package net.minecraft.world.flag;

public class FeatureFlags {
}

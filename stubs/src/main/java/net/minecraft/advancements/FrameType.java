package net.minecraft.advancements;

public class FrameType {
}

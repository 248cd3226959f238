package net.minecraft.client.renderer;

public class MultiBufferSource {
}

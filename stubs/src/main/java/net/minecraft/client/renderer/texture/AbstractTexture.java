// Stand-in for Minecraft's AbstractTexture: something the texture manager holds; loading happens on register.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
    protected void load() {}
}

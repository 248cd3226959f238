// Stand-in for Minecraft's MissingTextureAtlasSprite: the one shared "missing" texture.
package net.minecraft.client.renderer.texture;

public class MissingTextureAtlasSprite {
    private static final AbstractTexture MISSING = new AbstractTexture() {};
    public static AbstractTexture m_118080_() { return MISSING; }
}

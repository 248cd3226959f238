// Stand-in for Minecraft's RenderType: a named way of drawing with a texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * Only name and texture; the game's also holds render state.
 */
public class RenderType {
    private final String name;
    private final ResourceLocation texture;
    public RenderType(String name, ResourceLocation texture) { this.name = name; this.texture = texture; }
    public static RenderType m_110473_(ResourceLocation t) { return new RenderType("entity_translucent", t); }
    public static RenderType m_110458_(ResourceLocation t) { return new RenderType("entity_cutout_no_cull", t); }
    @Override public String toString() { return name + " " + texture; }
}

// Stand-in for Minecraft's TextureManager: textures registered by id (loaded on register), looked up with a default.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();
    /**
     * A texture already registered under this id is replaced without being closed, unlike
     * Minecraft, which closes the old one.
     */
    public void m_118495_(ResourceLocation id, AbstractTexture t) { byPath.put(id, t); t.load(); }
    public AbstractTexture m_174786_(ResourceLocation id, AbstractTexture fallback) { return byPath.getOrDefault(id, fallback); }
}

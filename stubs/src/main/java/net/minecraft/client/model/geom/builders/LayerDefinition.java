// Stand-in for Minecraft's LayerDefinition: a mesh and its texture size; bakeRoot builds fresh ModelParts.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final MeshDefinition mesh;
    private final int texW, texH;
    private LayerDefinition(MeshDefinition mesh, int w, int h) { this.mesh = mesh; texW = w; texH = h; }
    public static LayerDefinition m_171565_(MeshDefinition mesh, int w, int h) { return new LayerDefinition(mesh, w, h); }
    public ModelPart m_171564_() { return mesh.m_171576_().m_171583_(texW, texH); }
}

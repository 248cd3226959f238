// Stand-in for Minecraft's CubeListBuilder: the cubes of one part, with texture offsets and mirroring.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    final List<ModelPart.Cube> cubes = new ArrayList<>();
    private int u, v;
    private boolean mirror;
    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
    public CubeListBuilder m_171514_(int u, int v) { this.u = u; this.v = v; return this; }
    public CubeListBuilder m_171480_() { mirror = true; return this; }
    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation def) {
        // Only growX is kept, so the cube grows alike on all axes; the game keeps a separate grow
        // value for each axis.
        cubes.add(new ModelPart.Cube(u, v, x, y, z, w, h, d, def.growX, mirror)); return this;
    }
}

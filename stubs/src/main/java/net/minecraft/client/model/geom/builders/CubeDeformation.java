// Stand-in for Minecraft's CubeDeformation: how much a cube grows on each axis.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0);
    final float growX, growY, growZ;
    public CubeDeformation(float x, float y, float z) { growX = x; growY = y; growZ = z; }
    public CubeDeformation(float g) { this(g, g, g); }
    public CubeDeformation m_171469_(float g) { return new CubeDeformation(growX + g, growY + g, growZ + g); }
}

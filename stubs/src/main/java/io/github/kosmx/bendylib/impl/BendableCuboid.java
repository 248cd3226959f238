// Stand-in for bendylib's BendableCuboid: a cuboid made of quads over shared vertices, and its builder.
package io.github.kosmx.bendylib.impl;

import io.github.kosmx.bendylib.ICuboidBuilder;
import java.util.*;
import org.joml.Vector3f;

public class BendableCuboid {
    public final List<Quad> quads;
    public BendableCuboid(List<Quad> quads) { this.quads = quads; }

    public static class Quad {
        public final RememberingPos[] vertices;
        public final float u1, v1, u2, v2;
        public Quad(RememberingPos[] vertices, float u1, float v1, float u2, float v2, float textureWidth, float textureHeight, boolean mirror) {
            this.vertices = mirror ? new RememberingPos[]{vertices[3], vertices[2], vertices[1], vertices[0]} : vertices;
            this.u1 = u1 / textureWidth; this.v1 = v1 / textureHeight; this.u2 = u2 / textureWidth; this.v2 = v2 / textureHeight;
        }
    }

    public static class Builder {
        RememberingPos getOrCreate(HashMap<Vector3f, RememberingPos> cuboid, Vector3f pos) { return cuboid.computeIfAbsent(pos, RememberingPos::new); }
        // Position on a face for texture coordinates (u, v) between (xStart, yStart) and (minU, minV).
        Vector3f transformVector(Vector3f origin, Vector3f iHat, Vector3f jHat, int xStart, int yStart, int minU, int minV, int u, int v) {
            float a = minU == xStart ? 0 : (float) (u - xStart) / (minU - xStart), b = minV == yStart ? 0 : (float) (v - yStart) / (minV - yStart);
            return origin.add(iHat.sub(origin, new Vector3f()).mul(a)).add(jHat.sub(origin, new Vector3f()).mul(b));
        }
        void createAndAddQuads(Collection<Quad> quads, HashMap<Vector3f, RememberingPos> cuboid, Vector3f[] vectors, int minU, int minV, int maxU, int maxV, float textureWrapU, float textureWrapV, boolean mirror, ICuboidBuilder.Data data) {
            RememberingPos[] v = new RememberingPos[4];
            for (int i = 0; i < 4; i++) v[i] = getOrCreate(cuboid, new Vector3f(vectors[Math.min(i, vectors.length - 1)]));
            quads.add(new Quad(v, minU, minV, maxU, maxV, data.textureWidth, data.textureHeight, mirror));
        }
    }
}

/*
 * Replaces bendylib's quad building for a cuboid face by splitting the face along V into equal
 * strips, each one quad spanning the full U range. Corners come from transformVector and are
 * resolved through getOrCreate against the shared cuboid map, and each quad is added to the
 * caller's collection before the original method is cancelled.
 */
package com.melvivo.hojojutsu.mixin.client.bendylib;

import io.github.kosmx.bendylib.ICuboidBuilder;
import io.github.kosmx.bendylib.impl.BendableCuboid;
import io.github.kosmx.bendylib.impl.RememberingPos;

import java.util.Collection;
import java.util.HashMap;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BendableCuboid.Builder.class, remap = false)
public abstract class MixinBendableCuboidBuilder {

    @Shadow
    abstract RememberingPos getOrCreate(HashMap<Vector3f, RememberingPos> cuboid, Vector3f vector3f);

    @Shadow
    abstract Vector3f transformVector(Vector3f origin, Vector3f iHat, Vector3f jHat, int xStart, int yStart, int minU, int minV, int u, int v);

    @Inject(method = "createAndAddQuads", at = @At("HEAD"), cancellable = true)
    private void replaceCuboidQuads(Collection<BendableCuboid.Quad> quads, HashMap<Vector3f, RememberingPos> cuboid, Vector3f[] vectors, int minU, int minV, int maxU, int maxV, float textureWrapU, float textureWrapV,
                                   boolean mirror, ICuboidBuilder.Data data, CallbackInfo ci) {
        int uRange = Math.abs(maxU - minU);
        int vRange = Math.abs(minV - maxV);

        int vSegment = vRange / 3;  // 平分3份
        // Ranges below 3 give 0, which the modulo loop cannot use; for example, range 8 gives
        // segment 2 and four strips, range 7 drops from 2 to 1 and gives seven, and range 0 keeps
        // 1 and yields no quads.
        if (vSegment == 0) {
            vSegment = 1;
        }
        // 缩小分段长度，直到能整除V方向范围
        for (; vRange % vSegment != 0; vSegment--) {}

        // U moves in one step of the whole range, so each face has a single column, and the signs
        // point each loop from its start bound toward its end bound.
        int uStep = maxU < minU ? uRange : -uRange;
        int vStep = minV < maxV ? vSegment : -vSegment;

        // Both loops stop on exact equality, which is reached because the V step divides vRange
        // and the U step equals uRange.
        for (int u = maxU; u != minU; u += uStep) {
            for (int v = minV; v != maxV; v += vStep) {
                int u1 = u + uStep;
                int v1 = v + vStep;

                // Each corner gets fresh copies of the three basis vectors before they are passed
                // to transformVector.
                RememberingPos q0 = getOrCreate(cuboid, this.transformVector(new Vector3f(vectors[0]), new Vector3f(vectors[1]), new Vector3f(vectors[2]), maxU, minV, minU, maxV, u1, v));
                RememberingPos q1 = getOrCreate(cuboid, this.transformVector(new Vector3f(vectors[0]), new Vector3f(vectors[1]), new Vector3f(vectors[2]), maxU, minV, minU, maxV, u1, v1));
                RememberingPos q2 = getOrCreate(cuboid, this.transformVector(new Vector3f(vectors[0]), new Vector3f(vectors[1]), new Vector3f(vectors[2]), maxU, minV, minU, maxV, u, v1));
                RememberingPos q3 = getOrCreate(cuboid, this.transformVector(new Vector3f(vectors[0]), new Vector3f(vectors[1]), new Vector3f(vectors[2]), maxU, minV, minU, maxV, u, v));

                BendableCuboid.Quad quad = new BendableCuboid.Quad(new RememberingPos[]{q3, q0, q1, q2}, u1, v, u, v1, data.textureWidth, data.textureHeight, data.mirror);
                quads.add(quad);
            }
        }

        // 取消原方法
        ci.cancel();
    }
}

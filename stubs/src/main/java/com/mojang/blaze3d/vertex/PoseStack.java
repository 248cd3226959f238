// Stand-in for Mojang's PoseStack (a stack of transform matrices; no drawing).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

public class PoseStack {
    /**
     * Holds only the position matrix; Minecraft's Pose also keeps a normal matrix, which this stub
     * lacks.
     */
    public static final class Pose {
        final Matrix4f pose;
        Pose(Matrix4f p) { pose = p; }
        public Matrix4f m_252922_() { return pose; }
    }
    private final Deque<Pose> stack = new ArrayDeque<>();
    public PoseStack() { stack.add(new Pose(new Matrix4f())); }
    public void m_85836_() { Pose p = stack.getLast(); stack.addLast(new Pose(new Matrix4f(p.pose))); }
    public void m_85849_() { if (stack.size() == 1) throw new IllegalStateException("Pose stack underflow"); stack.removeLast(); }
    public Pose m_85850_() { return stack.getLast(); }
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    public void m_252880_(float x, float y, float z) { stack.getLast().pose.translate(x, y, z); }
}

// Stand-in for bendylib's RememberingPos: a vertex position shared by the quads of a bendable cuboid.
package io.github.kosmx.bendylib.impl;

import org.joml.Vector3f;

public class RememberingPos {
    private final Vector3f original;
    public RememberingPos(Vector3f original) { this.original = original; }
    public Vector3f getOriginalPos() { return original; }
}

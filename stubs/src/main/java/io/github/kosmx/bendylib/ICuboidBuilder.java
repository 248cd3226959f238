// Stand-in for bendylib's ICuboidBuilder: the data of a cuboid to build.
package io.github.kosmx.bendylib;

public interface ICuboidBuilder {
    class Data {
        public float textureWidth = 64, textureHeight = 64;
        public boolean mirror;
    }
}

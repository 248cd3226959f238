// Stand-in for Mojang's VertexConsumer: no vertices, it only names what it draws into (render type and texture).
package com.mojang.blaze3d.vertex;

@FunctionalInterface
public interface VertexConsumer {
    String describe();
}

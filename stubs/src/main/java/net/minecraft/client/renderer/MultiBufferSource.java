// Stand-in for Minecraft's MultiBufferSource: hands out a vertex consumer per render type (LOGGING names the type it draws into).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);
    MultiBufferSource LOGGING = type -> type::toString;
}

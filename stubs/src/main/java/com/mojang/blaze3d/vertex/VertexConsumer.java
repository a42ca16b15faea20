// Stand-in for Minecraft's com.mojang.blaze3d.vertex.VertexConsumer: receives the vertices a model draws.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void addVertex(float x, float y, float z, int color, float u, float v, int packedOverlay, int packedLight,
            float normalX, float normalY, float normalZ);
}

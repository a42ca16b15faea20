// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDefinition: one cube before baking.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record CubeDefinition(int texU, int texV, float x, float y, float z, float width, float height, float depth,
        CubeDeformation deformation) {
    public ModelPart.Cube bake(int texWidth, int texHeight) {
        return new ModelPart.Cube(texU, texV, x, y, z, width, height, depth, deformation.grow(), texWidth, texHeight);
    }
}

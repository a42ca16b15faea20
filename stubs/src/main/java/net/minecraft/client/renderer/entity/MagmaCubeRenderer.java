// Stand-in for Minecraft's net.minecraft.client.renderer.entity.MagmaCubeRenderer: draws a magma cube.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.LavaSlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.MagmaCube;

/**
 * Omits Minecraft's size-based scaling and squish, and its full block light for the cube.
 */
public class MagmaCubeRenderer extends MobRenderer<MagmaCube, LavaSlimeModel<MagmaCube>> {
    private static final ResourceLocation MAGMACUBE_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/slime/magmacube.png");

    public MagmaCubeRenderer(EntityRendererProvider.Context context) {
        super(context, new LavaSlimeModel<>(context.bakeLayer(ModelLayers.MAGMA_CUBE)), 0.25F);
    }

    @Override
    public ResourceLocation getTextureLocation(MagmaCube entity) {
        return MAGMACUBE_LOCATION;
    }
}

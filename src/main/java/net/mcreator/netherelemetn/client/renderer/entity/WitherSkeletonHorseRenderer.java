/*
 * Draws the wither skeleton horse with one fixed texture on the vanilla horse model. An extra
 * armor layer is built from the renderer itself and the context's model set.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.mob.monster.WitherSkeletonHorse;
import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractHorseRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class WitherSkeletonHorseRenderer extends AbstractHorseRenderer<WitherSkeletonHorse, HorseModel<WitherSkeletonHorse>> {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/wither_skeleton_horse.png");

    public WitherSkeletonHorseRenderer(EntityRendererProvider.Context ctx) {
        // Reuses vanilla's SKELETON_HORSE geometry instead of a custom model. The raw HorseModel
        // is passed, and 1.0f is the shadow radius.
        super(ctx, new HorseModel(ctx.bakeLayer(ModelLayers.SKELETON_HORSE)), 1.0f);
        this.addLayer(new net.mcreator.netherelemetn.client.renderer.layer.WitherSkeletonHorseArmorLayer(this, ctx.getModelSet()));
    }

    @Override
    public ResourceLocation getTextureLocation(WitherSkeletonHorse entity) {
        return TEXTURE;
    }
}

/*
 * Renders the soulful wither skeleton from the SOULFUL_WITHER_SKELETON model layer with a 0.7
 * shadow radius. It adds the soul lantern block layer instead of the soulful overlay and builds
 * its texture location anew on each call.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.SoulfulWitherSkeletonModel;
import net.mcreator.netherelemetn.client.renderer.layer.SoulLanternBlockLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.SoulfulWitherSkeleton;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SoulfulWitherSkeletonRenderer extends MobRenderer<SoulfulWitherSkeleton, SoulfulWitherSkeletonModel<SoulfulWitherSkeleton>> {
	public SoulfulWitherSkeletonRenderer(EntityRendererProvider.Context pContext) {
		super(pContext, new SoulfulWitherSkeletonModel<>(pContext.bakeLayer(ModModelLayers.SOULFUL_WITHER_SKELETON)), 0.7f);
		// This is the only layer added. It takes this renderer as its parent so it can reach the
		// model and its pose.
		this.addLayer(new SoulLanternBlockLayer<>(this));
	}

	@Override
	public ResourceLocation getTextureLocation(SoulfulWitherSkeleton entity) {
		return ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/soul_wither_skeleton.png");
	}
}

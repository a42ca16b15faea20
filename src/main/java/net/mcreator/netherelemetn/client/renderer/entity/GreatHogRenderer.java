/*
 * Binds the great hog to a model from the GREAT_HOG layer and one fixed texture, with a 3.5 shadow
 * radius. It adds no render layers of its own, so only the base model is drawn.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.GreatHogModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.GreatHog;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for The Great Hog boss.
 */
public class GreatHogRenderer extends MobRenderer<GreatHog, GreatHogModel<GreatHog>> {

	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/thegreathog.png");

	public GreatHogRenderer(EntityRendererProvider.Context context) {
		super(context, new GreatHogModel<>(context.bakeLayer(ModModelLayers.GREAT_HOG)), 3.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(GreatHog entity) {
		return TEXTURE;
	}
}

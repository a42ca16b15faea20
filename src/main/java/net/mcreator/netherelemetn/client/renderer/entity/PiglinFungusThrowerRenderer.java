/*
 * Ties the fungus-throwing piglin to a model from the PIGLIN_FUNGUS_THROWER layer, a single
 * texture and a 0.5 shadow radius. The soulful overlay is added after the held-item layer.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.PiglinFungusThrowerModel;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.PiglinFungusThrower;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for Piglin Fungus Thrower with a held item layer.
 */
public class PiglinFungusThrowerRenderer extends MobRenderer<PiglinFungusThrower, PiglinFungusThrowerModel<PiglinFungusThrower>> {

	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/pigwhofungusthrowes.png");

	public PiglinFungusThrowerRenderer(EntityRendererProvider.Context context) {
		super(context, new PiglinFungusThrowerModel<>(context.bakeLayer(ModModelLayers.PIGLIN_FUNGUS_THROWER)), 0.5f);
		// Items are positioned through the model's arms, so PiglinFungusThrowerModel must meet
		// ItemInHandLayer's ArmedModel bound. The shared item-in-hand renderer from the context
		// draws them.
		this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
		this.addLayer(new SoulfulOverlayLayer<>(this));
	}

	@Override
	public ResourceLocation getTextureLocation(PiglinFungusThrower entity) {
		return TEXTURE;
	}
}

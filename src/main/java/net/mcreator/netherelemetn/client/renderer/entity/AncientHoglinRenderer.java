/*
 * Draws the ancient hoglin with a model baked from the ANCIENT_HOGLIN layer, one fixed texture and
 * the soulful overlay layer on top.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.netherelemetn.client.entitymodel.AncientHoglinModel;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.AncientHoglin;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for Ancient Hoglin, drawn scaled up.
 */
public class AncientHoglinRenderer extends MobRenderer<AncientHoglin, AncientHoglinModel<AncientHoglin>> {

	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/2hoglin.png");
	/**
	 * scale() applies this uniform factor, so every model unit becomes 3.5 units on all three
	 * axes.
	 */
	private static final float RENDER_SCALE = 3.5f;

	public AncientHoglinRenderer(EntityRendererProvider.Context context) {
		// The third argument is the shadow radius.
		super(context, new AncientHoglinModel<>(context.bakeLayer(ModModelLayers.ANCIENT_HOGLIN)), 3.0f);
		this.addLayer(new SoulfulOverlayLayer<>(this));
	}

	@Override
	protected void scale(AncientHoglin entity, PoseStack poseStack, float partialTickTime) {
		// This runs before the model is drawn on the same pose stack, so the base model and its
		// layers grow by the same factor.
		poseStack.scale(RENDER_SCALE, RENDER_SCALE, RENDER_SCALE);
	}

	@Override
	public ResourceLocation getTextureLocation(AncientHoglin entity) {
		return TEXTURE;
	}
}

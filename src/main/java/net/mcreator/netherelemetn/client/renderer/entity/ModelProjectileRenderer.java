/*
 * A generic renderer that draws a projectile entity with a given model and one fixed texture. It
 * poses the model the way living-entity renderers do, then hands off to the base renderer.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Draws a projectile with its model and texture. */
public class ModelProjectileRenderer<T extends Entity, M extends EntityModel<T>> extends EntityRenderer<T> {
	private final M model;
	private final ResourceLocation texture;

	public ModelProjectileRenderer(EntityRendererProvider.Context context, M model, String texture) {
		super(context);
		this.model = model;
		// A name such as explosive_fungus becomes
		// nether_elemetn:textures/entities/explosive_fungus.png.
		this.texture = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/" + texture + ".png");
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.pushPose();
		// Model y points down, so y is flipped; x is flipped too, which keeps the handedness,
		// since two mirrored axes make a rotation.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// A model point at 24 pixels, which is 1.5 blocks, ends at -(1.5 - 1.501) = 0.001 above
		// the entity, so a foot-line cube sits just clear of the ground.
		poseStack.translate(0.0F, -1.501F, 0.0F);
		// There is no limb swing. Age is tickCount plus the partial tick, and the head angles are
		// the given yaw and the entity's pitch.
		model.setupAnim(entity, 0.0F, 0.0F, entity.tickCount + partialTick, entityYaw, entity.getXRot());
		// Colour -1 has every ARGB bit set, which is opaque white and leaves the texture untinted.
		model.renderToBuffer(poseStack, buffer.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);
		// Popping before the base call keeps the flip out of anything the base renderer draws
		// afterwards.
		poseStack.popPose();
		super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity) {
		return texture;
	}
}

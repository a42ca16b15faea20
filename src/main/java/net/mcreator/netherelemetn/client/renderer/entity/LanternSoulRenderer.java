/*
 * Draws the Lantern Soul with its single-cube model and a 0.3-block shadow. For each frame it
 * tilts the whole model about its sideways axis by the pitch the entity reports.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.netherelemetn.client.entitymodel.LanternSoulModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.LanternSoul;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/** Draws the Lantern Soul tilted by its visual pitch. */
public class LanternSoulRenderer extends MobRenderer<LanternSoul, LanternSoulModel<LanternSoul>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/lantern_soul.png");

	public LanternSoulRenderer(EntityRendererProvider.Context context) {
		super(context, new LanternSoulModel<>(context.bakeLayer(ModModelLayers.LANTERN_SOUL)), 0.3f);
	}

	@Override
	protected void setupRotations(LanternSoul entity, PoseStack poseStack, float bob, float yBodyRot, float partialTick, float scale) {
		// The parent's body yaw is applied first, so the pitch turns about the entity's own
		// sideways axis rather than the world's.
		super.setupRotations(entity, poseStack, bob, yBodyRot, partialTick, scale);
		// Converts degrees to radians: a visual pitch of 45 gives about 0.785.
		poseStack.mulPose(new Quaternionf().rotationX(entity.getVisualPitch(partialTick) * Mth.DEG_TO_RAD));
	}

	@Override
	public ResourceLocation getTextureLocation(LanternSoul entity) {
		return TEXTURE;
	}
}

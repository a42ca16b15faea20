/*
 * Renders the Soul mob with a fixed texture and a 0.3-block shadow. Each frame it adds a tilt from
 * the entity's interpolated visual roll and pitch on top of the usual body rotations.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.netherelemetn.client.entitymodel.SoulModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.Soul;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/** Draws the Soul tilted by its visual pitch and roll. */
public class SoulRenderer extends MobRenderer<Soul, SoulModel<Soul>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/soul.png");

	public SoulRenderer(EntityRendererProvider.Context context) {
		super(context, new SoulModel<>(context.bakeLayer(ModModelLayers.SOUL)), 0.3f);
	}

	@Override
	protected void setupRotations(Soul entity, PoseStack poseStack, float bob, float yBodyRot, float partialTick, float scale) {
		super.setupRotations(entity, poseStack, bob, yBodyRot, partialTick, scale);
		// Runs after the base rotations, so the tilt applies in the body's already-turned frame.
		// rotationZYX takes angles for Z, Y and X, so roll turns about Z and pitch about X, each
		// converted from degrees; for example, 30 degrees becomes about 0.524 radians.
		poseStack.mulPose(new Quaternionf().rotationZYX(entity.getVisualRoll(partialTick) * Mth.DEG_TO_RAD, 0.0F, entity.getVisualPitch(partialTick) * Mth.DEG_TO_RAD));
	}

	@Override
	public ResourceLocation getTextureLocation(Soul entity) {
		return TEXTURE;
	}
}

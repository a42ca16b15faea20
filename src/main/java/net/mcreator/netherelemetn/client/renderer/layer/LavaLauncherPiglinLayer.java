/*
 * Adds a second texture pass over the Lava Launcher's own model, so the piglin crew texture is
 * drawn on the same geometry in the same pose.
 */
package net.mcreator.netherelemetn.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.netherelemetn.client.entitymodel.LavaLauncherModel;
import net.mcreator.netherelemetn.mob.monster.LavaLauncher;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

/** Draws the piglin crewing the Lava Launcher over its model. */
public class LavaLauncherPiglinLayer<T extends LavaLauncher> extends RenderLayer<T, LavaLauncherModel<T>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/lava_launcher_piglin.png");

	public LavaLauncherPiglinLayer(RenderLayerParent<T, LavaLauncherModel<T>> renderer) {
		super(renderer);
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
			float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		// Invisible launchers get no crew pass. renderColoredCutoutModel draws the parent model
		// with this texture using cutout transparency, and -1 leaves it untinted.
		if (!entity.isInvisible()) {
			renderColoredCutoutModel(getParentModel(), TEXTURE, poseStack, buffer, packedLight, entity, -1);
		}
	}
}

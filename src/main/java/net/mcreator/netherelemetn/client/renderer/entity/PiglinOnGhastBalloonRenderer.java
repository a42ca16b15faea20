/*
 * Draws the piglin on a ghast balloon and picks its texture per entity. getTextureLocation returns
 * TEXTURE_ON while isCharging() is true and TEXTURE_OFF otherwise. The soulful overlay is added on
 * top, and the shadow radius is 1.5.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.PiglinOnGhastBalloonModel;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.PiglinOnGhastBalloon;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PiglinOnGhastBalloonRenderer extends MobRenderer<PiglinOnGhastBalloon, PiglinOnGhastBalloonModel<PiglinOnGhastBalloon>> {
	private static final ResourceLocation TEXTURE_OFF = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/piglin_on_baloon_off.png");
	private static final ResourceLocation TEXTURE_ON = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/piglin_on_baloon_on.png");

	public PiglinOnGhastBalloonRenderer(EntityRendererProvider.Context context) {
		super(context, new PiglinOnGhastBalloonModel<>(context.bakeLayer(ModModelLayers.PIGLIN_ON_GHAST_BALLOON)), 1.5f);
		this.addLayer(new SoulfulOverlayLayer<>(this));
	}

	@Override
	public ResourceLocation getTextureLocation(PiglinOnGhastBalloon entity) {
		// The flag is read each time a texture is requested, so the swap follows the entity's
		// charging state with no state kept in the renderer.
		return entity.isCharging() ? TEXTURE_ON : TEXTURE_OFF;
	}
}

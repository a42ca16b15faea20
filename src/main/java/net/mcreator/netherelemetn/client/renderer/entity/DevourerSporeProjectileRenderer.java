/*
 * Gives the spore projectile a plain EntityRenderer that adds no model and no drawing of its own.
 * It only reports a texture.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.mob.projectile.DevourerSporeProjectile;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class DevourerSporeProjectileRenderer extends EntityRenderer<DevourerSporeProjectile> {
	/**
	 * This is the same texture path that DevourerRenderer uses.
	 */
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/devourer.png");

	public DevourerSporeProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(DevourerSporeProjectile entity) {
		return TEXTURE;
	}
}

/*
 * Draws the magma cube projectile with the shared projectile renderer. The model is baked from the
 * MAGMA_CUBE_PROJECTILE layer, and the texture name is magma_cube_projectile, under the
 * textures/entities folder.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.MagmaCubeProjectileModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.projectile.MagmaCubeProjectile;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MagmaCubeProjectileRenderer extends ModelProjectileRenderer<MagmaCubeProjectile, MagmaCubeProjectileModel<MagmaCubeProjectile>> {
	public MagmaCubeProjectileRenderer(EntityRendererProvider.Context context) {
		super(context, new MagmaCubeProjectileModel<>(context.bakeLayer(ModModelLayers.MAGMA_CUBE_PROJECTILE)), "magma_cube_projectile");
	}
}

/*
 * Draws the Funga projectile with the shared projectile renderer. The model is baked from the
 * FUNGA_PROJECTILE layer, and the texture name is funga_projectile, under the textures/entities
 * folder.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.FungaProjectileModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.projectile.FungaProjectile;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class FungaProjectileRenderer extends ModelProjectileRenderer<FungaProjectile, FungaProjectileModel<FungaProjectile>> {
	public FungaProjectileRenderer(EntityRendererProvider.Context context) {
		super(context, new FungaProjectileModel<>(context.bakeLayer(ModModelLayers.FUNGA_PROJECTILE)), "funga_projectile");
	}
}

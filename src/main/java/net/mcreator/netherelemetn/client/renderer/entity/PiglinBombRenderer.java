/*
 * Renders the piglin bomb projectile through the shared model-projectile renderer.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.PiglinBombModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.projectile.PiglinBomb;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PiglinBombRenderer extends ModelProjectileRenderer<PiglinBomb, PiglinBombModel<PiglinBomb>> {
	public PiglinBombRenderer(EntityRendererProvider.Context context) {
		// Bakes the model once, when the renderer is created, from the PIGLIN_BOMB layer, and
		// passes "piglin_bomb" as the texture name.
		super(context, new PiglinBombModel<>(context.bakeLayer(ModModelLayers.PIGLIN_BOMB)), "piglin_bomb");
	}
}

/*
 * Renders the thrown blaze rod projectile through the shared model-projectile renderer.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.ThrownBlazeRodModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.projectile.ThrownBlazeRod;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ThrownBlazeRodRenderer extends ModelProjectileRenderer<ThrownBlazeRod, ThrownBlazeRodModel<ThrownBlazeRod>> {
	public ThrownBlazeRodRenderer(EntityRendererProvider.Context context) {
		// The model comes from the THROWN_BLAZE_ROD layer, and "thrown_blaze_rod" is passed as the
		// texture name.
		super(context, new ThrownBlazeRodModel<>(context.bakeLayer(ModModelLayers.THROWN_BLAZE_ROD)), "thrown_blaze_rod");
	}
}

/*
 * Draws the explosive fungus with the shared projectile renderer. The model is baked from the
 * EXPLOSIVE_FUNGUS layer, and the texture name is explosive_fungus, under the textures/entities
 * folder.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.ExplosiveFungusModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.projectile.ExplosiveFungus;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ExplosiveFungusRenderer extends ModelProjectileRenderer<ExplosiveFungus, ExplosiveFungusModel<ExplosiveFungus>> {
	public ExplosiveFungusRenderer(EntityRendererProvider.Context context) {
		super(context, new ExplosiveFungusModel<>(context.bakeLayer(ModModelLayers.EXPLOSIVE_FUNGUS)), "explosive_fungus");
	}
}

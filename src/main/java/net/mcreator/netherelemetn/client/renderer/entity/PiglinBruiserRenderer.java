/*
 * Renders the piglin bruiser through the shared armoured-piglin renderer, using the texture
 * textures/entities/piglin_bruiser.png in the nether_elemetn namespace.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.PiglinBruiserModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.PiglinBruiser;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PiglinBruiserRenderer extends PiglinShapedRenderer<PiglinBruiser, PiglinBruiserModel<PiglinBruiser>> {
	public PiglinBruiserRenderer(EntityRendererProvider.Context context) {
		// The armour layer names go in inner-then-outer order, matching the superclass parameters.
		super(context, new PiglinBruiserModel<>(context.bakeLayer(ModModelLayers.PIGLIN_BRUISER)), ModModelLayers.PIGLIN_BRUISER_INNER_ARMOUR, ModModelLayers.PIGLIN_BRUISER_OUTER_ARMOUR, "piglin_bruiser");
	}
}

/*
 * Renders the pigmadillo as an armoured piglin, with its model baked from the PIGMADILLO layer and
 * the texture textures/entities/pigmadillo.png.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.PigmadilloModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.Pigmadillo;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PigmadilloRenderer extends PiglinShapedRenderer<Pigmadillo, PigmadilloModel<Pigmadillo>> {
	public PigmadilloRenderer(EntityRendererProvider.Context context) {
		// Like the other armoured piglins, it inherits the shake while converting from the shared
		// renderer.
		super(context, new PigmadilloModel<>(context.bakeLayer(ModModelLayers.PIGMADILLO)), ModModelLayers.PIGMADILLO_INNER_ARMOUR, ModModelLayers.PIGMADILLO_OUTER_ARMOUR, "pigmadillo");
	}
}

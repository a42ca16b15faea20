/*
 * Renders the Mace Runt through the shared piglin-shaped renderer. It passes a model baked from
 * the MACE_RUNT layer, its inner and outer armour layers, and the name mace_runt.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.MaceRuntModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.MaceRunt;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MaceRuntRenderer extends PiglinShapedRenderer<MaceRunt, MaceRuntModel<MaceRunt>> {
	public MaceRuntRenderer(EntityRendererProvider.Context context) {
		super(context, new MaceRuntModel<>(context.bakeLayer(ModModelLayers.MACE_RUNT)), ModModelLayers.MACE_RUNT_INNER_ARMOUR, ModModelLayers.MACE_RUNT_OUTER_ARMOUR, "mace_runt");
	}
}

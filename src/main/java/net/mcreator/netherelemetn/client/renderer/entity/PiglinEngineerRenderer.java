/*
 * Renders the piglin engineer through the shared armoured-piglin renderer, so it gets armour, head
 * item, held item and soulful overlay layers.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.PiglinEngineerModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.PiglinEngineer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PiglinEngineerRenderer extends PiglinShapedRenderer<PiglinEngineer, PiglinEngineerModel<PiglinEngineer>> {
	public PiglinEngineerRenderer(EntityRendererProvider.Context context) {
		// The inner armour layer comes before the outer one; swapping them would draw leggings on
		// the outer armour mesh.
		super(context, new PiglinEngineerModel<>(context.bakeLayer(ModModelLayers.PIGLIN_ENGINEER)), ModModelLayers.PIGLIN_ENGINEER_INNER_ARMOUR, ModModelLayers.PIGLIN_ENGINEER_OUTER_ARMOUR, "piglin_engineer");
	}
}

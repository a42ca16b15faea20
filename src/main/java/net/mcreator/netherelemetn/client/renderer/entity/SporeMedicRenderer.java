/*
 * Renders the spore medic through the shared armoured-piglin renderer, giving it armour, head
 * item, held item and soulful overlay layers.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.SporeMedicModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.SporeMedic;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SporeMedicRenderer extends PiglinShapedRenderer<SporeMedic, SporeMedicModel<SporeMedic>> {
	public SporeMedicRenderer(EntityRendererProvider.Context context) {
		// The texture resolves to textures/entities/spore_medic.png under nether_elemetn.
		super(context, new SporeMedicModel<>(context.bakeLayer(ModModelLayers.SPORE_MEDIC)), ModModelLayers.SPORE_MEDIC_INNER_ARMOUR, ModModelLayers.SPORE_MEDIC_OUTER_ARMOUR, "spore_medic");
	}
}

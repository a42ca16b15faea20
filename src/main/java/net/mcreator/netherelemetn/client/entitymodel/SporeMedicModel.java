/*
 * The Spore Medic's model: the shared humanoid piglin shape, adding nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.piglin.SporeMedic;
import net.minecraft.client.model.geom.ModelPart;

public class SporeMedicModel<T extends SporeMedic> extends PiglinShapedModel<T> {
	public SporeMedicModel(ModelPart root) {
		super(root);
	}
}

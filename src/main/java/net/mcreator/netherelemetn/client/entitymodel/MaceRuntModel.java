/*
 * The Mace Runt's model: the shared humanoid piglin shape, adding nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.piglin.MaceRunt;
import net.minecraft.client.model.geom.ModelPart;

public class MaceRuntModel<T extends MaceRunt> extends PiglinShapedModel<T> {
	public MaceRuntModel(ModelPart root) {
		super(root);
	}
}

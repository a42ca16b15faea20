/*
 * The Pigmadillo's model: the shared humanoid piglin shape, adding nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.piglin.Pigmadillo;
import net.minecraft.client.model.geom.ModelPart;

public class PigmadilloModel<T extends Pigmadillo> extends PiglinShapedModel<T> {
	public PigmadilloModel(ModelPart root) {
		super(root);
	}
}

/*
 * The Piglin Fungus Thrower's model: the shared humanoid piglin shape, adding nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.piglin.PiglinFungusThrower;
import net.minecraft.client.model.geom.ModelPart;

public class PiglinFungusThrowerModel<T extends PiglinFungusThrower> extends PiglinShapedModel<T> {
	public PiglinFungusThrowerModel(ModelPart root) {
		super(root);
	}
}

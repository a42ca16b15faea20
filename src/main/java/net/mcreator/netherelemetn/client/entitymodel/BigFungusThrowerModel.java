/*
 * The Big Fungus Thrower's model: the shared humanoid piglin shape, adding nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.piglin.BigFungusThrower;
import net.minecraft.client.model.geom.ModelPart;

public class BigFungusThrowerModel<T extends BigFungusThrower> extends PiglinShapedModel<T> {
	public BigFungusThrowerModel(ModelPart root) {
		super(root);
	}
}

/*
 * Malgosha's model: the shared humanoid piglin shape, adding nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.minecraft.client.model.geom.ModelPart;

public class MalgoshaModel<T extends Malgosha> extends PiglinShapedModel<T> {
	public MalgoshaModel(ModelPart root) {
		super(root);
	}
}

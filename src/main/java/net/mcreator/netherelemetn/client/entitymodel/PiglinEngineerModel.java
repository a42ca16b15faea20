/*
 * The Piglin Engineer's model: the shared humanoid piglin shape, adding nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.piglin.PiglinEngineer;
import net.minecraft.client.model.geom.ModelPart;

public class PiglinEngineerModel<T extends PiglinEngineer> extends PiglinShapedModel<T> {
	public PiglinEngineerModel(ModelPart root) {
		super(root);
	}
}

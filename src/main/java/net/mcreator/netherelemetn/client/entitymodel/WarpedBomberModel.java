/*
 * The Warped Bomber's model: the shared humanoid piglin shape, adding nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.piglin.WarpedBomber;
import net.minecraft.client.model.geom.ModelPart;

public class WarpedBomberModel<T extends WarpedBomber> extends PiglinShapedModel<T> {
	public WarpedBomberModel(ModelPart root) {
		super(root);
	}
}

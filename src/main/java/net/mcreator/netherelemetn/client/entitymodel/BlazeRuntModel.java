/*
 * The Blaze Runt's model: the shared humanoid piglin shape, adding nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.piglin.BlazeRunt;
import net.minecraft.client.model.geom.ModelPart;

public class BlazeRuntModel<T extends BlazeRunt> extends PiglinShapedModel<T> {
	public BlazeRuntModel(ModelPart root) {
		super(root);
	}
}

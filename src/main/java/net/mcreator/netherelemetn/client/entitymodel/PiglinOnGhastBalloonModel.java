/*
 * The Piglin On Ghast Balloon's model: the shared single-cube shape, with no parts of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.monster.PiglinOnGhastBalloon;
import net.minecraft.client.model.geom.ModelPart;

public class PiglinOnGhastBalloonModel<T extends PiglinOnGhastBalloon> extends BoxShapedModel<T> {
	public PiglinOnGhastBalloonModel(ModelPart root) {
		super(root);
	}
}

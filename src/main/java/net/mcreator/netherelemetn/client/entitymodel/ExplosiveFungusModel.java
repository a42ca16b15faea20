/*
 * The explosive fungus projectile's model: the shared single-cube shape, with no parts of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.projectile.ExplosiveFungus;
import net.minecraft.client.model.geom.ModelPart;

public class ExplosiveFungusModel<T extends ExplosiveFungus> extends BoxShapedModel<T> {
	public ExplosiveFungusModel(ModelPart root) {
		super(root);
	}
}

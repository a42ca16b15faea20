/*
 * The piglin bomb's model: the shared single-cube shape, with no parts of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.projectile.PiglinBomb;
import net.minecraft.client.model.geom.ModelPart;

public class PiglinBombModel<T extends PiglinBomb> extends BoxShapedModel<T> {
	public PiglinBombModel(ModelPart root) {
		super(root);
	}
}

/*
 * The Unbreakable's model: the shared single-cube shape, with no parts of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.minecraft.client.model.geom.ModelPart;

public class UnbreakableModel<T extends Unbreakable> extends BoxShapedModel<T> {
	public UnbreakableModel(ModelPart root) {
		super(root);
	}
}

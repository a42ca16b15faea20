/*
 * The War Boar's model: the shared single-cube shape, with nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.monster.WarBoar;
import net.minecraft.client.model.geom.ModelPart;

public class WarBoarModel<T extends WarBoar> extends BoxShapedModel<T> {
	public WarBoarModel(ModelPart root) {
		super(root);
	}
}

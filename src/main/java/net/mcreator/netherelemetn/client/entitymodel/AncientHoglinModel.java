/*
 * The Ancient Hoglin's model: the shared single-cube shape, with no parts or animation of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.monster.AncientHoglin;
import net.minecraft.client.model.geom.ModelPart;

public class AncientHoglinModel<T extends AncientHoglin> extends BoxShapedModel<T> {
	public AncientHoglinModel(ModelPart root) {
		super(root);
	}
}

/*
 * The thrown blaze rod's model: the shared single-cube shape, with no parts of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.projectile.ThrownBlazeRod;
import net.minecraft.client.model.geom.ModelPart;

public class ThrownBlazeRodModel<T extends ThrownBlazeRod> extends BoxShapedModel<T> {
	public ThrownBlazeRodModel(ModelPart root) {
		super(root);
	}
}

/*
 * The Funga projectile's model: the shared single-cube shape, with no parts of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.projectile.FungaProjectile;
import net.minecraft.client.model.geom.ModelPart;

public class FungaProjectileModel<T extends FungaProjectile> extends BoxShapedModel<T> {
	public FungaProjectileModel(ModelPart root) {
		super(root);
	}
}

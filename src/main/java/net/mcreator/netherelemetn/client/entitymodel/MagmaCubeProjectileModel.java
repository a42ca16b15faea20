/*
 * The magma cube projectile's model: the shared single-cube shape, with no parts of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.projectile.MagmaCubeProjectile;
import net.minecraft.client.model.geom.ModelPart;

public class MagmaCubeProjectileModel<T extends MagmaCubeProjectile> extends BoxShapedModel<T> {
	public MagmaCubeProjectileModel(ModelPart root) {
		super(root);
	}
}

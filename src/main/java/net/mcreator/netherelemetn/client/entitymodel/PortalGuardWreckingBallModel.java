/*
 * The Portal Guard wrecking ball's model: the shared single-cube shape, with no parts of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.projectile.PortalGuardWreckingBall;
import net.minecraft.client.model.geom.ModelPart;

public class PortalGuardWreckingBallModel<T extends PortalGuardWreckingBall> extends BoxShapedModel<T> {
	public PortalGuardWreckingBallModel(ModelPart root) {
		super(root);
	}
}

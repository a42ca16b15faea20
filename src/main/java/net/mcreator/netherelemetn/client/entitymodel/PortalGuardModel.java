/*
 * The Portal Guard's model: the shared humanoid piglin shape, adding nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.piglin.PortalGuard;
import net.minecraft.client.model.geom.ModelPart;

public class PortalGuardModel<T extends PortalGuard> extends PiglinShapedModel<T> {
	public PortalGuardModel(ModelPart root) {
		super(root);
	}
}

/*
 * The Lava Launcher's model: the shared humanoid piglin shape, adding nothing of its own.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.monster.LavaLauncher;
import net.minecraft.client.model.geom.ModelPart;

public class LavaLauncherModel<T extends LavaLauncher> extends PiglinShapedModel<T> {
	public LavaLauncherModel(ModelPart root) {
		super(root);
	}
}

package net.mcreator.netherelemetn.client.entitymodel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;

/** Worn by the Piglin Bruiser and by General Chungus. */
public class PiglinBruiserModel<T extends AbstractPiglin> extends PiglinShapedModel<T> {
	/**
	 * Bound to AbstractPiglin, so it fits any piglin type, not one mod class.
	 */
	public PiglinBruiserModel(ModelPart root) {
		super(root);
	}
}

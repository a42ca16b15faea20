/*
 * A ghast subtype with no behaviour of its own; the constructor only hands the type and level up.
 */
package net.mcreator.netherelemetn.mob.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.level.Level;

public class PiglinOnGhastBalloon extends Ghast {
	public PiglinOnGhastBalloon(EntityType<? extends Ghast> type, Level world) {
		super(type, world);
	}
}

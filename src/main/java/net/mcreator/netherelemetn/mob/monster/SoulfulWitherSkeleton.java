/*
 * A wither skeleton under its own entity type: the constructor only forwards to WitherSkeleton, so
 * all behaviour is inherited unchanged.
 */
package net.mcreator.netherelemetn.mob.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.Level;

public class SoulfulWitherSkeleton extends WitherSkeleton {
	public SoulfulWitherSkeleton(EntityType<? extends SoulfulWitherSkeleton> type, Level level) {
		super(type, level);
	}
}

/*
 * Abstract base for the custom sensors, holding the shared RANGE and three static target
 * predicates that build on one another.
 */
package net.mcreator.netherelemetn.mob.ai.brains.sensors;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.sensing.Sensor;

/** A sensor whose reach, 32 blocks, covers the mobs' farthest attacks (24 blocks). */
public abstract class CustomSensor<E extends LivingEntity> extends Sensor<E> {
    /**
     * Radius in blocks; closerThan is strict, so a target exactly 32 away is out of range.
     */
    public static final double RANGE = 32.0;

    /** Alive, in range and seen. */
    public static boolean isEntityTargetable(LivingEntity entity, LivingEntity target) {
        return target != entity && target.isAlive() && entity.closerThan(target, RANGE) && entity.hasLineOfSight(target);
    }

    /**
     * Targetable, and the owner's canAttack also accepts the target.
     */
    public static boolean isEntityAttackable(LivingEntity entity, LivingEntity target) {
        return isEntityTargetable(entity, target) && entity.canAttack(target);
    }

    /**
     * Leaves out both the alive test and line of sight, keeping only self-exclusion, range and
     * canAttack.
     */
    public static boolean isEntityAttackableIgnoringLineOfSight(LivingEntity entity, LivingEntity target) {
        return target != entity && entity.closerThan(target, RANGE) && entity.canAttack(target);
    }
}

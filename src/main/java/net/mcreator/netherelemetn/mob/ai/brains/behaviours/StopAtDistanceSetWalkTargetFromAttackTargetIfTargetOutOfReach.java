/*
 * Brain behaviour whose whole effect is in start, with no tick or canStillUse override, so the
 * choice is made again each time the brain starts it. It reads ATTACK_TARGET and the
 * visible-entities memory and either erases WALK_TARGET or points both the look and walk targets
 * at the target.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.behavior.EntityTracker;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;

/** Walks at the attack target until it is seen within the stop distance, then stops walking. */
public class StopAtDistanceSetWalkTargetFromAttackTargetIfTargetOutOfReach extends Behavior<Mob> {
    /**
     * Speed multiplier handed to the WalkTarget.
     */
    private final float speedModifier;
    /**
     * Distance in blocks; closerThan is strict, so a target exactly this far away still draws the
     * mob closer.
     */
    private final int stopDistance;

    public StopAtDistanceSetWalkTargetFromAttackTargetIfTargetOutOfReach(float speedModifier, int stopDistance) {
        super(ImmutableMap.of(MemoryModuleType.WALK_TARGET, MemoryStatus.REGISTERED, MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
                MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT, MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES, MemoryStatus.REGISTERED));
        this.speedModifier = speedModifier;
        this.stopDistance = stopDistance;
    }

    @Override
    protected void start(ServerLevel level, Mob mob, long gameTime) {
        Brain<?> brain = mob.getBrain();
        LivingEntity target = brain.getMemory(MemoryModuleType.ATTACK_TARGET).get();
        // If the visibility memory is absent, seen is false and the mob keeps walking toward the
        // target.
        boolean seen = brain.getMemory(MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES).filter(visible -> visible.contains(target)).isPresent();
        if (seen && mob.closerThan(target, stopDistance)) {
            brain.eraseMemory(MemoryModuleType.WALK_TARGET);
        } else {
            brain.setMemory(MemoryModuleType.LOOK_TARGET, new EntityTracker(target, true));
            // The walk tracker ignores eye height, and a close-enough distance of 0 paths right up
            // to the target.
            brain.setMemory(MemoryModuleType.WALK_TARGET, new WalkTarget(new EntityTracker(target, false), speedModifier, 0));
        }
    }
}

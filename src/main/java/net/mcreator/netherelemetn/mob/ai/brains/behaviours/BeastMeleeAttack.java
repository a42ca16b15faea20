/*
 * Runs the Beast's basic single-target swing. It starts when a target is remembered and visible
 * within 4 blocks, no ATTACK_COOLING_DOWN is set, and the Beast is not busy with another attack.
 * start sets attackAnimationTick to 21. When the counter reads 12, tick deals one hit if the
 * target is within 5 blocks and visible. stop sets the cooldown.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.mob.monster.Beast;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public class BeastMeleeAttack extends Behavior<Beast> {

    private final int cooldownBetweenAttacks;

    public BeastMeleeAttack(int cooldownBetweenAttacks) {
        super(ImmutableMap.of(
                MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
                MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT,
                MemoryModuleType.ATTACK_COOLING_DOWN, MemoryStatus.VALUE_ABSENT
        ), 600, 600);
        this.cooldownBetweenAttacks = cooldownBetweenAttacks;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, Beast mob) {
        LivingEntity target = getAttackTarget(mob);
        // isBusyWithAnotherAttack keeps this swing from overlapping other Beast attacks, such as
        // the smash.
        return mob.hasLineOfSight(target)
                && mob.distanceTo(target) <= 4.0
                && !mob.isBusyWithAnotherAttack();
    }

    @Override
    protected void start(ServerLevel level, Beast mob, long gameTime) {
        LivingEntity target = getAttackTarget(mob);

        mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        mob.getNavigation().stop();

        mob.attackAnimationTick = 21;
        // Entity event 4 is broadcast so clients can play the swing in step with the server
        // counter.
        level.broadcastEntityEvent(mob, (byte) 4);
    }

    @Override
    protected void tick(ServerLevel level, Beast mob, long gameTime) {
        super.tick(level, mob, gameTime);
        LivingEntity target = getAttackTarget(mob);

        if (target != null) {
            mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        }

        // Navigation is stopped every tick, so the Beast stands still until the counter reaches
        // zero.
        mob.getNavigation().stop();

        if (target != null && mob.attackAnimationTick == 12) {
            // The hit range of 5 gives one block of slack over the starting range of 4, for a
            // target that moves during the wind-up.
            if (mob.distanceTo(target) <= 5.0 && mob.hasLineOfSight(target)) {
                mob.doHurtTarget(target);
            }
        }
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Beast mob, long gameTime) {
        return mob.attackAnimationTick > 0;
    }

    @Override
    protected void stop(ServerLevel level, Beast mob, long gameTime) {
        super.stop(level, mob, gameTime);
        // This writes ATTACK_COOLING_DOWN, the same memory the start requirements check for
        // absence, so the next swing waits cooldownBetweenAttacks ticks.
        mob.getBrain().setMemoryWithExpiry(MemoryModuleType.ATTACK_COOLING_DOWN, true, cooldownBetweenAttacks);
    }

    private LivingEntity getAttackTarget(Beast mob) {
        return mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }
}

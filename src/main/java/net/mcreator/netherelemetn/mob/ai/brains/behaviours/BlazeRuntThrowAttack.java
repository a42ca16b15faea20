/*
 * Brain behaviour for a BlazeRunt that may start only while an attack target is remembered and no
 * ATTACK_COOLING_DOWN memory is set. start faces the target, halts navigation, arms the countdown
 * and broadcasts event 4. Each tick re-aims, stops movement and may release the rod; canStillUse
 * ends the run when the countdown is spent, and stop then writes the cooldown memory that blocks
 * the next start.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.mob.piglin.BlazeRunt;
import net.mcreator.netherelemetn.mob.projectile.ThrownBlazeRod;
import net.mcreator.netherelemetn.util.PositionUtils;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.phys.Vec3;

/** Within 20 blocks and in sight, an eight-tick throw: the blaze rod flies at the target on its fourth tick; then the attack cools down. */
public class BlazeRuntThrowAttack extends Behavior<BlazeRunt> {
    /**
     * Ticks that ATTACK_COOLING_DOWN stays set after a throw; until it expires the VALUE_ABSENT
     * entry condition keeps the behaviour from starting.
     */
    private final int cooldownBetweenAttacks;
    /**
     * Countdown set to 8 in start and lowered once per tick; it sets both the release tick and the
     * end of the run.
     */
    private int throwTick;

    public BlazeRuntThrowAttack(int cooldownBetweenAttacks) {
        // The minimum and maximum run time are both 600 ticks, a timeout that the 8-tick countdown
        // normally ends first.
        super(ImmutableMap.of(
                MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
                MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT,
                MemoryModuleType.ATTACK_COOLING_DOWN, MemoryStatus.VALUE_ABSENT
        ), 600, 600);
        this.cooldownBetweenAttacks = cooldownBetweenAttacks;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, BlazeRunt mob) {
        LivingEntity target = getAttackTarget(mob);
        // The entry condition makes ATTACK_TARGET present here, so target is not null; the target
        // must be in sight and at most 20 blocks away.
        return mob.hasLineOfSight(target) && mob.distanceTo(target) <= 20.0F;
    }

    @Override
    protected void start(ServerLevel level, BlazeRunt mob, long gameTime) {
        mob.lookAt(EntityAnchorArgument.Anchor.EYES, getAttackTarget(mob).position());
        mob.getNavigation().stop();
        throwTick = 8;
        // Sends entity event 4 for this mob to watching clients.
        level.broadcastEntityEvent(mob, (byte) 4);
    }

    @Override
    protected void tick(ServerLevel level, BlazeRunt mob, long gameTime) {
        LivingEntity target = getAttackTarget(mob);
        // The target memory can be cleared mid-throw, so it is checked each tick.
        if (target != null) {
            mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        }
        mob.getNavigation().stop();
        // The post-decrement compares the old value: the compared values go 8, 7, 6, 5, so the rod
        // leaves on the fourth tick, when the countdown falls from 5 to 4. With no target on that
        // tick, no rod is thrown.
        if (throwTick-- == 5 && target != null) {
            ThrownBlazeRod rod = new ThrownBlazeRod(level, mob);
            Vec3 rodPos = PositionUtils.getOffsetPos(mob, 0.5, 1.0, 0.3, mob.yBodyRot);
            double deltaX = target.getX() - rodPos.x;
            // Aims at one third of the target's height.
            double deltaY = target.getY(0.3333333333333333) - rodPos.y;
            double deltaZ = target.getZ() - rodPos.z;
            double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
            rod.moveTo(rodPos);
            // Raises the aim by a tenth of the horizontal distance, so a target 10 blocks away
            // gets +1.0 on Y; speed 1.5 and inaccuracy 4.0.
            rod.shoot(deltaX, deltaY + horizontalDistance * 0.1, deltaZ, 1.5F, 4.0F);
            // The pitch is 0.4 divided by a random value in 0.8 to 1.2, about 0.33 to 0.5.
            mob.playSound(SoundEvents.SNOWBALL_THROW, 1.0F, 0.4F / (mob.getRandom().nextFloat() * 0.4F + 0.8F));
            level.addFreshEntity(rod);
        }
    }

    @Override
    protected boolean canStillUse(ServerLevel level, BlazeRunt mob, long gameTime) {
        // Reaching 0 ends the run, and the brain then calls stop.
        return throwTick > 0;
    }

    @Override
    protected void stop(ServerLevel level, BlazeRunt mob, long gameTime) {
        mob.getBrain().setMemoryWithExpiry(MemoryModuleType.ATTACK_COOLING_DOWN, true, this.cooldownBetweenAttacks);
    }

    private LivingEntity getAttackTarget(BlazeRunt mob) {
        // Returns null when no target is remembered.
        return mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }
}

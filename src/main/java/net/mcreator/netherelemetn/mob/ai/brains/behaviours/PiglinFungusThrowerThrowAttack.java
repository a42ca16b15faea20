/*
 * Runs a piglin's ranged throw. It starts when the mob remembers an attack target that is in sight
 * and within 20 blocks, and no attack-cooldown memory is set. On start the mob stops, faces the
 * target, sets its throwAnimationTick counter to 8 and broadcasts entity event 4. While running,
 * each tick keeps it facing the target and halted, and throws one fungus projectile when the
 * counter reads 5. The behaviour keeps going while that counter is positive; this code sets it but
 * never lowers it. On stop it records a cooldown memory that blocks the next start until it
 * expires.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.mob.piglin.PiglinFungusThrower;
import net.mcreator.netherelemetn.mob.projectile.FungaProjectile;
import net.mcreator.netherelemetn.util.PositionUtils;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.phys.Vec3;

public class PiglinFungusThrowerThrowAttack extends Behavior<PiglinFungusThrower> {
    /**
     * Number of ticks the ATTACK_COOLING_DOWN memory lasts, which sets the minimum gap between
     * throws.
     */
    private final int cooldownBetweenAttacks;

    public PiglinFungusThrowerThrowAttack(int cooldownBetweenAttacks) {
        // The two 600s are the minimum and maximum run time in ticks, so the behaviour is stopped
        // after 600 ticks even if the counter never reaches zero.
        super(ImmutableMap.of(
                MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
                MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT,
                MemoryModuleType.ATTACK_COOLING_DOWN, MemoryStatus.VALUE_ABSENT
        ), 600, 600);
        this.cooldownBetweenAttacks = cooldownBetweenAttacks;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, PiglinFungusThrower mob) {
        // The target is non-null here because the entry condition requires ATTACK_TARGET to be
        // present.
        LivingEntity target = getAttackTarget(mob);
        return mob.hasLineOfSight(target) && mob.distanceTo(target) <= 20.0F;
    }

    @Override
    protected void start(ServerLevel level, PiglinFungusThrower mob, long gameTime) {
        LivingEntity target = getAttackTarget(mob);
        mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        mob.getNavigation().stop();
        mob.throwAnimationTick = 8;
        level.broadcastEntityEvent(mob, (byte) 4);
    }

    @Override
    protected void tick(ServerLevel level, PiglinFungusThrower mob, long gameTime) {
        super.tick(level, mob, gameTime);
        LivingEntity target = getAttackTarget(mob);
        if (target != null) {
            mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        }
        mob.getNavigation().stop();
        // Testing for exactly 5 gives one throw per run, as long as the counter passes 5 only
        // once.
        if (target != null && mob.throwAnimationTick == 5) {
            FungaProjectile fungus = new FungaProjectile(level, mob);
            Vec3 fungusPos = PositionUtils.getOffsetPos(mob, 0.5, 1.0, -0.3, mob.yBodyRot);
            Vec3 targetVelocity = target.getDeltaMovement();
            // Adding the target's velocity aims where it will be one tick later. For example, a
            // target moving 0.2 per tick along x is aimed 0.2 further along.
            double deltaX = target.getX() + targetVelocity.x - fungusPos.x;
            double deltaY = target.getEyeY() - 1.1f - fungusPos.y;
            double deltaZ = target.getZ() + targetVelocity.z - fungusPos.z;
            double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
            fungus.setXRot(fungus.getXRot() + 80f);
            fungus.moveTo(fungusPos);
            // Lifts the aim by a share of the horizontal distance to arc the throw: 0.2 within 8
            // blocks, otherwise 0.4, so at 10 blocks the upward part gains 4.0.
            double yMultiplier = mob.distanceTo(target) <= 8f ? 0.2 : 0.4;
            // shoot normalises this vector to speed 0.75 with spread 8. Scaling x and z by 0.6
            // therefore only steepens the pitch.
            fungus.shoot(deltaX * 0.6, deltaY + horizontalDistance * yMultiplier, deltaZ * 0.6, 0.75f, 8f);
            mob.playSound(SoundEvents.SNOWBALL_THROW, 1.0F, 0.4F / (mob.getRandom().nextFloat() * 0.4F + 0.8F));
            level.addFreshEntity(fungus);
        }
    }

    @Override
    protected boolean canStillUse(ServerLevel level, PiglinFungusThrower mob, long gameTime) {
        return mob.throwAnimationTick > 0;
    }

    @Override
    protected void stop(ServerLevel level, PiglinFungusThrower mob, long gameTime) {
        super.stop(level, mob, gameTime);
        mob.getBrain().setMemoryWithExpiry(
                MemoryModuleType.ATTACK_COOLING_DOWN,
                true,
                this.cooldownBetweenAttacks
        );
    }

    private LivingEntity getAttackTarget(PiglinFungusThrower mob) {
        // Returns null when no attack target is remembered.
        return mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }
}

/*
 * Runs a timed melee slam for the AncientHoglin. It starts only when an attack target is
 * remembered, no attack cooldown is set, and the target is visible within 8 blocks. start sets
 * attackAnimationTick to 20 and broadcasts entity event 4. The behaviour keeps running while that
 * counter is above zero. When the counter reads 14, tick plays an explosion sound, shakes the
 * camera and spawns dust. If the target is still close and visible, it also hits the target and
 * each non-ally near it. stop then sets ATTACK_COOLING_DOWN for the configured number of ticks,
 * which blocks a restart until it expires.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.event.ShakeCameraHandler;
import net.mcreator.netherelemetn.init.ModParticleTypes;
import net.mcreator.netherelemetn.mob.monster.AncientHoglin;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.mcreator.netherelemetn.util.PositionUtils;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.Vec3;

public class AncientHoglinMeleeAttack extends Behavior<AncientHoglin> {

    private final int cooldownBetweenAttacks;

    public AncientHoglinMeleeAttack(int cooldownBetweenAttacks) {
        // Minimum and maximum run times are both 600 ticks. In practice canStillUse ends the
        // attack earlier, once the counter reaches zero.
        super(ImmutableMap.of(
                MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
                MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT,
                MemoryModuleType.ATTACK_COOLING_DOWN, MemoryStatus.VALUE_ABSENT
        ), 600, 600);
        this.cooldownBetweenAttacks = cooldownBetweenAttacks;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, AncientHoglin mob) {
        LivingEntity target = getAttackTarget(mob);
        // The target cannot be null here, because ATTACK_TARGET is required to be present before
        // this check runs.
        return mob.hasLineOfSight(target)
                && mob.distanceTo(target) <= 8.0;
    }

    @Override
    protected void start(ServerLevel level, AncientHoglin mob, long gameTime) {
        LivingEntity target = getAttackTarget(mob);

        mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        mob.getNavigation().stop();

        mob.attackAnimationTick = 20;
        level.broadcastEntityEvent(mob, (byte) 4);
    }

    @Override
    protected void tick(ServerLevel level, AncientHoglin mob, long gameTime) {
        super.tick(level, mob, gameTime);
        LivingEntity target = getAttackTarget(mob);

        if (target != null) {
            mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        }

        // Navigation is stopped on every tick so the hoglin stays in place for the whole swing.
        mob.getNavigation().stop();

        // Counted down from 20, the value 14 is the impact frame. The effects fire there even when
        // the target has gone.
        if (mob.attackAnimationTick == 14) {
            mob.playSound(SoundEvents.GENERIC_EXPLODE.value(), 2.0F, MiscUtils.randomSoundPitch() * 0.75F);
            ShakeCameraHandler.shake(level, 30, 0.08F, mob.blockPosition(), 12);

            Vec3 particlePos = PositionUtils.getOffsetPos(mob, 0, 0, 3, mob.yBodyRot);
            level.sendParticles(ModParticleTypes.DUST.get(), particlePos.x, particlePos.y, particlePos.z, 50, 1.5, 0.2, 1.5, 0);
        }

        if (target != null && mob.attackAnimationTick == 14) {
            // The hit range of 9 is one block more than the starting range of 8, so a target that
            // steps back slightly during the wind-up is still hit.
            if (mob.distanceTo(target) <= 9.0 && mob.hasLineOfSight(target)) {
                mob.doHurtTarget(target);

                // The search box is the target's box grown 3 blocks on each horizontal side, with
                // no vertical growth. Piglin allies are skipped, and the main target is skipped so
                // it is not damaged twice.
                for (LivingEntity entity : level.getNearbyEntities(LivingEntity.class, TargetingConditions.forCombat(), mob, target.getBoundingBox().inflate(3, 0, 3))) {
                    if (!MiscUtils.piglinAllies(mob, entity) && entity != target) mob.doHurtTarget(entity);
                }
            }
        }
    }

    @Override
    protected boolean canStillUse(ServerLevel level, AncientHoglin mob, long gameTime) {
        return mob.attackAnimationTick > 0;
    }

    @Override
    protected void stop(ServerLevel level, AncientHoglin mob, long gameTime) {
        super.stop(level, mob, gameTime);
        // The cooldown memory expires after cooldownBetweenAttacks ticks. Until then, the
        // ATTACK_COOLING_DOWN requirement keeps this behaviour from starting.
        mob.getBrain().setMemoryWithExpiry(MemoryModuleType.ATTACK_COOLING_DOWN, true, cooldownBetweenAttacks);
    }

    private LivingEntity getAttackTarget(AncientHoglin mob) {
        return mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }
}

/*
 * Runs the Clanger's timed melee strike. It can start when there is a visible attack target within
 * 2.75 blocks and no attack cooldown memory. On start the Clanger faces the target, stops moving,
 * sets its attack counter to 65 and sends entity event 4. Each tick it re-aims and holds still.
 * When the counter reads 52, it hits the target if it is still within 3.5 blocks and visible, then
 * stuns nearby non-allies. The behaviour lasts while the counter is above zero, capped at 600
 * ticks by the base class. stop then sets the attack cooldown memory for cooldownBetweenAttacks
 * ticks.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import net.mcreator.netherelemetn.init.ModEffects;
import net.mcreator.netherelemetn.mob.piglin.Clanger;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class ClangerMeleeAttack extends Behavior<Clanger> {
    /**
     * 60 ticks, which is three seconds at the standard 20 ticks per second.
     */
    private static final int STUN_DURATION_TICKS = 60;
    /**
     * Blocks added on every side of the Clanger's bounding box when collecting stun targets.
     */
    private static final double STUN_RADIUS = 6.5;
    private final int cooldownBetweenAttacks;

    public ClangerMeleeAttack(int cooldownBetweenAttacks) {
        super(ImmutableMap.of(
                MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
                MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT,
                MemoryModuleType.ATTACK_COOLING_DOWN, MemoryStatus.VALUE_ABSENT
        ), 600, 600);
        this.cooldownBetweenAttacks = cooldownBetweenAttacks;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, Clanger mob) {
        LivingEntity target = this.getAttackTarget(mob);
        // The target is non-null here because the base class checks the VALUE_PRESENT memory
        // requirement before calling this method.
        return mob.hasLineOfSight(target) && mob.distanceTo(target) <= 2.75;
    }

    @Override
    protected void start(ServerLevel level, Clanger mob, long gameTime) {
        LivingEntity target = getAttackTarget(mob);
        mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        mob.getNavigation().stop();
        // The strike lands when this counter reads 52, which is 13 below this start value; this
        // class only sets and compares it.
        mob.attackAnimationTick = 65;
        level.broadcastEntityEvent(mob, (byte) 4);
    }

    @Override
    protected void tick(ServerLevel level, Clanger mob, long gameTime) {
        super.tick(level, mob, gameTime);

        LivingEntity target = getAttackTarget(mob);
        // The target memory can be cleared mid-swing, because only canStillUse and the timeout
        // decide whether the behaviour continues.
        if (target != null) {
            mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        }

        mob.getNavigation().stop();

        if (target != null && mob.attackAnimationTick == 52) {
            // This allows 3.5 blocks, more than the 2.75-block start range, so a target that
            // backed off slightly during the windup is still hit.
            if (mob.distanceTo(target) <= 3.5 && mob.hasLineOfSight(target)) {
                // Damage main target
                mob.doHurtTarget(target);

                // AOE stun around clanger
                List<LivingEntity> entities = level.getNearbyEntities(
                        LivingEntity.class,
                        TargetingConditions.forCombat(),
                        mob,
                        mob.getBoundingBox().inflate(STUN_RADIUS)
                );

                for (LivingEntity e : entities) {
                    if (MiscUtils.piglinAllies(mob, e)) continue;
                    // Amplifier 0, not ambient, with particles and icon shown.
                    e.addEffect(new MobEffectInstance(ModEffects.STUNNED, STUN_DURATION_TICKS, 0, false, true, true));
                }
            }
        }
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Clanger mob, long gameTime) {
        return mob.attackAnimationTick > 0;
    }

    @Override
    protected void stop(ServerLevel level, Clanger mob, long gameTime) {
        super.stop(level, mob, gameTime);
        mob.getBrain().setMemoryWithExpiry(MemoryModuleType.ATTACK_COOLING_DOWN, true, this.cooldownBetweenAttacks);
    }

    private LivingEntity getAttackTarget(Clanger mob) {
        return mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }
}

/*
 * Drives Malgosha's close-range finishing swing. It can start only while the execute window is
 * open, which is the inverse of the test that lets the kite movement run. Each tick it faces the
 * target, then either walks in through walk-target memory or stops and starts a 20-tick swing,
 * dealing damage at the swing's midpoint. On stop it sets an attack cooldown memory, and that
 * memory must be absent before the behaviour can start again.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

/**
 * Malgosha's lunge attack — a close-range stop-and-swing.
 *
 * Only starts while the execute window is open (target at &lt;=4 HP while
 * Malgosha is above 40% of her max health); a swing already in progress
 * is allowed to finish.
 */
public class MalgoshaLungeAttack extends Behavior<Malgosha> {

    /**
     * Example of the execute window: with max health 100, Malgosha at 41 HP and a target at 3 HP
     * opens it, but at exactly 40 HP it stays shut because the self check is strict.
     */
    private static final float TARGET_EXECUTE_HEALTH = 4.0F;
    private static final float SELF_MIN_HEALTH_FRACTION = 0.4F;

    private final int cooldownBetweenAttacks;

    public MalgoshaLungeAttack(int cooldownBetweenAttacks) {
        // The two 600s are the minimum and maximum run time in ticks, so the behaviour is cut off
        // after 600 ticks even mid-chase.
        super(
                ImmutableMap.of(
                        MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
                        MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT,
                        MemoryModuleType.ATTACK_COOLING_DOWN, MemoryStatus.VALUE_ABSENT),
                600,
                600);
        this.cooldownBetweenAttacks = cooldownBetweenAttacks;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, Malgosha mob) {
        LivingEntity target = getAttackTarget(mob);
        return target != null && isExecuteWindow(mob, target);
    }

    @Override
    protected void start(ServerLevel level, Malgosha mob, long gameTime) {
        // The target is not null here because ATTACK_TARGET must be present for the behaviour to
        // start.
        LivingEntity target = getAttackTarget(mob);
        mob.lookAt(
                EntityAnchorArgument.Anchor.EYES,
                target.position());
    }

    @Override
    protected void tick(ServerLevel level, Malgosha mob, long gameTime) {
        super.tick(level, mob, gameTime);
        LivingEntity target = getAttackTarget(mob);
        if (target == null) return;

        // Keep looking at the target every tick.
        mob.lookAt(
                EntityAnchorArgument.Anchor.EYES,
                target.position());

        if (mob.distanceTo(target) <= 2.5D && mob.hasLineOfSight(target)) {
            // Close enough — stop moving and swing.
            mob.getNavigation().stop();
            // A new swing begins only once attackAnimationTick is zero or less, so staying in
            // range does not restart the animation every tick.
            if (mob.attackAnimationTick <= 0) {
                mob.attackAnimationTick = 20;
                level.broadcastEntityEvent(mob, (byte) 4);
            }
        } else {
            // When the target is out of range or sight, this writes walk and look memories at
            // speed 1.4 instead of steering navigation directly.
            BehaviorUtils.setWalkAndLookTargetMemories(mob, target, 1.4F, 1);
        }

        // Damage lands halfway through the swing animation.
        if (mob.attackAnimationTick == 10
                && mob.distanceTo(target) <= 3.0D
                && mob.hasLineOfSight(target)) {
            // The damage reach is 3.0 against the 2.5 needed to start a swing, so a target that
            // edges back after the swing began is still hit.
            mob.doHurtTarget(target);
        }
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Malgosha mob, long gameTime) {
        LivingEntity target = getAttackTarget(mob);
        if (target == null) {
            return false;
        }
        // A swing in progress keeps the behaviour running even if the window has closed, for
        // example because the target healed above 4 HP.
        if (mob.attackAnimationTick > 0) {
            return true;
        }
        return isExecuteWindow(mob, target);
    }

    private static boolean isExecuteWindow(Malgosha mob, LivingEntity target) {
        return target.getHealth() <= TARGET_EXECUTE_HEALTH
                && mob.getHealth() > mob.getMaxHealth() * SELF_MIN_HEALTH_FRACTION;
    }

    @Override
    protected void stop(ServerLevel level, Malgosha mob, long gameTime) {
        super.stop(level, mob, gameTime);
        // The cooldown is set on every stop, including timeout or a lost target, and it blocks
        // restarts for cooldownBetweenAttacks ticks.
        mob.getBrain().setMemoryWithExpiry(MemoryModuleType.ATTACK_COOLING_DOWN, true, cooldownBetweenAttacks);
    }

    private LivingEntity getAttackTarget(Malgosha mob) {
        return mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }
}

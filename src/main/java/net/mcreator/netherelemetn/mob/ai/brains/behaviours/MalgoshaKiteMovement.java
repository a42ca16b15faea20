package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.phys.Vec3;

/**
 * Malgosha's persistent positioning behaviour.
 *
 *  - Maintain a 8–14 block band from the target.
 *  - If too close, back off.
 *  - If too far, close in.
 *  - Pauses when the execute window is open (target at &lt;=4 HP while
 *    Malgosha is above 40% of her max health) so it doesn't fight the lunge attack.
 *  - Stops entirely when no target is set.
 */
public class MalgoshaKiteMovement extends Behavior<Malgosha> {

    private static final double TOO_CLOSE = 8.0D;
    private static final double TOO_FAR = 14.0D;
    private static final float TARGET_EXECUTE_HEALTH = 4.0F;
    private static final float SELF_MIN_HEALTH_FRACTION = 0.4F;
    private static final int RECALC_INTERVAL_TICKS = 10;

    private int ticksUntilRecalc;

    public MalgoshaKiteMovement() {
        super(ImmutableMap.of(
                MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
                MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT));
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, Malgosha mob) {
        LivingEntity target = getAttackTarget(mob);
        return target != null && !isExecuteWindow(mob, target);
    }

    @Override
    protected void start(ServerLevel level, Malgosha mob, long gameTime) {
        ticksUntilRecalc = 0;
    }

    @Override
    protected void tick(ServerLevel level, Malgosha mob, long gameTime) {
        super.tick(level, mob, gameTime);
        LivingEntity target = getAttackTarget(mob);
        // Navigation is halted every tick while the execute window is open, so this behaviour
        // issues no movement during the lunge.
        if (target == null || isExecuteWindow(mob, target)) {
            mob.getNavigation().stop();
            return;
        }

        // Post-decrement means ten ticks are skipped and the eleventh repaths. Because start()
        // zeroes the counter, the first tick after starting repaths at once.
        if (ticksUntilRecalc-- > 0) {
            return;
        }
        ticksUntilRecalc = RECALC_INTERVAL_TICKS;

        double distance = mob.distanceTo(target);
        if (distance < TOO_CLOSE) {
            // Step away from the target by issuing a navigation target on the
            // opposite side of our current position relative to the threat.
            Vec3 away = mob.position().subtract(target.position());
            // If the two positions coincide, there is no away direction to scale, so a random
            // horizontal one is used instead.
            if (away.lengthSqr() < 1.0E-4) {
                away = new Vec3(mob.getRandom().nextDouble() - 0.5D, 0.0D, mob.getRandom().nextDouble() - 0.5D);
            }
            // The step overshoots the band edge by 3 blocks. At distance 5 it moves 8 - 5 + 3 = 6
            // blocks away, ending about 11 from the target, inside the 8–14 band.
            away = away.normalize().scale(TOO_CLOSE - distance + 3.0D);
            Vec3 fleeTo = mob.position().add(away);
            mob.getNavigation().moveTo(fleeTo.x, fleeTo.y, fleeTo.z, 0.6D);
        } else if (distance > TOO_FAR) {
            mob.getNavigation().moveTo(target, 0.5D);
        } else {
            // In band — hold position.
            mob.getNavigation().stop();
        }
    }

    private static boolean isExecuteWindow(Malgosha mob, LivingEntity target) {
        // Must stay identical to the copy in MalgoshaLungeAttack. At 100 max HP, Malgosha needs
        // more than 40 HP, and a target at exactly 4.0 HP qualifies.
        return target.getHealth() <= TARGET_EXECUTE_HEALTH
                && mob.getHealth() > mob.getMaxHealth() * SELF_MIN_HEALTH_FRACTION;
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Malgosha mob, long gameTime) {
        LivingEntity target = getAttackTarget(mob);
        return target != null && !isExecuteWindow(mob, target);
    }

    private LivingEntity getAttackTarget(Malgosha mob) {
        return mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }
}

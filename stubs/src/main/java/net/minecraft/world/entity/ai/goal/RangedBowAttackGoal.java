// Stand-in for Minecraft's RangedBowAttackGoal: walks toward the target until it is seen within the attack radius, then stands and shoots it: after a 20-tick draw, and again each attack interval plus a draw.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class RangedBowAttackGoal<T extends AbstractSkeleton> extends Goal {
    private static final int DRAW_TICKS = 20;
    private final T mob;
    private final double speedModifier;
    private final int attackIntervalMin;
    private final float attackRadiusSqr;
    private int ticksUntilShot;

    public RangedBowAttackGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackRadiusSqr = attackRadius * attackRadius;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        // Minecraft also requires the mob to hold a bow before this goal can start; this stub does
        // not check.
        return target != null && mob.canAttack(target);
    }

    @Override
    public void start() {
        mob.setAggressive(true);
        ticksUntilShot = DRAW_TICKS;
    }

    @Override
    public void stop() {
        mob.setAggressive(false);
        mob.getNavigation().stop();
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
        // Minecraft strafes around a target that is in range; this stub just stands still.
        if (!mob.hasLineOfSight(target) || mob.distanceToSqr(target) > attackRadiusSqr) {
            mob.getNavigation().moveTo(target, speedModifier);
            return;
        }
        mob.getNavigation().stop();
        if (--ticksUntilShot <= 0) {
            mob.performRangedAttack(target);
            ticksUntilShot = attackIntervalMin + DRAW_TICKS;
        }
    }
}

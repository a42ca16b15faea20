// Stand-in for Minecraft's HurtByTargetGoal: on each new hurt, targets the mob that dealt it, while that target lives.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final Mob mob;
    private int timestamp;

    public HurtByTargetGoal(Mob mob) {
        this.mob = mob;
    }

    @Override
    public boolean canUse() {
        return mob.getLastHurtByMobTimestamp() != timestamp && mob.getLastHurtByMob() != null && mob.canAttack(mob.getLastHurtByMob());
    }

    @Override
    public boolean canContinueToUse() {
        // This ignores follow range, which Minecraft also checks.
        return mob.getTarget() != null && mob.getTarget().isAlive();
    }

    @Override
    public void start() {
        mob.setTarget(mob.getLastHurtByMob());
        timestamp = mob.getLastHurtByMobTimestamp();
    }

    @Override
    public void stop() {
        mob.setTarget(null);
    }
}

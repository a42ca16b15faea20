// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of a class within follow range that the mob may attack and sees.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
    }

    @Override
    public boolean canUse() {
        if (mob.getTarget() != null && mob.getTarget().isAlive()) {
            return false;
        }
        target = mob.level().getNearestEntity(targetType, mob, mob.getAttributeValue(Attributes.FOLLOW_RANGE), entity -> mob.canAttack(entity) && mob.hasLineOfSight(entity));
        return target != null;
    }

    @Override
    public boolean canContinueToUse() {
        // Minecraft keeps this running while the target stays valid and clears the target on stop;
        // here the goal ends at once and the target stays set.
        return false;
    }

    @Override
    public void start() {
        mob.setTarget(target);
    }
}

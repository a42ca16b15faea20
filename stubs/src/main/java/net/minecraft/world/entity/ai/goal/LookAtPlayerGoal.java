// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.LookAtPlayerGoal: turns the head toward the nearest entity of a class within range.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance;
    private LivingEntity lookAt;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
    }

    @Override
    public boolean canUse() {
        // Minecraft starts this only by a small chance per tick; this stub looks whenever a match
        // is in range.
        lookAt = mob.level().getNearestEntity(lookAtType, mob, lookDistance, entity -> true);
        return lookAt != null;
    }

    @Override
    public void tick() {
        mob.getLookControl().setLookAt(lookAt, 10.0F, 10.0F);
    }
}

// Stand-in for Minecraft's net.minecraft.world.entity.ai.targeting.TargetingConditions: which entities a mob may pick as targets.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private TargetingConditions() {
    }

    public static TargetingConditions forCombat() {
        return new TargetingConditions();
    }

    /** Another entity the source can attack and sees. */
    public boolean test(LivingEntity source, LivingEntity target) {
        // Allies are not rejected here, unlike Minecraft.
        return target != source && source.canAttack(target) && source.hasLineOfSight(target);
    }
}

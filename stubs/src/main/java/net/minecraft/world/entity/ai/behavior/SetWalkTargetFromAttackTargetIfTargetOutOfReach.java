// Stand-in for Minecraft's SetWalkTargetFromAttackTargetIfTargetOutOfReach: walks at the attack target until it is seen within melee reach.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;

public final class SetWalkTargetFromAttackTargetIfTargetOutOfReach {
    private SetWalkTargetFromAttackTargetIfTargetOutOfReach() {
    }

    public static BehaviorControl<Mob> create(float speedModifier) {
        return new Behavior<Mob>(ImmutableMap.of(MemoryModuleType.WALK_TARGET, MemoryStatus.REGISTERED, MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
                MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT, MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES, MemoryStatus.REGISTERED)) {
            @Override
            protected void start(ServerLevel level, Mob mob, long gameTime) {
                Brain<?> brain = mob.getBrain();
                LivingEntity target = brain.getMemory(MemoryModuleType.ATTACK_TARGET).get();
                boolean seen = brain.getMemory(MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES).filter(visible -> visible.contains(target)).isPresent();
                if (seen && isWithinMeleeAttackRange(mob, target)) {
                    brain.eraseMemory(MemoryModuleType.WALK_TARGET);
                } else {
                    brain.setMemory(MemoryModuleType.LOOK_TARGET, new EntityTracker(target, true));
                    brain.setMemory(MemoryModuleType.WALK_TARGET, new WalkTarget(new EntityTracker(target, false), speedModifier, 0));
                }
            }
        };
    }

    /** The mob's box widened by its reach meets the target's box. */
    private static boolean isWithinMeleeAttackRange(Mob mob, LivingEntity target) {
        double reach = Math.sqrt(2.04) - 0.6;
        return mob.getBoundingBox().inflate(reach, 0, reach).intersects(target.getBoundingBox());
    }
}

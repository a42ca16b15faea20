// Stand-in for Minecraft's SetWalkTargetFromLookTarget: walks to what the mob looks at.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;

public final class SetWalkTargetFromLookTarget {
    private SetWalkTargetFromLookTarget() {
    }

    public static BehaviorControl<LivingEntity> create(float speedModifier, int closeEnoughDistance) {
        return new Behavior<LivingEntity>(ImmutableMap.of(MemoryModuleType.WALK_TARGET, MemoryStatus.VALUE_ABSENT, MemoryModuleType.LOOK_TARGET, MemoryStatus.VALUE_PRESENT)) {
            @Override
            protected void start(ServerLevel level, LivingEntity entity, long gameTime) {
                entity.getBrain().setMemory(MemoryModuleType.WALK_TARGET, new WalkTarget(entity.getBrain().getMemory(MemoryModuleType.LOOK_TARGET).get(), speedModifier, closeEnoughDistance));
            }
        };
    }
}

// Stand-in for Minecraft's SetEntityLookTargetSometimes: now and then (every sampled interval) looks at the nearest seen entity within range.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public final class SetEntityLookTargetSometimes {
    private SetEntityLookTargetSometimes() {
    }

    public static BehaviorControl<LivingEntity> create(float maxDist, UniformInt interval) {
        return new Behavior<LivingEntity>(ImmutableMap.of(MemoryModuleType.LOOK_TARGET, MemoryStatus.VALUE_ABSENT, MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES, MemoryStatus.VALUE_PRESENT)) {
            private int ticksUntilNextStart;

            @Override
            protected boolean checkExtraStartConditions(ServerLevel level, LivingEntity entity) {
                if (SetEntityLookTarget.nearest(entity, other -> true, maxDist).isEmpty() || --ticksUntilNextStart > 0) {
                    return false;
                }
                ticksUntilNextStart = interval.sample(level.getRandom());
                return true;
            }

            @Override
            protected void start(ServerLevel level, LivingEntity entity, long gameTime) {
                entity.getBrain().setMemory(MemoryModuleType.LOOK_TARGET, new EntityTracker(SetEntityLookTarget.nearest(entity, other -> true, maxDist).get(), true));
            }
        };
    }
}

// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.SetEntityLookTarget: looks at the nearest seen entity within range that matches.
package net.minecraft.world.entity.ai.behavior;

import java.util.Optional;
import java.util.function.Predicate;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public final class SetEntityLookTarget {
    private SetEntityLookTarget() {
    }

    public static BehaviorControl<LivingEntity> create(EntityType<?> type, float maxDist) {
        return create(entity -> entity.getType() == type, maxDist);
    }

    public static BehaviorControl<LivingEntity> create(float maxDist) {
        return create(entity -> true, maxDist);
    }

    public static BehaviorControl<LivingEntity> create(Predicate<LivingEntity> predicate, float maxDist) {
        return new Behavior<LivingEntity>(ImmutableMap.of(MemoryModuleType.LOOK_TARGET, MemoryStatus.VALUE_ABSENT, MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES, MemoryStatus.VALUE_PRESENT)) {
            @Override
            protected boolean checkExtraStartConditions(ServerLevel level, LivingEntity entity) {
                return nearest(entity, predicate, maxDist).isPresent();
            }

            @Override
            protected void start(ServerLevel level, LivingEntity entity, long gameTime) {
                entity.getBrain().setMemory(MemoryModuleType.LOOK_TARGET, new EntityTracker(nearest(entity, predicate, maxDist).get(), true));
            }
        };
    }

    /** The nearest seen entity within the distance that matches. */
    static Optional<LivingEntity> nearest(LivingEntity entity, Predicate<LivingEntity> predicate, double maxDist) {
        return entity.getBrain().getMemory(MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES).get()
                .findClosest(other -> other.distanceToSqr(entity) <= maxDist * maxDist && predicate.test(other));
    }
}

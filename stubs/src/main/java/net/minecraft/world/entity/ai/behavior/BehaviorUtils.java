// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.BehaviorUtils: helpers the brains share.
package net.minecraft.world.entity.ai.behavior;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;

public final class BehaviorUtils {
    private BehaviorUtils() {
    }

    /** The living entity of this level whose UUID the memory holds. */
    public static Optional<LivingEntity> getLivingEntityFromUUIDMemory(LivingEntity entity, MemoryModuleType<UUID> memory) {
        return entity.getBrain().getMemory(memory).map(uuid -> ((ServerLevel) entity.level()).getEntity(uuid))
                .filter(LivingEntity.class::isInstance).map(LivingEntity.class::cast);
    }

    /** The entity looks at the target and walks to it. */
    public static void setWalkAndLookTargetMemories(LivingEntity entity, Entity target, float speedModifier, int closeEnoughDist) {
        entity.getBrain().setMemory(MemoryModuleType.LOOK_TARGET, new EntityTracker(target, true));
        entity.getBrain().setMemory(MemoryModuleType.WALK_TARGET, new WalkTarget(new EntityTracker(target, false), speedModifier, closeEnoughDist));
    }
}

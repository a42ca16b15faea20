// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.SetLookAndInteract: takes the nearest seen entity of a type within range as interaction and look target.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public final class SetLookAndInteract {
    private SetLookAndInteract() {
    }

    public static BehaviorControl<LivingEntity> create(EntityType<?> type, int interactionRange) {
        return new Behavior<LivingEntity>(ImmutableMap.of(MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED, MemoryModuleType.INTERACTION_TARGET, MemoryStatus.VALUE_ABSENT,
                MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES, MemoryStatus.VALUE_PRESENT)) {
            @Override
            protected boolean checkExtraStartConditions(ServerLevel level, LivingEntity entity) {
                return SetEntityLookTarget.nearest(entity, other -> other.getType() == type, interactionRange).isPresent();
            }

            @Override
            protected void start(ServerLevel level, LivingEntity entity, long gameTime) {
                LivingEntity target = SetEntityLookTarget.nearest(entity, other -> other.getType() == type, interactionRange).get();
                entity.getBrain().setMemory(MemoryModuleType.INTERACTION_TARGET, target);
                entity.getBrain().setMemory(MemoryModuleType.LOOK_TARGET, new EntityTracker(target, true));
            }
        };
    }
}

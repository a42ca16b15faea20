// Stand-in for Minecraft's net.minecraft.world.entity.ai.memory.MemoryModuleType: the key of a brain memory.
package net.minecraft.world.entity.ai.memory;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.PositionTracker;

public class MemoryModuleType<U> {
    public static final MemoryModuleType<PositionTracker> LOOK_TARGET = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<WalkTarget> WALK_TARGET = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Long> CANT_REACH_WALK_TARGET_SINCE = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<NearestVisibleLivingEntities> NEAREST_VISIBLE_LIVING_ENTITIES = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<List<LivingEntity>> NEAREST_LIVING_ENTITIES = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<LivingEntity> ATTACK_TARGET = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<UUID> ANGRY_AT = new MemoryModuleType<>(Optional.empty());

    public MemoryModuleType(Optional<?> codec) {
    }
}

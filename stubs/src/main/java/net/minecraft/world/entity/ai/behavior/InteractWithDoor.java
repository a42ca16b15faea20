// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.InteractWithDoor: opens doors along the mob's path; the stand-in's navigation keeps no path, so it never starts.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public final class InteractWithDoor {
    private InteractWithDoor() {
    }

    public static BehaviorControl<LivingEntity> create() {
        return new Behavior<LivingEntity>(ImmutableMap.of(MemoryModuleType.PATH, MemoryStatus.VALUE_PRESENT)) {
        };
    }
}

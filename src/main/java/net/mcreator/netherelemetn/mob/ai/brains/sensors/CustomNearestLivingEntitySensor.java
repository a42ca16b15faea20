/*
 * Sensor that, on each scan, stores every living entity other than its owner within RANGE in
 * NEAREST_LIVING_ENTITIES, sorted by distance. It then passes the same sorted list to
 * CustomNearestVisibleLivingEntities for the visible memory.
 */
package net.mcreator.netherelemetn.mob.ai.brains.sensors;

import com.google.common.collect.ImmutableSet;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.mcreator.netherelemetn.mob.ai.brains.memories.CustomNearestVisibleLivingEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

/** The living entities within range, nearest first, and those of them it sees. */
public class CustomNearestLivingEntitySensor extends CustomSensor<LivingEntity> {
    @Override
    public Set<MemoryModuleType<?>> requires() {
        // Declares the memories this sensor writes, so a brain using it registers them.
        return ImmutableSet.of(MemoryModuleType.NEAREST_LIVING_ENTITIES, MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES);
    }

    @Override
    protected void doTick(ServerLevel level, LivingEntity entity) {
        // The inflated box is a cube prefilter, and closerThan trims it to a sphere of radius
        // RANGE; dead entities and the owner are left out.
        List<LivingEntity> nearby = level.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(RANGE), e -> e != entity && e.isAlive() && entity.closerThan(e, RANGE));
        // Sorting here lets later first-match lookups get the nearest entity.
        nearby.sort(Comparator.comparingDouble(entity::distanceToSqr));
        entity.getBrain().setMemory(MemoryModuleType.NEAREST_LIVING_ENTITIES, nearby);
        // Visibility is judged by CustomNearestVisibleLivingEntities from the owner and the sorted
        // list.
        entity.getBrain().setMemory(MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES, new CustomNearestVisibleLivingEntities(entity, nearby));
    }
}

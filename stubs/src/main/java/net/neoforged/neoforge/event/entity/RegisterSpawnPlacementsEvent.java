// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: mods set where and when their types may spawn, kept in SpawnPlacements.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // Only the predicate is kept; placement type, heightmap and operation are dropped, while
        // NeoForge stores them and combines by operation.
        SpawnPlacements.register(type, predicate);
    }

    public enum Operation {
        REPLACE
    }
}

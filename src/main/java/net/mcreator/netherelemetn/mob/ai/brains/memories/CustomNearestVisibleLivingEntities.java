/*
 * Wraps a list of nearby living entities and answers visibility queries with
 * CustomSensor.isEntityTargetable instead of the parent class's own test. That result is computed
 * at most once per entity and cached in a map that lasts as long as this object. Every query walks
 * the stored list in order and applies the caller's predicate before the cached test. As a result,
 * the targetability check runs only for entities the caller already accepts.
 */
package net.mcreator.netherelemetn.mob.ai.brains.memories;

import com.google.common.collect.Iterables;

import it.unimi.dsi.fastutil.objects.Object2BooleanOpenHashMap;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.mcreator.netherelemetn.mob.ai.brains.sensors.CustomSensor;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities;

public class CustomNearestVisibleLivingEntities extends NearestVisibleLivingEntities {
    /**
     * Kept by reference; findClosest returns the first match in this list's order, so the result
     * is the nearest only if the list is sorted by distance.
     */
    private final List<LivingEntity> nearbyEntities;
    private final Predicate<LivingEntity> lineOfSightTest;

    public CustomNearestVisibleLivingEntities(LivingEntity pOwner, List<LivingEntity> pNearbyEntities) {
        super(pOwner, pNearbyEntities);
        this.nearbyEntities = pNearbyEntities;
        // Caches the targetability result per entity
        Object2BooleanOpenHashMap<LivingEntity> cache = new Object2BooleanOpenHashMap(pNearbyEntities.size());
        Predicate<LivingEntity> targetable = (target) -> {
            return CustomSensor.isEntityTargetable(pOwner, target);
        };
        this.lineOfSightTest = (target) -> {
            return cache.computeIfAbsent(target, targetable);
        };
    }

    @Override
    public Optional<LivingEntity> findClosest(Predicate<LivingEntity> pPredicate) {
        Iterator iterator = this.nearbyEntities.iterator();

        LivingEntity entity;
        // Walks forward until an entity passes both tests; an empty list or no match returns
        // Optional.empty().
        do {
            if (!iterator.hasNext()) {
                return Optional.empty();
            }

            entity = (LivingEntity)iterator.next();
        } while(!pPredicate.test(entity) || !this.lineOfSightTest.test(entity));

        return Optional.of(entity);
    }

    @Override
    public Iterable<LivingEntity> findAll(Predicate<LivingEntity> predicate) {
        // Returns a lazy view: the predicates run each time the result is iterated, but the
        // targetability result itself comes from the cache.
        return Iterables.filter(this.nearbyEntities, (entity) -> {
            return predicate.test(entity) && this.lineOfSightTest.test(entity);
        });
    }

    @Override
    public Stream<LivingEntity> find(Predicate<LivingEntity> predicate) {
        return this.nearbyEntities.stream().filter((entity) -> {
            return predicate.test(entity) && this.lineOfSightTest.test(entity);
        });
    }

    @Override
    public boolean contains(LivingEntity entity) {
        // An entity that is not in the list is rejected before any targetability check.
        return this.nearbyEntities.contains(entity) && this.lineOfSightTest.test(entity);
    }

    @Override
    public boolean contains(Predicate<LivingEntity> predicate) {
        // Same scan as findClosest, but it reports only whether a match exists.
        Iterator iterator = this.nearbyEntities.iterator();

        LivingEntity entity;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            entity = (LivingEntity)iterator.next();
        } while(!predicate.test(entity) || !this.lineOfSightTest.test(entity));

        return true;
    }
}

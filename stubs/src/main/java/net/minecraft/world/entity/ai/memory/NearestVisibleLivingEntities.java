// Stand-in for Minecraft's net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities: the sensed entities, nearest first, filtered by what the owner sees.
package net.minecraft.world.entity.ai.memory;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.world.entity.LivingEntity;

public class NearestVisibleLivingEntities {
    private final List<LivingEntity> nearbyEntities;
    private final Predicate<LivingEntity> lineOfSightTest;

    private NearestVisibleLivingEntities() {
        nearbyEntities = List.of();
        lineOfSightTest = entity -> false;
    }

    public NearestVisibleLivingEntities(LivingEntity owner, List<LivingEntity> nearbyEntities) {
        this.nearbyEntities = nearbyEntities;
        // Tests sight only, uncached; Minecraft caches the result per entity and also checks the
        // sensor's targeting rules.
        this.lineOfSightTest = owner::hasLineOfSight;
    }

    public static NearestVisibleLivingEntities empty() {
        // New each call; Minecraft shares one empty instance.
        return new NearestVisibleLivingEntities();
    }

    public boolean contains(LivingEntity entity) {
        return nearbyEntities.contains(entity) && lineOfSightTest.test(entity);
    }

    public Optional<LivingEntity> findClosest(Predicate<LivingEntity> predicate) {
        return find(predicate).findFirst();
    }

    public Iterable<LivingEntity> findAll(Predicate<LivingEntity> predicate) {
        return find(predicate).toList();
    }

    public Stream<LivingEntity> find(Predicate<LivingEntity> predicate) {
        return nearbyEntities.stream().filter(entity -> predicate.test(entity) && lineOfSightTest.test(entity));
    }

    public boolean contains(Predicate<LivingEntity> predicate) {
        return findClosest(predicate).isPresent();
    }
}

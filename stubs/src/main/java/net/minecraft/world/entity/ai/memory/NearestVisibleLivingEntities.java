// Stand-in for Minecraft's net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities: the seen entities, nearest first.
package net.minecraft.world.entity.ai.memory;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;

public class NearestVisibleLivingEntities {
    private final List<LivingEntity> nearbyEntities;
    private final Predicate<LivingEntity> lineOfSightTest;

    public NearestVisibleLivingEntities(List<LivingEntity> nearbyEntities, Predicate<LivingEntity> lineOfSightTest) {
        this.nearbyEntities = nearbyEntities;
        this.lineOfSightTest = lineOfSightTest;
    }

    public static NearestVisibleLivingEntities empty() {
        return new NearestVisibleLivingEntities(List.of(), entity -> false);
    }

    public Optional<LivingEntity> findClosest(Predicate<LivingEntity> predicate) {
        return nearbyEntities.stream().filter(entity -> predicate.test(entity) && lineOfSightTest.test(entity)).findFirst();
    }

    public boolean contains(Predicate<LivingEntity> predicate) {
        return findClosest(predicate).isPresent();
    }
}

/*
 * Picks a visible entity whose type carries a tag, stores it in a memory the caller chooses, and
 * sends the mob toward it. Starting needs the nearest-visible-entities memory, no walk target, the
 * self filter, and at least one tagged entity in view that passes the filter, at any distance.
 * start then takes the closest such entity within the interaction range and sets the chosen
 * memory, a look target and a walk target; if none is in range, nothing is set. Since canStillUse
 * is not overridden, the base class stops the behaviour at its first tick check.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.behavior.EntityTracker;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities;
import net.minecraft.world.entity.ai.memory.WalkTarget;

public class InteractWithTag<E extends LivingEntity, T extends LivingEntity> extends Behavior<E> {
   /**
    * Passed as the WalkTarget's close-enough distance, so the mob stops walking once it is this
    * many blocks from the target.
    */
   private final int maxDist;
   private final float speedModifier;
   private final TagKey<EntityType<?>> tag;
   /**
    * Squared once so that canInteract can compare it with distanceToSqr; a range of 4 becomes 16.
    */
   private final int interactionRangeSqr;
   private final Predicate<T> targetFilter;
   private final Predicate<E> selfFilter;
   private final MemoryModuleType<T> memory;

   public InteractWithTag(TagKey<EntityType<?>> tag, int interactionRange, Predicate<E> selfFilter, Predicate<T> targetFilter, MemoryModuleType<T> memory, float speedModifier, int maxDist) {
      // Requiring WALK_TARGET to be absent keeps this from replacing a walk that is already in
      // progress.
      super(ImmutableMap.of(MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED, MemoryModuleType.WALK_TARGET, MemoryStatus.VALUE_ABSENT, MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES, MemoryStatus.VALUE_PRESENT));
      this.tag = tag;
      this.speedModifier = speedModifier;
      this.interactionRangeSqr = interactionRange * interactionRange;
      this.maxDist = maxDist;
      this.targetFilter = targetFilter;
      this.selfFilter = selfFilter;
      this.memory = memory;
   }

   public static <T extends LivingEntity> InteractWithTag<LivingEntity, T> of(TagKey<EntityType<?>> tag, int interactionRange, MemoryModuleType<T> memory, float speedModifier, int maxDist) {
      return new InteractWithTag<>(tag, interactionRange, e -> true, t -> true, memory, speedModifier, maxDist);
   }

   public static <T extends LivingEntity> InteractWithTag<LivingEntity, T> of(TagKey<EntityType<?>> tag, int interactionRange, Predicate<T> targetFilter, MemoryModuleType<T> memory, float speedModifier, int maxDist) {
      return new InteractWithTag<>(tag, interactionRange, e -> true, targetFilter, memory, speedModifier, maxDist);
   }

   @Override
   protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
      return this.selfFilter.test(entity) && this.seesAtLeastOneValidTarget(entity);
   }

   private boolean seesAtLeastOneValidTarget(E entity) {
      NearestVisibleLivingEntities nearest = entity.getBrain().getMemory(MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES).get();
      // Distance is ignored here, so a successful start check does not ensure that start finds a
      // target in range.
      return nearest.contains(this::isTargetValid);
   }

   private boolean isTargetValid(LivingEntity target) {
      // The cast assumes every entity of a tagged type is a T, and the typed filter runs only
      // after the tag check.
      return target.getType().is(tag) && this.targetFilter.test((T) target);
   }

   @Override
   protected void start(ServerLevel level, E entity, long gameTime) {
      Brain<?> brain = entity.getBrain();
      Optional<NearestVisibleLivingEntities> optional = brain.getMemory(MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES);
      if (!optional.isEmpty()) {
         NearestVisibleLivingEntities nearest = optional.get();
         // findClosest gives the nearest entity that passes canInteract, or nothing, in which case
         // no memory changes.
         nearest.findClosest(target -> this.canInteract(entity, target)).ifPresent(target -> {
            brain.setMemory(memory, (T) target);
            // true makes the look tracker aim at the target's eyes, while the walk tracker's false
            // uses its feet position.
            brain.setMemory(MemoryModuleType.LOOK_TARGET, new EntityTracker(target, true));
            brain.setMemory(MemoryModuleType.WALK_TARGET, new WalkTarget(new EntityTracker(target, false), speedModifier, maxDist));
         });
      }
   }

   private boolean canInteract(E entity, LivingEntity target) {
      return target.getType().is(tag) && target.distanceToSqr(entity) <= this.interactionRangeSqr && this.targetFilter.test((T) target);
   }
}

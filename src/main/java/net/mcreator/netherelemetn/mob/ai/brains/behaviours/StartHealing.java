/*
 * Chooses a heal target for a mob and stores it in the HEAL_TARGET memory, ready for a behaviour
 * that acts on that memory. It runs only while no heal target is remembered. A caller-supplied
 * predicate gates it, and a finder function supplies the candidate. The static setHealTarget can
 * also be called directly to assign a target the same way.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public class StartHealing<E extends Mob> extends Behavior<E> {

  private final Predicate<E> canHealPredicate;
  private final Function<E, Optional<? extends LivingEntity>> targetFinderFunction;

  public StartHealing(Predicate<E> healPredicate,
      Function<E, Optional<? extends LivingEntity>> targetFinderFunction) {
    this(healPredicate, targetFinderFunction, 60);
  }

  public StartHealing(Predicate<E> healPredicate,
      Function<E, Optional<? extends LivingEntity>> targetFinderFunction, int durationIn) {
    // HEAL_TARGET must be absent, so a stored target is never replaced by this behaviour; the
    // duration defaults to 60 ticks through the two-argument constructor.
    super(ImmutableMap.of(ModMemoryModuleTypes.HEAL_TARGET.get(), MemoryStatus.VALUE_ABSENT,
        MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, MemoryStatus.REGISTERED), durationIn);
    this.canHealPredicate = healPredicate;
    this.targetFinderFunction = targetFinderFunction;
  }

  public StartHealing(Function<E, Optional<? extends LivingEntity>> targetFinderFunction) {
    // Uses a predicate that always passes, so only the finder decides.
    this((mob) -> true, targetFinderFunction);
  }

  @Override
  protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
    if (!this.canHealPredicate.test(entity)) {
      return false;
    }
    var optional = this.targetFinderFunction.apply(entity);
    // The candidate must pass the mob's canAttack check as well as exist; an empty Optional blocks
    // the start.
    return optional.isPresent() && entity.canAttack(optional.get());
  }

  @Override
  protected void start(ServerLevel level, E entity, long time) {
    // The finder runs again rather than reusing the start check's result; if it now returns empty,
    // no memory is written.
    this.targetFinderFunction.apply(entity)
        .ifPresent((target) -> setHealTarget(entity, target));
  }

  public static <E extends Mob> void setHealTarget(E entity, LivingEntity target) {
    var brain = entity.getBrain();
    brain.setMemory(ModMemoryModuleTypes.HEAL_TARGET.get(), target);
    // Clears any stale unreachable-walk timestamp so the new target starts with a fresh reach
    // state.
    brain.eraseMemory(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE);
  }
}

/*
 * Drives the Unbreakable's close-range attack against its ATTACK_TARGET memory. It starts when the
 * target is visible within 8 blocks and no attack cooldown is set. It then holds the mob still,
 * facing the target, while attackAnimationTick stays above zero. A hit is applied on the tick that
 * counter equals 20, and when the behaviour ends it writes ATTACK_COOLING_DOWN to block an
 * immediate restart.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public class UnbreakableMeleeAttack extends Behavior<Unbreakable> {

  /**
   * Expiry in ticks for the ATTACK_COOLING_DOWN memory written in stop.
   */
  private final int cooldownBetweenAttacks;

  public UnbreakableMeleeAttack(int cooldownBetweenAttacks) {
    super(
        ImmutableMap.of(
            MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
            MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT,
            MemoryModuleType.ATTACK_COOLING_DOWN, MemoryStatus.VALUE_ABSENT
        ),
        600, 600);
    this.cooldownBetweenAttacks = cooldownBetweenAttacks;
  }

  @Override
  protected boolean checkExtraStartConditions(ServerLevel level, Unbreakable entity) {
    var target = this.getAttackTarget(entity);
    return entity.hasLineOfSight(target) && entity.distanceTo(target) <= 8;
  }

  @Override
  protected void start(ServerLevel level, Unbreakable entity, long time) {
    var target = this.getAttackTarget(entity);
    entity.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
    entity.getNavigation().stop();
    // Loading this counter is what keeps canStillUse true; the run lasts until it is no longer
    // above zero, within the 600-tick cap.
    entity.attackAnimationTick = 38;
    level.broadcastEntityEvent(entity, (byte) 4);
  }

  @Override
  protected void tick(ServerLevel level, Unbreakable entity, long time) {
    super.tick(level, entity, time);

    var target = this.getAttackTarget(entity);

    if (target != null)
      entity.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
    entity.getNavigation().stop();

    // The hit lands partway through the attack animation
    if (target != null && entity.attackAnimationTick == 20
        && entity.distanceTo(target) <= 9 && entity.hasLineOfSight(target)) {
      entity.doHurtTarget(target);
    }
  }

  @Override
  protected boolean canStillUse(ServerLevel level, Unbreakable entity, long time) {
    return this.moreWorkToDo(entity);
  }

  @Override
  protected void stop(ServerLevel level, Unbreakable entity, long time) {
    super.stop(level, entity, time);
    // Written on every stop, including a stop forced by the 600-tick cap.
    entity.getBrain().setMemoryWithExpiry(MemoryModuleType.ATTACK_COOLING_DOWN, true, this.cooldownBetweenAttacks);
  }

  private boolean moreWorkToDo(Unbreakable entity) {
    // Progress depends only on the animation counter, not on whether the target is still alive or
    // remembered.
    return entity.attackAnimationTick > 0;
  }

  private LivingEntity getAttackTarget(Unbreakable entity) {
    return entity.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
  }
}

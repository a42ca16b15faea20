/*
 * Drives the Unbreakable's ranged attack, which launches a magma cube at its ATTACK_TARGET from 8
 * to 24 blocks away. A run begins with a charge counter. When both the charge and shoot counters
 * are spent, it starts a shoot animation, and it fires exactly once when that animation counter
 * reaches 25. firedThisActivation carries this state across ticks and is reset in start. Stopping
 * sets SHOOT_COOLING_DOWN for the configured number of ticks.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.mcreator.netherelemetn.mob.projectile.MagmaCubeProjectile;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.mcreator.netherelemetn.util.PositionUtils;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.EventHooks;

public class UnbreakableShootAttack extends Behavior<Unbreakable> {

  private final int cooldownBetweenAttacks;

  /**
   * Reset in start; it stops a second shot and a second shoot animation within one run.
   */
  private boolean firedThisActivation;

  public UnbreakableShootAttack(int cooldownBetweenAttacks) {
    super(
        ImmutableMap.of(
            MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
            MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT,
            ModMemoryModuleTypes.SHOOT_COOLING_DOWN.get(), MemoryStatus.VALUE_ABSENT
        ),
        600, 600);
    this.cooldownBetweenAttacks = cooldownBetweenAttacks;
  }

  @Override
  protected boolean checkExtraStartConditions(ServerLevel level, Unbreakable entity) {
    var target = this.getAttackTarget(entity);
    // The lower bound of more than 8 blocks sits just beyond the melee behaviour's start range of
    // 8 or less, and attackAnimationTick must be spent, so a shot never starts during a melee
    // swing.
    return entity.hasLineOfSight(target) && entity.distanceTo(target) <= 24
        && entity.distanceTo(target) > 8 && entity.attackAnimationTick <= 0;
  }

  @Override
  protected void start(ServerLevel level, Unbreakable entity, long time) {
    var target = this.getAttackTarget(entity);
    entity.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
    entity.getNavigation().stop();
    this.firedThisActivation = false;
    // The shoot animation cannot begin until this charge counter reaches zero.
    entity.chargingAnimationTick = 50;
    level.broadcastEntityEvent(entity, (byte) 12);
  }

  @Override
  protected void tick(ServerLevel level, Unbreakable entity, long time) {
    super.tick(level, entity, time);

    var target = this.getAttackTarget(entity);
    if (target != null)
      entity.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
    entity.getNavigation().stop();
    // Requiring shootAnimationTick of zero or less keeps this from restarting an animation already
    // in progress.
    if (target != null && entity.chargingAnimationTick <= 0 && entity.shootAnimationTick <= 0 && !this.firedThisActivation) {
      entity.shootAnimationTick = 49;
      level.broadcastEntityEvent(entity, (byte) 11);
    }
    // The shot fires only on the tick the counter equals 25; marking it first keeps it to one per
    // run.
    if (target != null && entity.shootAnimationTick == 25 && !this.firedThisActivation) {
      this.firedThisActivation = true;
      // Shoot magma cube
      var magmaCube = new MagmaCubeProjectile(level, entity);
      Vec3 magmaPos = PositionUtils.getOffsetPos(entity, 0.5, 5.0D, 0.0D, entity.yBodyRot);
      double deltaX = target.getX() - magmaPos.x;
      // Aims at one third of the target's height rather than its feet.
      double deltaY = target.getY(0.3333333333333333D) - magmaPos.y;
      double deltaZ = target.getZ() - magmaPos.z;
      double horizontalDistance = Math.sqrt(deltaX * deltaX +  deltaZ * deltaZ);
      magmaCube.moveTo(magmaPos);
      // Adds 10 percent of the horizontal distance to the vertical aim to arc the shot; at 20
      // blocks horizontal, deltaY gains 2.0. The speed is 1.6 and the spread is 3.0.
      magmaCube.shoot(deltaX, deltaY + horizontalDistance * 0.1F, deltaZ, 1.6F, 3.0F);
      // The cube destroys blocks only when the mob-griefing check allows it; otherwise blocks are
      // kept.
      magmaCube.blockInteraction = EventHooks.canEntityGrief(level, entity) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.KEEP;
      entity.playSound(SoundEvents.MAGMA_CUBE_JUMP, 3.0F, MiscUtils.randomSoundPitch() * 0.6F);
      level.addFreshEntity(magmaCube);
    }
  }

  @Override
  protected boolean canStillUse(ServerLevel level, Unbreakable entity, long time) {
    // Before firing, the run lasts as long as a target exists; after firing, it lasts only until
    // the shoot animation counter runs out, even if the target is gone.
    return (!this.firedThisActivation && this.getAttackTarget(entity) != null) || entity.shootAnimationTick > 0;
  }

  @Override
  protected void stop(ServerLevel level, Unbreakable entity, long time) {
    super.stop(level, entity, time);
    // Blocks a restart through the SHOOT_COOLING_DOWN absence condition for cooldownBetweenAttacks
    // ticks.
    entity.getBrain().setMemoryWithExpiry(ModMemoryModuleTypes.SHOOT_COOLING_DOWN.get(), true, this.cooldownBetweenAttacks);
  }

  private LivingEntity getAttackTarget(Unbreakable entity) {
    return entity.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
  }
}

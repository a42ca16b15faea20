/*
 * Runs the spore medic's healing stance toward the entity held in its HEAL_TARGET memory. It
 * starts only when that target is visible and within 4 blocks. While it runs, the medic faces the
 * target, stays still and keeps its shooting flag on. The flag is cleared and an entity event is
 * broadcast when it ends.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.mob.piglin.SporeMedic;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public class SporeMedicHealAllies extends Behavior<SporeMedic> {
  public SporeMedicHealAllies() {
    // A HEAL_TARGET value must be present before the behaviour can start; min and max durations of
    // 600 give every run a fixed cap of 600 ticks.
    super(ImmutableMap.of(MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
        ModMemoryModuleTypes.HEAL_TARGET.get(), MemoryStatus.VALUE_PRESENT), 600, 600);
  }

  @Override
  protected boolean checkExtraStartConditions(ServerLevel level, SporeMedic entity) {
    var target = this.getHealTarget(entity);
    // The target cannot be null here, because the entry conditions already require a HEAL_TARGET
    // value.
    return entity.hasLineOfSight(target) && entity.distanceTo(target) <= 4;
  }

  @Override
  protected void start(ServerLevel level, SporeMedic entity, long time) {
    var target = this.getHealTarget(entity);
    entity.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
    entity.getNavigation().stop();
    // Turned on at start and required by canStillUse, so clearing it anywhere else ends the
    // behaviour on the next check.
    entity.shooting = true;
    level.broadcastEntityEvent(entity, (byte) 4);
  }

  @Override
  protected void tick(ServerLevel level, SporeMedic entity, long time) {
    super.tick(level, entity, time);

    var target = this.getHealTarget(entity);

    // The memory can be erased mid-run, so tick must tolerate a null target.
    if (target != null)
      entity.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
    entity.getNavigation().stop();
  }

  @Override
  protected boolean canStillUse(ServerLevel level, SporeMedic entity, long time) {
    var target = this.getHealTarget(entity);
    // Continuing allows 5 blocks against the 4 needed to start, so a target that drifts to 4.5
    // blocks does not stop the stance.
    return entity.shooting && target != null && entity.distanceTo(target) <= 5;
  }

  @Override
  protected void stop(ServerLevel level, SporeMedic entity, long time) {
    super.stop(level, entity, time);
    // Undoes the flag set in start, so the next run begins from a cleared state.
    entity.shooting = false;
    level.broadcastEntityEvent(entity, (byte) 11);
  }

  private LivingEntity getHealTarget(SporeMedic medic) {
    return medic.getBrain().getMemory(ModMemoryModuleTypes.HEAL_TARGET.get()).orElse(null);
  }
}

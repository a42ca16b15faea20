/*
 * Brain behaviour that, on start and on every tick after that, overwrites LOOK_TARGET with a
 * tracker on the remembered ATTACK_TARGET, and ends once that memory is gone.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.behavior.EntityTracker;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

/** Keeps the look target on the attack target while there is one. */
public class LookAtAttackTarget extends Behavior<Mob> {
    public LookAtAttackTarget() {
        super(ImmutableMap.of(MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED, MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT));
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Mob mob, long gameTime) {
        // This is checked before each tick, so the get() in tick finds a value.
        return mob.getBrain().hasMemoryValue(MemoryModuleType.ATTACK_TARGET);
    }

    @Override
    protected void start(ServerLevel level, Mob mob, long gameTime) {
        // Sets the look target at once rather than a tick later; the entry condition requires
        // ATTACK_TARGET, so the get() succeeds.
        tick(level, mob, gameTime);
    }

    @Override
    protected void tick(ServerLevel level, Mob mob, long gameTime) {
        // Passing true makes the tracker follow the target's eye height.
        mob.getBrain().setMemory(MemoryModuleType.LOOK_TARGET, new EntityTracker(mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).get(), true));
    }
}

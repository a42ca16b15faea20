// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.LookAtTargetSink: turns the mob's head to its look target while that lasts.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.phys.Vec3;

public class LookAtTargetSink extends Behavior<Mob> {
    public LookAtTargetSink(int minDuration, int maxDuration) {
        super(ImmutableMap.of(MemoryModuleType.LOOK_TARGET, MemoryStatus.VALUE_PRESENT), minDuration, maxDuration);
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Mob mob, long gameTime) {
        // Any live entity target is kept; Minecraft also drops a target the mob no longer sees
        // among nearby visible entities.
        return mob.getBrain().getMemory(MemoryModuleType.LOOK_TARGET).filter(target -> !(target instanceof EntityTracker tracker) || tracker.getEntity().isAlive()).isPresent();
    }

    @Override
    protected void tick(ServerLevel level, Mob mob, long gameTime) {
        Vec3 pos = mob.getBrain().getMemory(MemoryModuleType.LOOK_TARGET).get().currentPosition();
        mob.getLookControl().setLookAt(pos.x, pos.y, pos.z);
    }

    @Override
    protected void stop(ServerLevel level, Mob mob, long gameTime) {
        mob.getBrain().eraseMemory(MemoryModuleType.LOOK_TARGET);
    }
}

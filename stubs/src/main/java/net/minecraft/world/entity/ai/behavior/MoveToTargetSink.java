// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.MoveToTargetSink: walks the mob to its walk target, erasing it once reached.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.phys.Vec3;

public class MoveToTargetSink extends Behavior<Mob> {
    public MoveToTargetSink() {
        super(ImmutableMap.of(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, MemoryStatus.REGISTERED, MemoryModuleType.PATH, MemoryStatus.VALUE_ABSENT,
                MemoryModuleType.WALK_TARGET, MemoryStatus.VALUE_PRESENT), 150, 250);
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, Mob mob) {
        if (reached(mob, mob.getBrain().getMemory(MemoryModuleType.WALK_TARGET).get())) {
            mob.getBrain().eraseMemory(MemoryModuleType.WALK_TARGET);
            return false;
        }
        return true;
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Mob mob, long gameTime) {
        return mob.getBrain().getMemory(MemoryModuleType.WALK_TARGET).filter(target -> !reached(mob, target)).isPresent();
    }

    @Override
    protected void start(ServerLevel level, Mob mob, long gameTime) {
        tick(level, mob, gameTime);
    }

    @Override
    protected void tick(ServerLevel level, Mob mob, long gameTime) {
        WalkTarget target = mob.getBrain().getMemory(MemoryModuleType.WALK_TARGET).get();
        Vec3 pos = target.getTarget().currentPosition();
        // Unlike Minecraft's, no path is computed or stored in PATH and
        // CANT_REACH_WALK_TARGET_SINCE is never set, so an unreachable target stays in memory.
        mob.getNavigation().moveTo(pos.x, pos.y, pos.z, target.getSpeedModifier());
    }

    @Override
    protected void stop(ServerLevel level, Mob mob, long gameTime) {
        mob.getBrain().getMemory(MemoryModuleType.WALK_TARGET).filter(target -> reached(mob, target)).ifPresent(target -> mob.getBrain().eraseMemory(MemoryModuleType.WALK_TARGET));
        mob.getNavigation().stop();
    }

    private static boolean reached(Mob mob, WalkTarget target) {
        BlockPos to = target.getTarget().currentBlockPosition();
        BlockPos at = mob.blockPosition();
        return Math.abs(to.getX() - at.getX()) + Math.abs(to.getY() - at.getY()) + Math.abs(to.getZ() - at.getZ()) <= target.getCloseEnoughDist();
    }
}

// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.StrollAroundPoi: every 180 ticks at most, strolls to a random spot while within range of the remembered place.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;

public final class StrollAroundPoi {
    private StrollAroundPoi() {
    }

    public static BehaviorControl<Mob> create(MemoryModuleType<GlobalPos> poi, float speedModifier, int maxDistFromPoi) {
        return new Behavior<Mob>(ImmutableMap.of(MemoryModuleType.WALK_TARGET, MemoryStatus.REGISTERED, poi, MemoryStatus.VALUE_PRESENT)) {
            private long nextOkStartTime;

            @Override
            protected boolean checkExtraStartConditions(ServerLevel level, Mob mob) {
                GlobalPos pos = mob.getBrain().getMemory(poi).get();
                return pos.dimension() == level.dimension() && mob.distanceToSqr(pos.pos().getX() + 0.5, pos.pos().getY() + 0.5, pos.pos().getZ() + 0.5) < (double) maxDistFromPoi * maxDistFromPoi
                        && level.getGameTime() > nextOkStartTime;
            }

            @Override
            protected void start(ServerLevel level, Mob mob, long gameTime) {
                mob.getBrain().setMemory(MemoryModuleType.WALK_TARGET, new WalkTarget(RandomStroll.randomPos(mob, 15), speedModifier, 1));
                nextOkStartTime = gameTime + 180L;
            }
        };
    }
}

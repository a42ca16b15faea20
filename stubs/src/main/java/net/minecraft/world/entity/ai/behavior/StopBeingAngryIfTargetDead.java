// Stand-in for Minecraft's StopBeingAngryIfTargetDead: forgets the anger once its target is dead or gone from the level.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public final class StopBeingAngryIfTargetDead {
    private StopBeingAngryIfTargetDead() {
    }

    public static <E extends Mob> BehaviorControl<E> create() {
        return new Behavior<E>(ImmutableMap.of(MemoryModuleType.ANGRY_AT, MemoryStatus.VALUE_PRESENT)) {
            @Override
            protected void start(ServerLevel level, E mob, long gameTime) {
                // Unlike Minecraft, this stub also forgets a missing target and ignores the
                // forgiveDeadPlayers rule for dead players.
                if (!(level.getEntity(mob.getBrain().getMemory(MemoryModuleType.ANGRY_AT).get()) instanceof LivingEntity target) || target.isDeadOrDying()) {
                    mob.getBrain().eraseMemory(MemoryModuleType.ANGRY_AT);
                }
            }
        };
    }
}

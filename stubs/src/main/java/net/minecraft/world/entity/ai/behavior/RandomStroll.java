// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.RandomStroll: with nowhere to walk, walks to a random spot nearby (the stand-in's ground is flat).
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;

public final class RandomStroll {
    private RandomStroll() {
    }

    public static BehaviorControl<Mob> stroll(float speedModifier) {
        return new Behavior<Mob>(ImmutableMap.of(MemoryModuleType.WALK_TARGET, MemoryStatus.VALUE_ABSENT)) {
            @Override
            protected void start(ServerLevel level, Mob mob, long gameTime) {
                mob.getBrain().setMemory(MemoryModuleType.WALK_TARGET, new WalkTarget(randomPos(mob, 10), speedModifier, 0));
            }
        };
    }

    static BlockPos randomPos(Mob mob, int range) {
        // Takes any x and z offset within the range at the same y; Minecraft's stroll searches
        // land spots with vertical range 7.
        return mob.blockPosition().offset(mob.getRandom().nextInt(2 * range + 1) - range, 0, mob.getRandom().nextInt(2 * range + 1) - range);
    }
}

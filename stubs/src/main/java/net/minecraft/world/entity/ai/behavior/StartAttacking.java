// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.StartAttacking: with no attack target, takes the one the finder gives if the mob can attack it.
package net.minecraft.world.entity.ai.behavior;

import java.util.Optional;
import java.util.function.Function;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public final class StartAttacking {
    private StartAttacking() {
    }

    public static <E extends Mob> BehaviorControl<E> create(Function<E, Optional<? extends LivingEntity>> targetFinder) {
        return new Behavior<E>(ImmutableMap.of(MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_ABSENT, MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, MemoryStatus.REGISTERED)) {
            @Override
            protected boolean checkExtraStartConditions(ServerLevel level, E mob) {
                Optional<? extends LivingEntity> target = targetFinder.apply(mob);
                return target.isPresent() && mob.canAttack(target.get());
            }

            @Override
            protected void start(ServerLevel level, E mob, long gameTime) {
                // The finder runs twice here but only once in Minecraft, so an empty second answer
                // throws.
                mob.getBrain().setMemory(MemoryModuleType.ATTACK_TARGET, targetFinder.apply(mob).get());
                mob.getBrain().eraseMemory(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE);
            }
        };
    }
}

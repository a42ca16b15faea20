// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid: erases the attack target once it is dead, elsewhere, unattackable, out of reach too long, or the predicate says stop.
package net.minecraft.world.entity.ai.behavior;

import java.util.function.Predicate;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public final class StopAttackingIfTargetInvalid {
    private static final int TIMEOUT_TO_GET_WITHIN_ATTACK_RANGE = 200;

    private StopAttackingIfTargetInvalid() {
    }

    public static <E extends Mob> BehaviorControl<E> create(Predicate<LivingEntity> canStopAttacking) {
        return new Behavior<E>(ImmutableMap.of(MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT, MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, MemoryStatus.REGISTERED)) {
            @Override
            protected void start(ServerLevel level, E mob, long gameTime) {
                LivingEntity target = mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).get();
                boolean tired = mob.getBrain().getMemory(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE).filter(since -> gameTime - since > TIMEOUT_TO_GET_WITHIN_ATTACK_RANGE).isPresent();
                if (!mob.canAttack(target) || tired || !target.isAlive() || target.level() != mob.level() || canStopAttacking.test(target)) {
                    mob.getBrain().eraseMemory(MemoryModuleType.ATTACK_TARGET);
                }
            }
        };
    }
}

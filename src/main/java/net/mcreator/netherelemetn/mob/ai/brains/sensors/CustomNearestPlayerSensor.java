/*
 * Sensor that checks each player in the level, keeps the living ones within RANGE and orders them
 * nearest first. From that ordered list it derives the nearest player in sight and the nearest one
 * that can be attacked, using the CustomSensor predicates.
 */
package net.mcreator.netherelemetn.mob.ai.brains.sensors;

import com.google.common.collect.ImmutableSet;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.player.Player;

/** The players within range, nearest first; the nearest seen, and the nearest seen that can be attacked. */
public class CustomNearestPlayerSensor extends CustomSensor<LivingEntity> {
    @Override
    public Set<MemoryModuleType<?>> requires() {
        // Declares the three memories it writes.
        return ImmutableSet.of(MemoryModuleType.NEAREST_PLAYERS, MemoryModuleType.NEAREST_VISIBLE_PLAYER, MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER);
    }

    @Override
    protected void doTick(ServerLevel level, LivingEntity entity) {
        // The map widens each element to Player so the list fits NEAREST_PLAYERS; the sort uses
        // squared distance to the sensing entity.
        List<Player> players = level.players().stream().filter(player -> player.isAlive() && entity.closerThan(player, RANGE))
                .sorted(Comparator.comparingDouble(entity::distanceToSqr)).<Player>map(player -> player).toList();
        entity.getBrain().setMemory(MemoryModuleType.NEAREST_PLAYERS, players);
        // findFirst on the sorted stream yields the nearest match; an empty Optional clears the
        // memory.
        entity.getBrain().setMemory(MemoryModuleType.NEAREST_VISIBLE_PLAYER, players.stream().filter(player -> isEntityTargetable(entity, player)).findFirst());
        // This adds canAttack on top of the visibility test, so it may pick a player farther away
        // than the visible one, or none.
        entity.getBrain().setMemory(MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER, players.stream().filter(player -> isEntityAttackable(entity, player)).findFirst());
    }
}

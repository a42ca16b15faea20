// Stand-in for Minecraft's net.minecraft.world.entity.ai.memory.MemoryModuleType: the key of a brain memory.
package net.minecraft.world.entity.ai.memory;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.GlobalPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.PositionTracker;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;

/**
 * Types here are plain objects, never registered, unlike Minecraft's, which are entered in the
 * game's registry by name.
 */
public class MemoryModuleType<U> {
    public static final MemoryModuleType<PositionTracker> LOOK_TARGET = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<WalkTarget> WALK_TARGET = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Long> CANT_REACH_WALK_TARGET_SINCE = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<NearestVisibleLivingEntities> NEAREST_VISIBLE_LIVING_ENTITIES = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<List<LivingEntity>> NEAREST_LIVING_ENTITIES = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<LivingEntity> ATTACK_TARGET = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<UUID> ANGRY_AT = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<List<Player>> NEAREST_PLAYERS = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Player> NEAREST_VISIBLE_PLAYER = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Player> NEAREST_VISIBLE_ATTACKABLE_PLAYER = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<List<AbstractPiglin>> NEARBY_ADULT_PIGLINS = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Mob> NEAREST_VISIBLE_NEMESIS = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<LivingEntity> INTERACTION_TARGET = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Boolean> ATTACK_COOLING_DOWN = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<GlobalPos> HOME = new MemoryModuleType<>(Optional.empty());
    /** The path being walked; only ever a key here, as the stand-in's navigation walks straight. */
    public static final MemoryModuleType<Object> PATH = new MemoryModuleType<>(Optional.empty());

    /**
     * The codec is dropped, unlike Minecraft, which keeps it so the memory can be saved.
     */
    public MemoryModuleType(Optional<?> codec) {
    }
}

// Stand-in for Minecraft's net.minecraft.world.entity.MobSpawnType: why a mob was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL,
    TRIGGERED,
    MOB_SUMMONED,
    EVENT,
    SPAWN_EGG,
    COMMAND
}

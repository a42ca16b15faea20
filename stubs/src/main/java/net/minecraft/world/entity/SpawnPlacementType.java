// Stand-in for Minecraft's net.minecraft.world.entity.SpawnPlacementType: how a spawn spot is placed.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}

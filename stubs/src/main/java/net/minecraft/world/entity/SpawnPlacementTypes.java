// Stand-in for Minecraft's net.minecraft.world.entity.SpawnPlacementTypes.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
    /**
     * Unlike Minecraft's ON_GROUND, this one checks nothing about the spot.
     */
    SpawnPlacementType ON_GROUND = new SpawnPlacementType() {
    };
}

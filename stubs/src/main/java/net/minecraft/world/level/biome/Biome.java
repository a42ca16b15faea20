// Stand-in for Minecraft's net.minecraft.world.level.biome.Biome: biomes are told apart by their keys only.
package net.minecraft.world.level.biome;

public class Biome {
}

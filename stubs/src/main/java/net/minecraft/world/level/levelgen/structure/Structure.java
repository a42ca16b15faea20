// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.Structure: a kind of generated structure (bastion, village...).
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}

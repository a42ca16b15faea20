// Stand-in for Minecraft's net.minecraft.world.level.block.entity.ChestBlockEntity: a chest's block entity (no inventory here).
package net.minecraft.world.level.block.entity;

public class ChestBlockEntity extends BlockEntity {
}

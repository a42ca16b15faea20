// Stand-in for Minecraft's net.minecraft.world.level.block.entity.ChestBlockEntity: a chest's block entity (no inventory here).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class ChestBlockEntity extends BlockEntity {
    public ChestBlockEntity(BlockPos pos) {
        super(pos);
    }
}

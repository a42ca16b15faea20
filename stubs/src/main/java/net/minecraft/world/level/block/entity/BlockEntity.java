// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BlockEntity: the data a block keeps at its position, with NeoForge's persistent data.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;

public abstract class BlockEntity {
    private final CompoundTag persistentData = new CompoundTag();

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /** Marks the block entity to be saved with its chunk; chunks are not saved here. */
    public void setChanged() {
    }
}

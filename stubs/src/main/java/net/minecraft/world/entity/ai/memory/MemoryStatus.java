// Stand-in for Minecraft's net.minecraft.world.entity.ai.memory.MemoryStatus: what a behaviour needs of a memory.
package net.minecraft.world.entity.ai.memory;

public enum MemoryStatus {
    VALUE_PRESENT,
    VALUE_ABSENT,
    REGISTERED
}

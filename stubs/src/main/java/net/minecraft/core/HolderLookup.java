// Stand-in for Minecraft's net.minecraft.core.HolderLookup: the registry access saved data is written with.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}

// Stand-in for Minecraft's net.minecraft.world.Container: an inventory (a horse's saddle and armour slots).
package net.minecraft.world;

public interface Container {
}

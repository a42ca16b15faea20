// Stand-in for Minecraft's net.minecraft.client.resources.sounds.SoundInstance: a sound to play, by its id.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation getLocation();
}

// Stand-in for Minecraft's net.minecraft.sounds.SoundSource: the volume channel a sound plays on.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL
}

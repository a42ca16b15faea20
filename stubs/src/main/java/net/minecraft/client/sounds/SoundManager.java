// Stand-in for Minecraft's net.minecraft.client.sounds.SoundManager: keeps the set of sounds now playing.
package net.minecraft.client.sounds;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final Set<SoundInstance> playing = new LinkedHashSet<>();

    /**
     * Plays nothing; the sound stays active until stopped, never ending by itself.
     */
    public void play(SoundInstance sound) {
        playing.add(sound);
    }

    public void stop(SoundInstance sound) {
        playing.remove(sound);
    }

    public boolean isActive(SoundInstance sound) {
        return playing.contains(sound);
    }

    public Set<SoundInstance> getPlayingSounds() {
        return Collections.unmodifiableSet(playing);
    }
}

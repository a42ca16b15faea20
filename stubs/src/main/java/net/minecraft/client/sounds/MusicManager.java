// Stand-in for Minecraft's net.minecraft.client.sounds.MusicManager: the game's own background music.
package net.minecraft.client.sounds;

public class MusicManager {
    public void stopPlaying() {
        // this stand-in starts no vanilla music, so there is none to stop
    }
}

/*
 * Plays the mod's Endless Night music on the client while the active flag is set, alternating at
 * random between two tracks with a random pause. Each client tick does one of four things: stops
 * the track when inactive or when no level or player exists, waits while a track plays, counts
 * down the pause, or starts the next track. currentTrack and nextTrackDelay are static state
 * shared by the tick handler and setActive.
 */
package net.mcreator.netherelemetn.event;

import net.mcreator.netherelemetn.init.ModSoundEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.util.RandomSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class EndlessNightMusicHandler {

    private static final int RESTART_DELAY_TICKS = 100;
    /**
     * Used as the bound of nextInt, so the remix is picked with a 1 in 8 chance.
     */
    private static final int PIGSTEP_REMIX_CHANCE = 8;

    private static final RandomSource RANDOM = RandomSource.create();

    private static boolean active;
    private static SoundInstance currentTrack;
    private static int nextTrackDelay;

    public static void register() {
        NeoForge.EVENT_BUS.register(EndlessNightMusicHandler.class);
    }

    public static void setActive(boolean value) {
        active = value;
        // Turning off stops the track at once and clears the pause, so the next activation starts
        // music on its first tick.
        if (!value) {
            stopCurrentTrack();
            nextTrackDelay = 0;
        }
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (!active || minecraft.level == null || minecraft.player == null) {
            if (currentTrack != null) {
                stopCurrentTrack();
            }
            return;
        }

        // nextTrackDelay is set when a track starts but only counts down below, after the track
        // has stopped playing.
        if (currentTrack != null && minecraft.getSoundManager().isActive(currentTrack)) {
            return;
        }

        currentTrack = null;
        if (nextTrackDelay > 0) {
            nextTrackDelay--;
            return;
        }

        playNextTrack(minecraft);
    }

    private static void playNextTrack(Minecraft minecraft) {
        boolean useRemix = RANDOM.nextInt(PIGSTEP_REMIX_CHANCE) == 0;
        currentTrack = SimpleSoundInstance.forMusic(useRemix
                ? ModSoundEvents.ENDLESS_NIGHT_PIGSTEP_REMIX.get()
                : ModSoundEvents.ENDLESS_NIGHT_MARCH_OF_SWINE.get());
        // Vanilla music is stopped first so the two do not play together when the track starts.
        minecraft.getMusicManager().stopPlaying();
        minecraft.getSoundManager().play(currentTrack);
        // The pause is 100 to 179 ticks; for example, nextInt returning 30 gives 130 ticks after
        // the track ends.
        nextTrackDelay = RESTART_DELAY_TICKS + RANDOM.nextInt(80);
    }

    private static void stopCurrentTrack() {
        Minecraft minecraft = Minecraft.getInstance();
        if (currentTrack != null) {
            minecraft.getSoundManager().stop(currentTrack);
            currentTrack = null;
        }
    }
}

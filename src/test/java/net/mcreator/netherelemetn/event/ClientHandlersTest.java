/*
 * Checks the client handlers for End fog and the Endless Night music by posting NeoForge events on
 * the bus and reading back what the handlers changed. The Minecraft instance is shared, so enter
 * sets its level and player, and reset clears both after each test. Reset also turns both handlers
 * off, so no switch or world carries over into the next test. TestGame.load is called once before
 * any test.
 */
package net.mcreator.netherelemetn.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.shaders.FogShape;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.ModSoundEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

class ClientHandlersTest {
    private final Minecraft minecraft = Minecraft.getInstance();

    @BeforeAll
    static void setUp() {
        TestGame.load();
    }

    @AfterEach
    void reset() {
        // Both handlers are switched by static calls, so their state would otherwise outlive a
        // test.
        EndFogHandler.setActive(false);
        EndlessNightMusicHandler.setActive(false);
        minecraft.level = null;
        minecraft.player = null;
    }

    private void enter(ResourceKey<Level> dimension) {
        // The biome is always The End; only the dimension key changes between calls.
        minecraft.level = new ClientLevel(dimension, Biomes.THE_END, Difficulty.NORMAL);
        minecraft.player = new LocalPlayer(minecraft.level);
    }

    /**
     * Posts a fog event that starts at near 8, far 192, cylinder and a colour event that starts at
     * 0.5, 0.6, 0.7, then compares what the handlers left. Passing those same start values means
     * the fog was left untouched.
     */
    private void assertFog(float near, float far, FogShape shape, boolean canceled, float... rgb) {
        ViewportEvent.RenderFog fog = NeoForge.EVENT_BUS.post(new ViewportEvent.RenderFog(8.0F, 192.0F, FogShape.CYLINDER));
        ViewportEvent.ComputeFogColor color = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(0.5F, 0.6F, 0.7F));
        // Comparing lists reports all four values in one failure.
        assertEquals(List.of(near, far, shape, canceled), List.of(fog.getNearPlaneDistance(), fog.getFarPlaneDistance(), fog.getFogShape(), fog.isCanceled()));
        assertEquals(List.of(rgb[0], rgb[1], rgb[2]), List.of(color.getRed(), color.getGreen(), color.getBlue()));
    }

    @Test
    void endFogOnlyWhileActiveInTheEnd() {
        enter(Level.END);
        assertFog(8.0F, 192.0F, FogShape.CYLINDER, false, 0.5F, 0.6F, 0.7F);
        EndFogHandler.setActive(true);
        // In the End while active, the fog must become 0 to 24, spherical and canceled, and the
        // colour must be replaced.
        assertFog(0.0F, 24.0F, FogShape.SPHERE, true, 0.10F, 0.02F, 0.14F);
        enter(Level.NETHER);
        // The same active handler must leave the fog alone in the nether, so the dimension is
        // checked too.
        assertFog(8.0F, 192.0F, FogShape.CYLINDER, false, 0.5F, 0.6F, 0.7F);
    }

    @Test
    void musicPlaysOneTrackAndStopsWhenInactive() {
        enter(Level.OVERWORLD);
        // The same set is read after later changes, so the test expects it to show sounds as they
        // start and stop.
        Set<SoundInstance> playing = minecraft.getSoundManager().getPlayingSounds();
        EndlessNightMusicHandler.setActive(true);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        // Two ticks must still leave only one track playing, so the handler starts no second track
        // while one plays.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertEquals(1, playing.size());
        assertTrue(Set.of(ModSoundEvents.ENDLESS_NIGHT_MARCH_OF_SWINE.getId(), ModSoundEvents.ENDLESS_NIGHT_PIGSTEP_REMIX.getId())
                .contains(playing.iterator().next().getLocation()));
        EndlessNightMusicHandler.setActive(false);
        // Turning the handler off must stop the track at once, with no tick needed.
        assertTrue(playing.isEmpty());
    }

    @Test
    void musicStopsWhenThePlayerLeaves() {
        enter(Level.OVERWORLD);
        EndlessNightMusicHandler.setActive(true);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertEquals(1, minecraft.getSoundManager().getPlayingSounds().size());
        // With no player, the next tick must stop the music even though the handler is still
        // active.
        minecraft.player = null;
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertTrue(minecraft.getSoundManager().getPlayingSounds().isEmpty());
    }
}

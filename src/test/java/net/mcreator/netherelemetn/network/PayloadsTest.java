/*
 * Checks each custom payload end to end: it is sent to a server player, the player must receive an
 * equal payload, and then a client event is posted to see the payload's effect. One server player
 * and one client End level with a local player are shared by every test and are created once.
 * After each test the fog and music handlers are switched off, so state set by one test cannot
 * decide another test's result.
 */
package net.mcreator.netherelemetn.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.shaders.FogShape;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.event.EndFogHandler;
import net.mcreator.netherelemetn.event.EndlessNightMusicHandler;
import net.mcreator.netherelemetn.event.ShakeCameraHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

class PayloadsTest {
    /**
     * The client singleton holds the level and player that the client-side handlers read.
     */
    private static final Minecraft MINECRAFT = Minecraft.getInstance();
    private static ServerPlayer player;

    @BeforeAll
    static void setUp() {
        player = TestGame.addPlayer(TestGame.newServer().overworld(), 0, 64, 0);
        // The client level is the End dimension, and the fog and music handlers run against it.
        MINECRAFT.level = new ClientLevel(Level.END, Biomes.THE_END, Difficulty.NORMAL);
        MINECRAFT.player = new LocalPlayer(MINECRAFT.level);
    }

    @AfterEach
    void reset() {
        EndFogHandler.setActive(false);
        EndlessNightMusicHandler.setActive(false);
    }

    /** Sends through the payload's STREAM_CODEC to its handler; the player receives an equal payload. */
    private static void send(CustomPacketPayload payload) {
        PacketDistributor.sendToPlayer(player, payload);
        // Compares against the last payload in the received list, so payloads kept from earlier
        // tests cannot match by accident.
        assertEquals(payload, player.receivedPayloads.get(player.receivedPayloads.size() - 1));
    }

    @Test
    void endFogPayloadTurnsTheFogOn() {
        send(new EndFogPayload(true));
        // The fog handler cancels the render-fog event once it is active, so a cancelled event
        // shows that the payload turned the fog on.
        assertTrue(NeoForge.EVENT_BUS.post(new ViewportEvent.RenderFog(8.0F, 192.0F, FogShape.CYLINDER)).isCanceled());
    }

    @Test
    void musicPayloadStartsTheMusic() {
        send(new EndlessNightMusicPayload(true));
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        // After one client tick, exactly one sound must be playing: the music started by the
        // payload.
        assertEquals(1, MINECRAFT.getSoundManager().getPlayingSounds().size());
    }

    @Test
    void shakePayloadShakesTheCamera() {
        // Uses a far negative X, a deep negative Y and a very large Z so that the block position
        // must survive the codec with sign and range intact.
        send(new ShakeCameraPayload(300, 0.05F, new BlockPos(-70000, -64, 1234567), 12));
        ViewportEvent.ComputeCameraAngles angles = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(0.0F, 0.0F, 0.0F));
        // The test passes if any of yaw, pitch or roll moves away from zero.
        assertNotEquals(List.of(0.0F, 0.0F, 0.0F), List.of(angles.getYaw(), angles.getPitch(), angles.getRoll()));
    }
}

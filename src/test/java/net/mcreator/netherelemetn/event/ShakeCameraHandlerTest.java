/*
 * Checks ShakeCameraHandler.shake on both of its paths. With a server level it sends a
 * ShakeCameraPayload to players near the position. With a null level it shakes the local camera,
 * which is read through the ComputeCameraAngles event and must settle after client ticks.
 */
package net.mcreator.netherelemetn.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.network.ShakeCameraPayload;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

class ShakeCameraHandlerTest {
    @Test
    void shakeReachesPlayersWithinRangeOnly() {
        ServerLevel level = TestGame.newServer().overworld();
        ServerPlayer near = TestGame.addPlayer(level, 5, 64, 0);
        ServerPlayer far = TestGame.addPlayer(level, 20, 64, 0);
        BlockPos pos = new BlockPos(0, 64, 0);

        // The near player, 5 blocks away, must get the payload; the far one, 20 away, must get
        // nothing.
        ShakeCameraHandler.shake(level, 25, 0.07F, pos, 10);

        // The payload must carry the four arguments unchanged.
        assertEquals(List.of(new ShakeCameraPayload(25, 0.07F, pos, 10)), near.receivedPayloads);
        assertEquals(List.of(), far.receivedPayloads);
    }

    @Test
    void localShakeEndsAfterItsDuration() {
        TestGame.load();
        // A null level takes the local path, and the first number, 2, is how many ticks the shake
        // lasts.
        ShakeCameraHandler.shake(null, 2, 0.07F, BlockPos.ZERO, 10);
        assertNotEquals(List.of(0.0F, 0.0F, 0.0F), cameraAngles());
        // After two client ticks the shake has run out, and all angles must be back at zero.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertEquals(List.of(0.0F, 0.0F, 0.0F), cameraAngles());
    }

    private static List<Float> cameraAngles() {
        // Posts the event with all angles at zero, so any nonzero value comes from the handler.
        ViewportEvent.ComputeCameraAngles event = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(0.0F, 0.0F, 0.0F));
        return List.of(event.getYaw(), event.getPitch(), event.getRoll());
    }
}

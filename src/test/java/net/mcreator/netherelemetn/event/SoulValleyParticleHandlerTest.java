/*
 * Checks that soul particles are sent only to nether players inside a soul sand valley. The first
 * server's nether is turned into a valley around the origin and gets a player, and its overworld
 * gets a player too. A second server's nether, with no biome change, gets a player as well. Only
 * the valley level may record sends.
 */
package net.mcreator.netherelemetn.event;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.netherelemetn.TestGame;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class SoulValleyParticleHandlerTest {
    @Test
    void sendsSoulsOnlyToNetherPlayersInSoulSandValleyEveryTenTicks() {
        MinecraftServer server = TestGame.newServer();
        ServerLevel valley = server.getLevel(Level.NETHER);
        // The box spans 200 by 200 blocks around the origin and the full height, so it covers the
        // player's spot.
        valley.setBiome(new AABB(-100, -64, -100, 100, 320, 100), Biomes.SOUL_SAND_VALLEY);
        TestGame.addPlayer(valley, 0, 64, 0);
        TestGame.addPlayer(server.overworld(), 0, 64, 0);
        MinecraftServer wastes = TestGame.newServer();
        TestGame.addPlayer(wastes.getLevel(Level.NETHER), 0, 64, 0);

        for (int i = 0; i < 20; i++) {
            server.tickServer();
        }
        for (int i = 0; i < 10; i++) {
            wastes.tickServer();
        }
        // Twenty ticks on the first server must record exactly ten sends, all of them SOUL
        // particles.
        assertEquals(10, valley.sentParticles.size());
        assertTrue(valley.sentParticles.stream().allMatch(sent -> sent.type() == ParticleTypes.SOUL));
        assertTrue(server.overworld().sentParticles.isEmpty());
        assertTrue(wastes.getLevel(Level.NETHER).sentParticles.isEmpty());
    }
}

/*
 * Spawns soul particles on the server around players standing in the Nether's soul sand valley.
 * Every tenth server tick, five random points are tried near each Nether player inside the biome.
 * Each point that also lies in the biome gets one soul particle sent to clients. The counter is
 * static but the listener is an instance method, so an instance must be registered on the event
 * bus.
 */
package net.mcreator.netherelemetn.event;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class SoulValleyParticleHandler {

    private static final int CHECK_INTERVAL = 10;
    private static int tickCounter = 0;

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        tickCounter++;
        // Runs on every 10th tick, twice a second at the normal 20 ticks per second.
        if (tickCounter % CHECK_INTERVAL != 0) {
            return;
        }

        for (ServerLevel level : event.getServer().getAllLevels()) {
            if (level.dimension() != Level.NETHER) {
                continue;
            }

            level.players().forEach(player -> {
                BlockPos playerPos = player.blockPosition();
                if (!level.getBiome(playerPos).is(Biomes.SOUL_SAND_VALLEY)) {
                    return;
                }

                for (int i = 0; i < 5; i++) {
                    // Offsets span -9 to just under 9 horizontally and -1 to just under 5
                    // vertically; for example, nextDouble 0.5 gives the player's own x.
                    double x = player.getX() + level.random.nextDouble() * 18 - 9;
                    double y = player.getY() + level.random.nextDouble() * 6 - 1;
                    double z = player.getZ() + level.random.nextDouble() * 18 - 9;

                    BlockPos particlePos = BlockPos.containing(x, y, z);
                    // Each point is re-checked so particles near the biome edge are not spawned in
                    // neighbouring biomes.
                    if (level.getBiome(particlePos).is(Biomes.SOUL_SAND_VALLEY)) {
                        // One particle with a small spread of 0.05, 0.08 and 0.05 and a speed of
                        // 0.01.
                        level.sendParticles(
                                ParticleTypes.SOUL,
                                x,
                                y,
                                z,
                                1,
                                0.05,
                                0.08,
                                0.05,
                                0.01
                        );
                    }
                }
            });
        }
    }
}

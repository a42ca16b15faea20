/*
 * Checks that every field of the Endless Night saved data survives a save and a reload. Three
 * servers are built on the same storage map: the first reads the defaults, the second changes
 * every field and saves, and the third reads the saved values back.
 */
package net.mcreator.netherelemetn.worldevent;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.netherelemetn.TestGame;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class EndlessNightSavedDataTest {
    @Test
    void keepsEveryFlagAndPortalAcrossSaveAndLoad() {
        TestGame.load();
        // Each MinecraftServer below receives this same map, so what one server saves is what the
        // next one loads.
        Map<ResourceKey<Level>, Map<String, CompoundTag>> world = new HashMap<>();
        EndlessNightSavedData fresh = EndlessNightSavedData.get(new MinecraftServer(world).overworld());
        // Defaults on a fresh world: inactive, daylight flags true, and no biggest portal.
        assertFalse(fresh.active);
        assertTrue(fresh.previousDoDaylightCycle);
        assertTrue(fresh.lockDaylightCycle);
        assertNull(fresh.biggestPortalPosition);

        MinecraftServer server = new MinecraftServer(world);
        EndlessNightSavedData data = EndlessNightSavedData.get(server.overworld());
        // Every boolean is flipped away from its default, so a field that fails to save would load
        // with the wrong value.
        data.active = data.hasNaturallyTriggered = data.pawnsSummoned = true;
        data.unbreakableKilled = data.devourerKilled = data.beastKilled = data.finaleTriggered = true;
        data.previousDoDaylightCycle = data.lockDaylightCycle = false;
        // One position is far away and negative to check that large and negative coordinates save
        // correctly.
        data.portalPositions.addAll(List.of(new BlockPos(30, 64, -40), new BlockPos(-1000, -60, 2000)));
        data.biggestPortalPosition = new BlockPos(-1000, -60, 2000);
        // Only saved data marked dirty is written on save, so without this call the changes would
        // not reach the map.
        data.setDirty();
        server.saveAllChunks();

        EndlessNightSavedData loaded = EndlessNightSavedData.get(new MinecraftServer(world).overworld());
        assertTrue(loaded.active && loaded.hasNaturallyTriggered && loaded.pawnsSummoned);
        assertTrue(loaded.unbreakableKilled && loaded.devourerKilled && loaded.beastKilled && loaded.finaleTriggered);
        assertFalse(loaded.previousDoDaylightCycle || loaded.lockDaylightCycle);
        // Compares the two lists in order, so the order of portal positions must also survive the
        // reload.
        assertEquals(data.portalPositions, loaded.portalPositions);
        assertEquals(data.biggestPortalPosition, loaded.biggestPortalPosition);
    }
}

/*
 * Checks that the Unbreakable's brain sensors store the nearest nemesis it can actually see, not
 * simply the nearest one, and list the allies close by. A stone wall hides the closer wither
 * skeleton, the Clanger stands in open ground, and the brain is ticked by hand with no server loop
 * before both memories are read.
 */
package net.mcreator.netherelemetn.mob.ai.brains.sensors;

import static net.mcreator.netherelemetn.TestGame.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.mcreator.netherelemetn.mob.piglin.Clanger;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.block.Blocks;

class LegendsPiglinSpecificSensorTest {
    @Test
    void picksTheNearestNemesisInSightAndTheAlliesAround() {
        ServerLevel level = TestGame.newServer().overworld();
        Unbreakable unbreakable = spawn(level, ModEntityTypes.UNBREAKABLE.get(), 0, 0);
        // This wither skeleton is 3.5 blocks away, closer than the one at -6, so it would win if
        // the sensor ignored line of sight.
        spawn(level, EntityType.WITHER_SKELETON, 3.5, 0);
        WitherSkeleton inSight = spawn(level, EntityType.WITHER_SKELETON, -6, 0);
        Clanger ally = spawn(level, ModEntityTypes.CLANGER.get(), 0, 4);
        // Builds a stone wall at x=2 covering y 64..67 and z -2..2, between the Unbreakable at x=0
        // and the skeleton at x=3.5, while the skeleton at x=-6 stays in view.
        for (int y = 64; y < 68; y++) {
            for (int z = -2; z <= 2; z++) {
                level.setBlockAndUpdate(new BlockPos(2, y, z), Blocks.STONE.defaultBlockState());
            }
        }
        // Ticks the brain 40 times so its sensors have a chance to refresh these memories.
        for (int tick = 0; tick < 40; tick++) {
            unbreakable.getBrain().tick(level, unbreakable);
        }
        assertEquals(Optional.of(inSight), unbreakable.getBrain().getMemory(MemoryModuleType.NEAREST_VISIBLE_NEMESIS));
        // The allies memory must hold exactly one entity, the Clanger placed 4 blocks away.
        assertEquals(Optional.of(List.of(ally)), unbreakable.getBrain().getMemory(ModMemoryModuleTypes.NEARBY_ALLIES.get()));
    }
}

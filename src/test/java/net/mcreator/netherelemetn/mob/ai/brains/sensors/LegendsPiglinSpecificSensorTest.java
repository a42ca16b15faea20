package net.mcreator.netherelemetn.mob.ai.brains.sensors;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.block.Blocks;

class LegendsPiglinSpecificSensorTest {
    private static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double z) {
        T entity = type.create(level);
        entity.setPos(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void picksTheNearestNemesisInSightAndTheAlliesAround() {
        ServerLevel level = TestGame.newServer().overworld();
        Unbreakable unbreakable = spawn(ModEntityTypes.UNBREAKABLE.get(), level, 0, 0);
        spawn(EntityType.WITHER_SKELETON, level, 3.5, 0);
        WitherSkeleton inSight = spawn(EntityType.WITHER_SKELETON, level, -6, 0);
        Clanger ally = spawn(ModEntityTypes.CLANGER.get(), level, 0, 4);
        for (int y = 64; y < 68; y++) {
            for (int z = -2; z <= 2; z++) {
                level.setBlockAndUpdate(new BlockPos(2, y, z), Blocks.STONE.defaultBlockState());
            }
        }
        for (int tick = 0; tick < 40; tick++) {
            unbreakable.getBrain().tick(level, unbreakable);
        }
        assertEquals(Optional.of(inSight), unbreakable.getBrain().getMemory(MemoryModuleType.NEAREST_VISIBLE_NEMESIS));
        assertEquals(Optional.of(List.of(ally)), unbreakable.getBrain().getMemory(ModMemoryModuleTypes.NEARBY_ALLIES.get()));
    }
}

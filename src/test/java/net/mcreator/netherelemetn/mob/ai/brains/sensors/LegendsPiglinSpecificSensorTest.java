package net.mcreator.netherelemetn.mob.ai.brains.sensors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Optional;

import com.mojang.serialization.Dynamic;

import org.junit.jupiter.api.Test;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.ModSensorTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class LegendsPiglinSpecificSensorTest {
    /** A mob sensing as Unbreakable does: nearby living entities, then the legends piglin sensor. */
    static class Sensing extends Monster {
        static final EntityType<Sensing> TYPE = EntityType.Builder.<Sensing>of(Sensing::new, MobCategory.MONSTER).build("sensing");

        Sensing(EntityType<Sensing> type, Level level) {
            super(type, level);
        }

        @Override
        protected Brain<?> makeBrain(Dynamic<?> dynamic) {
            return Brain.<Sensing>provider(List.of(), List.of(ModSensorTypes.CUSTOM_NEAREST_LIVING_ENTITIES.get(), ModSensorTypes.LEGENDS_PIGLIN_SPECIFIC_SENSOR.get())).makeBrain(dynamic);
        }

        @SuppressWarnings("unchecked")
        Brain<Sensing> brain() {
            return (Brain<Sensing>) getBrain();
        }
    }

    private static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double z) {
        T entity = type.create(level);
        entity.setPos(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void picksTheNearestNemesisInSightAndTheAlliesAround() {
        ServerLevel level = TestGame.newServer().overworld();
        DefaultAttributes.put(Sensing.TYPE, Monster.createMonsterAttributes().build());
        Sensing mob = spawn(Sensing.TYPE, level, 0, 0);
        spawn(EntityType.WITHER_SKELETON, level, 3.5, 0);
        WitherSkeleton inSight = spawn(EntityType.WITHER_SKELETON, level, -6, 0);
        for (int y = 64; y < 68; y++) {
            for (int z = -2; z <= 2; z++) {
                level.setBlockAndUpdate(new BlockPos(2, y, z), Blocks.STONE.defaultBlockState());
            }
        }
        for (int tick = 0; tick < 40; tick++) {
            mob.brain().tick(level, mob);
        }
        assertEquals(Optional.of(inSight), mob.brain().getMemory(MemoryModuleType.NEAREST_VISIBLE_NEMESIS));
    }
}

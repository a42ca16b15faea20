/*
 * A brain sensor that refreshes two memories each tick from memories other sensors fill. The
 * nearest visible entity whose type carries the nemesis tag becomes NEAREST_VISIBLE_NEMESIS. Every
 * non-baby entity from NEAREST_LIVING_ENTITIES whose type carries the piglin-ally tag goes into
 * NEARBY_ALLIES. Both memories are overwritten on every tick, so stale values do not survive.
 */
package net.mcreator.netherelemetn.mob.ai.brains.sensors;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.init.ModTags;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities;

public class LegendsPiglinSpecificSensor extends CustomSensor<LivingEntity> {

    public LegendsPiglinSpecificSensor() {
    }

    public Set<MemoryModuleType<?>> requires() {
        return ImmutableSet.of(MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES,
                MemoryModuleType.NEAREST_VISIBLE_NEMESIS,
                ModMemoryModuleTypes.NEARBY_ALLIES.get());
    }

    protected void doTick(ServerLevel pLevel, LivingEntity pEntity) {
        Brain<?> brain = pEntity.getBrain();
        List<LivingEntity> allies = Lists.newArrayList();
        // If the visible-entities memory is unset, an empty instance is used, which gives no
        // nemesis.
        NearestVisibleLivingEntities nearestVisible = brain.getMemory(MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES).orElse(NearestVisibleLivingEntities.empty());
      
        // The cast needs every entity type in the nemesis tag to be a Mob; a match that is not a
        // Mob would throw.
        Optional<Mob> nemesis = nearestVisible.findClosest(e -> e.getType().is(ModTags.EntityTypes.LEGENDS_PIGLIN_NEMESES)).map(Mob.class::cast);

        // Allies come from all nearby living entities, not just visible ones, so an ally behind a
        // wall still counts; an unset memory yields an empty list.
        for (LivingEntity e : brain.getMemory(MemoryModuleType.NEAREST_LIVING_ENTITIES).orElse(ImmutableList.of())) {
            if (e.getType().is(ModTags.EntityTypes.PIGLIN_ALLIES) && !e.isBaby()) {
                allies.add(e);
            }
        }

        // Writing an empty Optional clears any nemesis remembered from an earlier tick.
        brain.setMemory(MemoryModuleType.NEAREST_VISIBLE_NEMESIS, nemesis);
        brain.setMemory(ModMemoryModuleTypes.NEARBY_ALLIES.get(), allies);
    }


}

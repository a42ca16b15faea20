/*
 * A brain sensor for the spore medic that picks whom to heal, finds the nearest nemesis and lists
 * nearby adult piglins, all written to memories on every tick. The heal target is the closest
 * visible injured ally of the medic. Another medic is chosen only when no injured ally that is not
 * a medic is in sight. The nemesis and piglin lookups work like those in the general piglin
 * sensor, but the piglin list keeps only adult AbstractPiglin instances.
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
import net.mcreator.netherelemetn.mob.piglin.SporeMedic;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;

public class SporeMedicSpecificSensor extends CustomSensor<SporeMedic>{
    @Override
    public Set<MemoryModuleType<?>> requires() {
        return ImmutableSet.of(MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES,
                ModMemoryModuleTypes.HEAL_TARGET.get(), MemoryModuleType.NEARBY_ADULT_PIGLINS);
    }

    @Override
    protected void doTick(ServerLevel level, SporeMedic entity) {
        Brain<?> brain = entity.getBrain();

        List<AbstractPiglin> piglins = Lists.newArrayList();
        NearestVisibleLivingEntities nearestVisibleLivingEntities = brain.getMemory(MemoryModuleType.NEAREST_VISIBLE_LIVING_ENTITIES).orElse(NearestVisibleLivingEntities.empty());
        // Other medics are only healed when no injured non-medic ally is visible
        boolean dontHealMedics = nearestVisibleLivingEntities.contains((target) -> MiscUtils.piglinAllies(entity, target) && !(target instanceof SporeMedic) && target.getHealth() < target.getMaxHealth());

        // Example: if an injured piglin stands 6 blocks away and an injured medic 3 blocks away,
        // dontHealMedics is true and the piglin is chosen. If only the medic is injured,
        // dontHealMedics is false and the medic is chosen. Entities at full health never qualify.
        Optional<Mob> healTarget = nearestVisibleLivingEntities.findClosest((target) -> {
            boolean unhealableSporeMedic = dontHealMedics && target instanceof SporeMedic;
            return MiscUtils.piglinAllies(entity, target) && !unhealableSporeMedic && target.getHealth() < target.getMaxHealth();
        }).map(Mob.class::cast);
        // Same nemesis lookup as the general piglin sensor; a tagged type that is not a Mob would
        // fail the cast.
        Optional<Mob> nemesis = nearestVisibleLivingEntities.findClosest(target -> target.getType().is(ModTags.EntityTypes.LEGENDS_PIGLIN_NEMESES)).map(Mob.class::cast);

        for (LivingEntity e : brain.getMemory(MemoryModuleType.NEAREST_LIVING_ENTITIES).orElse(ImmutableList.of())) {
            // The list holds only adult AbstractPiglin instances, found among all nearby living
            // entities whether or not they are visible.
            if (e instanceof AbstractPiglin piglin && piglin.isAdult()) {
                piglins.add(piglin);
            }
        }

        // All three memories are rewritten each tick; an empty Optional clears the previous heal
        // target.
        brain.setMemory(ModMemoryModuleTypes.HEAL_TARGET.get(), healTarget);
        brain.setMemory(MemoryModuleType.NEAREST_VISIBLE_NEMESIS, nemesis);
        brain.setMemory(MemoryModuleType.NEARBY_ADULT_PIGLINS, piglins);
    }
}

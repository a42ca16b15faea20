/*
 * Spawns a Piglin, a Hoglin and a War Boar around Malgosha in one tick while she has an attack
 * target, then blocks repeats through a summon cooldown memory. All the work happens in start:
 * canStillUse returns false, so the behaviour ends right after it runs. The extra start check
 * always passes, so the only gates are the memory requirements.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.mob.monster.WarBoar;
import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;

/**
 * Malgosha's ally-summon move.
 *
 * Whenever SUMMON_COOLING_DOWN is absent, spawns one Piglin, one Hoglin and
 * one War Boar 2 blocks away from Malgosha, then starts the cooldown.
 */
public class MalgoshaSummonAllies extends Behavior<Malgosha> {

    private final int cooldownBetweenSummons;

    public MalgoshaSummonAllies(int cooldownBetweenSummons) {
        super(ImmutableMap.of(
                MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT,
                ModMemoryModuleTypes.SUMMON_COOLING_DOWN.get(), MemoryStatus.VALUE_ABSENT));
        // cooldownBetweenSummons is the expiry in ticks of SUMMON_COOLING_DOWN, and the behaviour
        // can start again only after that memory has expired.
        this.cooldownBetweenSummons = cooldownBetweenSummons;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, Malgosha mob) {
        return true;
    }

    @Override
    protected void start(ServerLevel level, Malgosha mob, long gameTime) {
        spawnAlly(level, mob, EntityType.PIGLIN);
        spawnAlly(level, mob, EntityType.HOGLIN);
        spawnAlly(level, mob, ModEntityTypes.WAR_BOAR.get());
        mob.playSound(SoundEvents.EVOKER_CAST_SPELL, 1.5F, 1.0F);
        // The cooldown is set even if some allies failed to spawn, so a partial summon still costs
        // a full cooldown.
        mob.getBrain().setMemoryWithExpiry(ModMemoryModuleTypes.SUMMON_COOLING_DOWN.get(), true, cooldownBetweenSummons);
    }

    private void spawnAlly(ServerLevel level, Malgosha mob, EntityType<? extends Mob> type) {
        Mob ally = type.create(level);
        // create can yield null; in that case this ally is skipped and the remaining ones still
        // spawn.
        if (ally == null) {
            return;
        }
        double angle = mob.getRandom().nextDouble() * Math.PI * 2.0D;
        // Allies land on a circle of radius 2 at Malgosha's height; for example, an angle of π/2
        // leaves x unchanged and gives z + 2. The yaw is random from 0 to 360 degrees.
        double x = mob.getX() + Math.cos(angle) * 2.0D;
        double z = mob.getZ() + Math.sin(angle) * 2.0D;
        ally.moveTo(x, mob.getY(), z, mob.getRandom().nextFloat() * 360.0F, 0.0F);

        // Summoned minions are "immune" to zombification so any in-world
        // Overworld interaction doesn't convert them on the fly.
        if (ally instanceof AbstractPiglin piglin) {
            piglin.setImmuneToZombification(true);
            // finalizeSpawn runs before addFreshEntity and with no spawn group data, so the ally
            // is set up before it enters the level.
            piglin.finalizeSpawn(level, level.getCurrentDifficultyAt(ally.blockPosition()),
                    MobSpawnType.MOB_SUMMONED, null);
        } else if (ally instanceof Hoglin hoglin) {
            hoglin.setImmuneToZombification(true);
            hoglin.finalizeSpawn(level, level.getCurrentDifficultyAt(ally.blockPosition()),
                    MobSpawnType.MOB_SUMMONED, null);
        } else if (ally instanceof WarBoar) {
            // No extra setup for War Boars.
        }

        level.addFreshEntity(ally);
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Malgosha mob, long gameTime) {
        return false;
    }
}

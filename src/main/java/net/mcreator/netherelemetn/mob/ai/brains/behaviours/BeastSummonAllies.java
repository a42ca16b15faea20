/*
 * Drives a brain behaviour for the Beast. It can start once the Beast has an attack target and no
 * summon cooldown memory. On start it halts movement, sets a summon counter and sends entity event
 * 22 to clients. While the counter stays above zero the behaviour keeps running. At the one tick
 * where the counter reads 34, it places a war boar, a mace runt and a piglin bruiser around the
 * Beast and plays a spell sound. When it ends, it writes the summon cooldown memory, which blocks
 * the next start until that memory expires.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.mob.monster.Beast;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public class BeastSummonAllies extends Behavior<Beast> {
    /**
     * Lifetime in ticks of the summon cooldown memory written in stop.
     */
    private final int cooldownBetweenSummons;

    public BeastSummonAllies(int cooldownBetweenSummons) {
        super(ImmutableMap.of(
                MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT,
                ModMemoryModuleTypes.SUMMON_COOLING_DOWN.get(), MemoryStatus.VALUE_ABSENT
        ));
        this.cooldownBetweenSummons = cooldownBetweenSummons;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, Beast mob) {
        // Start is refused while isBusyWithAnotherAttack returns true, on top of the memory
        // requirements given to the constructor.
        return !mob.isBusyWithAnotherAttack();
    }

    @Override
    protected void start(ServerLevel level, Beast mob, long gameTime) {
        mob.getNavigation().stop();
        // This class only sets and reads this counter. Allies spawn when it reads 34, which is 20
        // below this start value, so something else must lower it for the allies to appear and for
        // the behaviour to end.
        mob.summonAnimationTick = 54;
        level.broadcastEntityEvent(mob, (byte) 22);
    }

    @Override
    protected void tick(ServerLevel level, Beast mob, long gameTime) {
        super.tick(level, mob, gameTime);

        // This is an equality test, not a range, so the three allies spawn once per summon; if the
        // counter ever skipped 34, none would appear.
        if (mob.summonAnimationTick == 34) {
            // Spawn allies at this tick
            spawnAlly(level, mob, ModEntityTypes.WAR_BOAR.get());
            spawnAlly(level, mob, ModEntityTypes.MACE_RUNT.get());
            spawnAlly(level, mob, ModEntityTypes.PIGLIN_BRUISER.get());

            // Play summon sound at the moment the allies appear
            mob.playSound(net.minecraft.sounds.SoundEvents.EVOKER_CAST_SPELL, 1.5F, 0.8F);
        }
    }

    private void spawnAlly(ServerLevel level, Beast mob, net.minecraft.world.entity.EntityType<? extends Mob> type) {
        Mob ally = type.create(level);
        // type.create can yield null, and then this ally is simply skipped.
        if (ally == null) return;

        // Spawn near mob in random direction
        double angle = mob.getRandom().nextDouble() * Math.PI * 2;
        // Places the ally 2.5 blocks out horizontally at a random bearing, at the Beast's height;
        // for example, angle π/2 gives offsetX 0 and offsetZ 2.5.
        double offsetX = Math.cos(angle) * 2.5;
        double offsetZ = Math.sin(angle) * 2.5;

        ally.moveTo(mob.getX() + offsetX, mob.getY(), mob.getZ() + offsetZ,
                mob.getRandom().nextFloat() * 360.0F, 0.0F);

        // Only piglin types get zombification immunity and finalizeSpawn with MOB_SUMMONED; other
        // allies are added without finalizeSpawn.
        if (ally instanceof net.minecraft.world.entity.monster.piglin.AbstractPiglin piglin) {
            piglin.setImmuneToZombification(true);
            piglin.finalizeSpawn(level, level.getCurrentDifficultyAt(ally.blockPosition()),
                    net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED, null);
        } else if (ally instanceof net.mcreator.netherelemetn.mob.monster.WarBoar warBoar) {
        }

        level.addFreshEntity(ally);
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Beast mob, long gameTime) {
        return mob.summonAnimationTick > 0;
    }

    @Override
    protected void stop(ServerLevel level, Beast mob, long gameTime) {
        super.stop(level, mob, gameTime);
        // This runs however the behaviour ends, so the cooldown starts even if the summon stopped
        // before the counter reached 34.
        mob.getBrain().setMemoryWithExpiry(ModMemoryModuleTypes.SUMMON_COOLING_DOWN.get(), true, this.cooldownBetweenSummons);
    }
}

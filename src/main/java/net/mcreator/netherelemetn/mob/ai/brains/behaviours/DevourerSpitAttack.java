/*
 * Runs the Devourer's ranged spit. It may start when the brain holds an attack target in sight,
 * more than 5 and at most 20 blocks away, and no spit cooldown memory. start halts the mob, sets
 * its spitAnimationTick to 42 and notifies clients. Each tick keeps the mob facing the target and
 * still, and one spore projectile is fired on the tick that counter reads 24. The run lasts while
 * the counter stays above zero, and stop stores the cooldown memory that blocks the next start.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.mob.monster.Devourer;
import net.mcreator.netherelemetn.mob.projectile.DevourerSporeProjectile;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.mcreator.netherelemetn.util.PositionUtils;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.phys.Vec3;

public class DevourerSpitAttack extends Behavior<Devourer> {
    private final int cooldownBetweenAttacks;
    /**
     * Cleared in start and set on firing, so a counter that reads 24 on several ticks still gives
     * one shot per run.
     */
    private boolean firedThisActivation;

    public DevourerSpitAttack(int cooldownBetweenAttacks) {
        // The run needs an attack target and no spit cooldown memory to start; the 600/600
        // durations end it after 600 ticks at most, even if the counter is still positive.
        super(ImmutableMap.of(MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED, MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT, ModMemoryModuleTypes.SPIT_COOLING_DOWN.get(),MemoryStatus.VALUE_ABSENT), 600, 600);
        this.cooldownBetweenAttacks = cooldownBetweenAttacks;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, Devourer mob) {
        LivingEntity target = this.getAttackTarget(mob);
        // The target is non-null here because the base class checks the required memories first.
        // For example, a target at 12 blocks passes, while one at 4 or 21 does not.
        if (mob.hasLineOfSight(target) && mob.distanceTo(target) <= 20 && mob.distanceTo(target) > 5 && !mob.isBusyWithAnotherAttack()) {
            return true;
        }
        return false;
    }

    @Override
    protected void start(ServerLevel level, Devourer mob, long gameTime) {
        LivingEntity target = this.getAttackTarget(mob);
        mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        mob.getNavigation().stop();
        this.firedThisActivation = false;
        mob.spitAnimationTick = 42;
        level.broadcastEntityEvent(mob, (byte) 13);
    }

    @Override
    protected void tick(ServerLevel level, Devourer mob, long gameTime) {
        super.tick(level, mob, gameTime);

        LivingEntity target = this.getAttackTarget(mob);
        // The attack target memory can be cleared mid-run, so each use of it in tick is
        // null-checked.
        if (target != null) {
            mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        }
        mob.getNavigation().stop();
        if (target != null && mob.spitAnimationTick == 24 && !this.firedThisActivation) {
            this.firedThisActivation = true;
            DevourerSporeProjectile projectile = new DevourerSporeProjectile(level,mob).withIntensity(3.0f,20*4,0,1,6);
            Vec3 spawnPos = PositionUtils.getOffsetPos(mob,0.5,3,2,mob.yBodyRot);
            double dx = target.getX() - spawnPos.x;
            double dy = target.getY(1.0/3.0) - spawnPos.y;
            double dz = target.getZ() - spawnPos.z;
            double dxz = Math.sqrt(dx * dx + dz * dz);
            projectile.moveTo(spawnPos);
            // The aim is raised by a tenth of the horizontal distance, so a target 10 blocks away
            // is aimed 1 block higher; 1.6 is the speed and 6 the spread.
            projectile.shoot(dx,dy + dxz * 0.1F,dz,1.6F,6);
            mob.playSound(SoundEvents.SLIME_ATTACK,1.5f, MiscUtils.randomSoundPitch() * 1.3f);
            level.addFreshEntity(projectile);
        }
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Devourer mob, long gameTime) {
        return mob.spitAnimationTick > 0;
    }

    @Override
    protected void stop(ServerLevel level, Devourer mob, long gameTime) {
        super.stop(level, mob, gameTime);
        // This runs on every end, fired or not, so a lost target or a timeout still starts the
        // cooldown of cooldownBetweenAttacks ticks.
        mob.getBrain().setMemoryWithExpiry(ModMemoryModuleTypes.SPIT_COOLING_DOWN.get(), true, cooldownBetweenAttacks);

    }

    private LivingEntity getAttackTarget(Devourer mob) {
        return mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }
}

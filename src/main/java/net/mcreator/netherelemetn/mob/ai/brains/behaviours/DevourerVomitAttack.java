/*
 * Runs the Devourer's close-range vomit. It may start with a target in sight more than 3 and at
 * most 9 blocks away and no vomit cooldown memory. start halts the mob, sets
 * vomitAttackAnimationTick to 96, notifies clients and plays a squish. While that counter is
 * between 16 and 76, each tick puts spore-cloud particles at a point found from the mob's position
 * and body yaw, and on every tenth mob tick it poisons living entities in a box around that point.
 * The run lasts while the counter is positive, then stop sets the cooldown memory.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.init.ModParticleTypes;
import net.mcreator.netherelemetn.mob.monster.Devourer;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.mcreator.netherelemetn.util.PositionUtils;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DevourerVomitAttack extends Behavior<Devourer> {
    private final int cooldownBetweenAttacks;

    public DevourerVomitAttack(int cooldownBetweenAttacks) {
        // The 600-tick maximum duration caps a run even if the counter never reaches zero.
        super(ImmutableMap.of(MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED, MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT, ModMemoryModuleTypes.VOMIT_COOLING_DOWN.get(),MemoryStatus.VALUE_ABSENT), 600, 600);
        this.cooldownBetweenAttacks = cooldownBetweenAttacks;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, Devourer mob) {
        LivingEntity target = this.getAttackTarget(mob);
        // A target at exactly 9 blocks passes, while one at 3 blocks or closer does not.
        if (mob.hasLineOfSight(target) && mob.distanceTo(target) <= 9 && mob.distanceTo(target) > 3  && !mob.isBusyWithAnotherAttack()) {
            return true;
        }
        return false;
    }

    @Override
    protected void start(ServerLevel level, Devourer mob, long gameTime) {
        LivingEntity target = this.getAttackTarget(mob);
        mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        mob.getNavigation().stop();
        mob.vomitAttackAnimationTick = 96;
        level.broadcastEntityEvent(mob, (byte) 15);
        // The sound plays once at start, while the spit and spore attacks play theirs when they
        // fire.
        mob.playSound(SoundEvents.SLIME_SQUISH_SMALL,2.5f,MiscUtils.randomSoundPitch() * 0.6f);
    }

    @Override
    protected void tick(ServerLevel level, Devourer mob, long gameTime) {
        super.tick(level, mob, gameTime);

        LivingEntity target = this.getAttackTarget(mob);
        if (target != null) {
            mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        }
        mob.getNavigation().stop();

        // the spore cloud is only active during the middle part of the animation
        boolean inHazardWindow = mob.vomitAttackAnimationTick <= 76 && mob.vomitAttackAnimationTick >= 16;
        // Both bounds are inclusive, so the window covers 61 counter values, from 76 down to 16.
        if(inHazardWindow){
            Vec3 mouthPos = PositionUtils.getOffsetPos(mob,0.5,3,4.5,mob.yBodyRot);
            // Each tick in the window puts 12 particles, spread 1, 0.6 and 1 on x, y and z, at
            // speed 0.03.
            level.sendParticles(ModParticleTypes.SPORE_CLOUD.get(),mouthPos.x,mouthPos.y,mouthPos.z,12,1,0.6,1,0.03);
            // This check uses the mob's own tickCount and not the counter, so pulses come every 10
            // game ticks, whatever counter value they fall on.
            if(mob.tickCount % 10 == 0){
                // The box is 7 by 5 by 7 blocks and centred on the mouth point.
                AABB hazardZone = new AABB(mouthPos.x - 3.5,mouthPos.y - 2.5,mouthPos.z - 3.5,mouthPos.x + 3.5,mouthPos.y + 2.5,mouthPos.z + 3.5);
                List<LivingEntity> targets = level.getEntitiesOfClass(LivingEntity.class,hazardZone, LivingEntity::isAlive);
                for(LivingEntity entity : targets){
                    // The box can contain the Devourer itself, so it is skipped here.
                    if(entity != mob){
                        boolean piglinThatCantBeHurt = MiscUtils.piglinAllies(mob,entity);
                        if(!piglinThatCantBeHurt){
                            entity.addEffect(new MobEffectInstance(MobEffects.POISON,20*3,0));
                        }
                    }
                }
            }
        }
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Devourer mob, long gameTime) {
        return mob.vomitAttackAnimationTick > 0;
    }

    @Override
    protected void stop(ServerLevel level, Devourer mob, long gameTime) {
        super.stop(level, mob, gameTime);
        // This is applied on every end of the run, including a lost target or the 600-tick cap.
        mob.getBrain().setMemoryWithExpiry(ModMemoryModuleTypes.VOMIT_COOLING_DOWN.get(), true, cooldownBetweenAttacks);

    }

    private LivingEntity getAttackTarget(Devourer mob) {
        return mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }
}

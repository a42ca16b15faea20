/*
 * Runs the Beast's area smash. Its start conditions match the basic swing, but it uses its own
 * SMASH_COOLING_DOWN memory and attackSmashAnimationTick counter, so the two attacks keep separate
 * cooldowns and timers. start sets the counter to 26 and broadcasts entity event 20. When the
 * counter reads 15, tick plays the sound, shake and dust effects. If the target is within 5 blocks
 * and visible, it also deals boosted damage with knockback to the target and a normal hit to each
 * non-ally nearby. stop sets the smash cooldown.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.event.ShakeCameraHandler;
import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.init.ModParticleTypes;
import net.mcreator.netherelemetn.mob.monster.Beast;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.mcreator.netherelemetn.util.PositionUtils;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.Vec3;

public class BeastSmashAttack extends Behavior<Beast> {

    private final int cooldownBetweenAttacks;

    public BeastSmashAttack(int cooldownBetweenAttacks) {
        // Requiring SMASH_COOLING_DOWN to be absent, instead of ATTACK_COOLING_DOWN, lets a smash
        // start right after a basic swing's cooldown begins.
        super(ImmutableMap.of(
                MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED,
                MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT,
                ModMemoryModuleTypes.SMASH_COOLING_DOWN.get(), MemoryStatus.VALUE_ABSENT
        ), 600, 600);
        this.cooldownBetweenAttacks = cooldownBetweenAttacks;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, Beast mob) {
        LivingEntity target = getAttackTarget(mob);
        // The target is non-null here because of the ATTACK_TARGET requirement. The busy check
        // stops the smash from starting during another attack.
        return mob.hasLineOfSight(target)
                && mob.distanceTo(target) <= 4.0
                && !mob.isBusyWithAnotherAttack();
    }

    @Override
    protected void start(ServerLevel level, Beast mob, long gameTime) {
        LivingEntity target = getAttackTarget(mob);

        mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        mob.getNavigation().stop();

        mob.attackSmashAnimationTick = 26;
        level.broadcastEntityEvent(mob, (byte) 20);
    }

    @Override
    protected void tick(ServerLevel level, Beast mob, long gameTime) {
        super.tick(level, mob, gameTime);
        LivingEntity target = getAttackTarget(mob);

        if (target != null) {
            mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        }

        mob.getNavigation().stop();

        // Counted down from 26, the value 15 is the impact frame. The sound, shake and dust fire
        // there whether or not a target is hit.
        if (mob.attackSmashAnimationTick == 15) {
            mob.playSound(SoundEvents.GENERIC_EXPLODE.value(), 2.0F, MiscUtils.randomSoundPitch() * 0.7F);
            ShakeCameraHandler.shake(level, 25, 0.07F, mob.blockPosition(), 10);

            Vec3 particlePos = PositionUtils.getOffsetPos(mob, 0, 0, 3, mob.yBodyRot);
            level.sendParticles(ModParticleTypes.DUST.get(), particlePos.x, particlePos.y, particlePos.z, 40, 1.2, 0.2, 1.2, 0);

            if (target != null && mob.distanceTo(target) <= 5.0 && mob.hasLineOfSight(target)) {
                // The target takes 1.75 times ATTACK_DAMAGE, applied directly through hurt instead
                // of doHurtTarget. For example, 8 attack damage gives 14.
                float boostedDamage = (float) (mob.getAttributeValue(Attributes.ATTACK_DAMAGE) * 1.75);
                target.hurt(mob.damageSources().mobAttack(mob), boostedDamage);
                // The direction passed is from the target toward the Beast, which makes knockback
                // push the target away from the Beast.
                target.knockback(1.2, mob.getX() - target.getX(), mob.getZ() - target.getZ());

                // Unlike the hoglin slam, this box grows 1 block vertically as well as 3
                // horizontally. Splashed entities take a normal doHurtTarget hit, not the boosted
                // damage.
                for (LivingEntity entity : level.getNearbyEntities(LivingEntity.class, TargetingConditions.forCombat(), mob, target.getBoundingBox().inflate(3, 1, 3))) {
                    if (!MiscUtils.piglinAllies(mob, entity) && entity != target) mob.doHurtTarget(entity);
                }
            }
        }
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Beast mob, long gameTime) {
        return mob.attackSmashAnimationTick > 0;
    }

    @Override
    protected void stop(ServerLevel level, Beast mob, long gameTime) {
        super.stop(level, mob, gameTime);
        // The smash cooldown is written with cooldownBetweenAttacks ticks. The basic swing's
        // cooldown is left untouched.
        mob.getBrain().setMemoryWithExpiry(ModMemoryModuleTypes.SMASH_COOLING_DOWN.get(), true, cooldownBetweenAttacks);
    }

    private LivingEntity getAttackTarget(Beast mob) {
        return mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }
}

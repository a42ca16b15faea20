/*
 * Turns a bomber mob's close-range attack into a self-destruct. The behaviour can start only when
 * an attack target is remembered, no attack cooldown is remembered, and the target is visible and
 * within 2 blocks. Starting sets attackAnimationTick to 7 and notifies clients. Each tick the mob
 * keeps facing the target and stays still. When attackAnimationTick equals 1 it shakes the camera,
 * explodes and removes itself. The behaviour keeps running while attackAnimationTick is positive,
 * and stopping it records a cooldown.
 */
package net.mcreator.netherelemetn.mob.ai.brains.behaviours;

import com.google.common.collect.ImmutableMap;

import net.mcreator.netherelemetn.event.ShakeCameraHandler;
import net.mcreator.netherelemetn.mob.piglin.WarpedBomber;
import net.mcreator.netherelemetn.util.MiscUtils;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.level.Explosion;
import net.neoforged.neoforge.event.EventHooks;

public class WarpedBomberMeleeAttack extends Behavior<WarpedBomber> {
    /**
     * Length in ticks of the ATTACK_COOLING_DOWN memory set in stop; until it expires the
     * behaviour cannot start again.
     */
    private final int cooldownBetweenAttacks;

    public WarpedBomberMeleeAttack(int pCooldownBetweenAttacks) {
        // The memory map gates start: ATTACK_TARGET must hold a value and ATTACK_COOLING_DOWN must
        // be empty; the two 600s are the minimum and maximum run time in ticks.
        super(ImmutableMap.of(MemoryModuleType.LOOK_TARGET, MemoryStatus.REGISTERED, MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT, MemoryModuleType.ATTACK_COOLING_DOWN, MemoryStatus.VALUE_ABSENT), 600, 600);
        this.cooldownBetweenAttacks = pCooldownBetweenAttacks;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel pLevel, WarpedBomber pOwner) {
        LivingEntity target = this.getAttackTarget(pOwner);
        // The target is non-null here because the start conditions require ATTACK_TARGET to be
        // present; a distance of 2.5 fails and 2.0 passes.
        return pOwner.hasLineOfSight(target) && pOwner.distanceTo(target) <= 2;
    }

    @Override
    protected void start(ServerLevel pLevel, WarpedBomber pEntity, long pGameTime) {
        LivingEntity target = this.getAttackTarget(pEntity);
        pEntity.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        pEntity.getNavigation().stop();
        // The explosion in tick fires when this counter reads 1, and canStillUse keeps the
        // behaviour alive while it is above 0.
        pEntity.attackAnimationTick = 7;
        pLevel.broadcastEntityEvent(pEntity, (byte)4);
    }

    @Override
    protected void tick(ServerLevel pLevel, WarpedBomber pOwner, long pGameTime) {
        super.tick(pLevel, pOwner, pGameTime);
        LivingEntity target = this.getAttackTarget(pOwner);
        // The target memory can be cleared while the behaviour runs, so facing it is skipped when
        // it is gone.
        if (target != null)
            pOwner.lookAt(EntityAnchorArgument.Anchor.EYES, target.position());
        pOwner.getNavigation().stop();
        // Detonate on the last tick of the attack animation
        if (pOwner.attackAnimationTick == 1) {
            ShakeCameraHandler.shake(pLevel,40,0.075f, pOwner.blockPosition(),8);
            DamageSource explosion = pLevel.damageSources().explosion(pOwner, pOwner);
            // Explosion power is 5; blocks are destroyed only when EventHooks.canEntityGrief
            // allows this mob to grief, otherwise they are kept.
            MiscUtils.customExplosion(pLevel, pOwner, explosion, null, pOwner.getX(), pOwner.getY(), pOwner.getZ(), 5f, false, EventHooks.canEntityGrief(pLevel, pOwner)
                    ? Explosion.BlockInteraction.DESTROY
                    : Explosion.BlockInteraction.KEEP, SoundEvents.GENERIC_EXPLODE.value(), pOwner.getSoundSource(), ParticleTypes.EXPLOSION, ParticleTypes.EXPLOSION_EMITTER, 15f, false);
            // The bomber is removed in the same tick it explodes.
            pOwner.discard();
        }

    }

    @Override
    protected boolean canStillUse(ServerLevel pLevel, WarpedBomber pEntity, long pGameTime) {
        return pEntity.attackAnimationTick > 0;
    }

    @Override
    protected void stop(ServerLevel pLevel, WarpedBomber pEntity, long pGameTime) {
        super.stop(pLevel, pEntity, pGameTime);
        // Setting the cooldown with an expiry keeps start blocked for cooldownBetweenAttacks
        // ticks, because the start conditions require ATTACK_COOLING_DOWN to be absent.
        pEntity.getBrain().setMemoryWithExpiry(MemoryModuleType.ATTACK_COOLING_DOWN, true, this.cooldownBetweenAttacks);
    }

    private LivingEntity getAttackTarget(WarpedBomber pEntity) {
        return pEntity.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }
}

/*
 * Monster whose brain DevourerAi builds and drives: makeBrain passes the provider's fresh brain to
 * DevourerAi.makeBrain, customServerAiStep ticks it and then calls DevourerAi.updateActivity, and
 * server-side hits from a living source go to DevourerAi.wasHurtBy. Events 4, 13, 14 and 15 each
 * start an animation state and a countdown that baseTick lowers. On the client, the walk or idle
 * animation plays only while none of those countdowns runs.
 */
package net.mcreator.netherelemetn.mob.monster;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;

import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.init.ModSensorTypes;
import net.mcreator.netherelemetn.mob.ai.brains.DevourerAi;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Devourer extends Monster {
	/**
	 * Sensors that fill the nearby-entity and player memories; brainProvider passes them to each
	 * Devourer's brain.
	 */
	protected static final ImmutableList<? extends SensorType<? extends Sensor<? super Devourer>>> SENSOR_TYPES = ImmutableList.of(ModSensorTypes.CUSTOM_NEAREST_LIVING_ENTITIES.get(),
			ModSensorTypes.CUSTOM_NEAREST_PLAYERS.get(), ModSensorTypes.LEGENDS_PIGLIN_SPECIFIC_SENSOR.get());
	/**
	 * Memories the brain can hold, including the spit, spore and vomit cooldowns; the brain does
	 * not store a memory left off this list.
	 */
	protected static final ImmutableList<? extends MemoryModuleType<?>> MEMORY_TYPES = ImmutableList.of(MemoryModuleType.LOOK_TARGET, MemoryModuleType.WALK_TARGET,
			MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, MemoryModuleType.PATH, MemoryModuleType.ATTACK_TARGET, MemoryModuleType.ATTACK_COOLING_DOWN, MemoryModuleType.ANGRY_AT,
			ModMemoryModuleTypes.SPIT_COOLING_DOWN.get(), ModMemoryModuleTypes.SPORE_ATTACK_COOLING_DOWN.get(), ModMemoryModuleTypes.VOMIT_COOLING_DOWN.get());
	public AnimationState walkAnimationState = new AnimationState();
	public AnimationState idleAnimationState = new AnimationState();
	public AnimationState attackAnimationState = new AnimationState();
	public AnimationState spitAnimationState = new AnimationState();
	public AnimationState sporeAttackAnimationState = new AnimationState();
	public AnimationState vomitAttackAnimationState = new AnimationState();
	/**
	 * Ticks left of each attack animation; any value above zero makes isBusyWithAnotherAttack
	 * true.
	 */
	public int attackAnimationTick;
	public int spitAnimationTick;
	public int sporeAttackAnimationTick;
	public int vomitAttackAnimationTick;

	public Devourer(EntityType<? extends Devourer> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 250).add(Attributes.ARMOR, 15).add(Attributes.FOLLOW_RANGE, 40).add(Attributes.MOVEMENT_SPEED, 0.4)
				.add(Attributes.KNOCKBACK_RESISTANCE, 1.0).add(Attributes.ATTACK_KNOCKBACK, 2).add(Attributes.ATTACK_DAMAGE, 18);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Clamped so a finished countdown stays at 0 instead of going negative.
		attackAnimationTick = Math.max(0, attackAnimationTick - 1);
		spitAnimationTick = Math.max(0, spitAnimationTick - 1);
		sporeAttackAnimationTick = Math.max(0, sporeAttackAnimationTick - 1);
		vomitAttackAnimationTick = Math.max(0, vomitAttackAnimationTick - 1);
		// On the client, walking and idle exclude each other: above 1.0E-5 horizontal speed
		// squared the walk animation plays, otherwise idle, and both stop while any attack
		// countdown runs.
		if (level().isClientSide) {
			boolean walking = getDeltaMovement().horizontalDistanceSqr() > 1.0E-5;
			if (walking && !isBusyWithAnotherAttack()) walkAnimationState.startIfStopped(tickCount);
			else walkAnimationState.stop();
			if (!walking && !isBusyWithAnotherAttack()) idleAnimationState.startIfStopped(tickCount);
			else idleAnimationState.stop();
		}
	}

	@Override
	public void handleEntityEvent(byte id) {
		// Lengths in ticks: 4 starts the attack (47), 13 the spit (42), 14 the spore attack (64)
		// and 15 the vomit (96); other ids go to the default handling.
		switch (id) {
			case 4 -> {
				attackAnimationTick = 47;
				attackAnimationState.start(tickCount);
			}
			case 13 -> {
				spitAnimationTick = 42;
				spitAnimationState.start(tickCount);
			}
			case 14 -> {
				sporeAttackAnimationTick = 64;
				sporeAttackAnimationState.start(tickCount);
			}
			case 15 -> {
				vomitAttackAnimationTick = 96;
				vomitAttackAnimationState.start(tickCount);
			}
			default -> super.handleEntityEvent(id);
		}
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		boolean hurt = super.hurt(source, amount);
		// Runs only on the server, where the brain lives; indirect damage counts when its source
		// entity is living.
		if (hurt && !level().isClientSide && source.getEntity() instanceof LivingEntity attacker)
			DevourerAi.wasHurtBy(this, attacker);
		return hurt;
	}

	protected Brain.Provider<Devourer> brainProvider() {
		return Brain.provider(MEMORY_TYPES, SENSOR_TYPES);
	}

	@Override
	protected Brain<?> makeBrain(Dynamic<?> dynamic) {
		// DevourerAi adds its activities to the fresh brain and returns it.
		return DevourerAi.makeBrain(this, brainProvider().makeBrain(dynamic));
	}

	@Override
	@SuppressWarnings("unchecked")
	public Brain<Devourer> getBrain() {
		return (Brain<Devourer>) super.getBrain();
	}

	@Override
	protected void customServerAiStep() {
		getBrain().tick((ServerLevel) level(), this);
		// updateActivity runs after the brain tick, so it sees the memories written this tick.
		DevourerAi.updateActivity(this);
	}

	public boolean isBusyWithAnotherAttack() {
		return attackAnimationTick > 0 || spitAnimationTick > 0 || sporeAttackAnimationTick > 0 || vomitAttackAnimationTick > 0;
	}

	public void playAngrySound() {
		this.playSound(SoundEvents.PIGLIN_BRUTE_ANGRY, 1.0F, this.getVoicePitch());
	}
}

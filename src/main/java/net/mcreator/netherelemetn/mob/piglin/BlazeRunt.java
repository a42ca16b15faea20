/*
 * A piglin-family mob steered by a brain instead of goals: the entity declares the brain's
 * memories and sensors and hands spawn setup, damage reactions and activity choice to BlazeRuntAi.
 * On each server tick it runs the brain, then lets BlazeRuntAi update the activity.
 */
package net.mcreator.netherelemetn.mob.piglin;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;

import net.mcreator.netherelemetn.init.ModSensorTypes;
import net.mcreator.netherelemetn.mob.ai.brains.BlazeRuntAi;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.monster.piglin.PiglinArmPose;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class BlazeRunt extends AbstractPiglin {
	/**
	 * The .get() calls run when the class initialises, so these ModSensorTypes entries must be
	 * registered before BlazeRunt is first loaded.
	 */
	protected static final ImmutableList<? extends SensorType<? extends Sensor<? super BlazeRunt>>> SENSOR_TYPES = ImmutableList.of(ModSensorTypes.CUSTOM_NEAREST_LIVING_ENTITIES.get(),
			ModSensorTypes.CUSTOM_NEAREST_PLAYERS.get(), ModSensorTypes.LEGENDS_PIGLIN_SPECIFIC_SENSOR.get());
	/**
	 * Memory slots the brain is created with; values for memories outside this list, and outside
	 * what the sensors require, are not stored.
	 */
	protected static final ImmutableList<? extends MemoryModuleType<?>> MEMORY_TYPES = ImmutableList.of(MemoryModuleType.LOOK_TARGET, MemoryModuleType.WALK_TARGET,
			MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, MemoryModuleType.PATH, MemoryModuleType.ATTACK_TARGET, MemoryModuleType.ATTACK_COOLING_DOWN, MemoryModuleType.ANGRY_AT,
			MemoryModuleType.HOME, MemoryModuleType.INTERACTION_TARGET);

	public BlazeRunt(EntityType<? extends BlazeRunt> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 16).add(Attributes.ATTACK_DAMAGE, 5).add(Attributes.MOVEMENT_SPEED, 0.35).add(Attributes.FOLLOW_RANGE, 24);
	}

	/**
	 * Seeds memories through BlazeRuntAi.initMemories before the superclass finishes the spawn;
	 * mobs loaded from a save never pass through here.
	 */
	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnGroupData) {
		BlazeRuntAi.initMemories(this);
		return super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Damage is applied first; the attacker is passed on only if the damage landed, on the
		// server, and the causing entity is living (a projectile's shooter counts, while fire or a
		// fall does not).
		boolean hurt = super.hurt(source, amount);
		if (hurt && !level().isClientSide && source.getEntity() instanceof LivingEntity attacker)
			BlazeRuntAi.wasHurtBy(this, attacker);
		return hurt;
	}

	protected Brain.Provider<BlazeRunt> brainProvider() {
		return Brain.provider(MEMORY_TYPES, SENSOR_TYPES);
	}

	/**
	 * Called from the LivingEntity constructor, before this class's instance fields are set, and
	 * again when saved brain data is read.
	 */
	@Override
	protected Brain<?> makeBrain(Dynamic<?> dynamic) {
		return BlazeRuntAi.makeBrain(this, brainProvider().makeBrain(dynamic));
	}

	/**
	 * The unchecked cast relies on makeBrain having produced a brain typed for BlazeRunt.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Brain<BlazeRunt> getBrain() {
		return (Brain<BlazeRunt>) super.getBrain();
	}

	@Override
	protected void customServerAiStep() {
		// The brain ticks first so sensors and behaviours refresh memories before updateActivity
		// reads them.
		getBrain().tick((ServerLevel) level(), this);
		BlazeRuntAi.updateActivity(this);
		BlazeRuntAi.maybePlayActivitySound(this);
	}

	public void playAngrySound() {
		this.playSound(SoundEvents.PIGLIN_ANGRY, 1.0F, this.getVoicePitch());
	}

	@Override
	protected boolean canHunt() {
		return false;
	}

	@Override
	public PiglinArmPose getArmPose() {
		return PiglinArmPose.DEFAULT;
	}

	@Override
	protected void playConvertedSound() {
		this.playSound(SoundEvents.PIGLIN_CONVERTED_TO_ZOMBIFIED, 1.0F, this.getVoicePitch());
	}
}

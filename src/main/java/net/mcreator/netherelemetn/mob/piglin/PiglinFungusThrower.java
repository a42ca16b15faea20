/*
 * A piglin-family mob whose brain is assembled here rather than run by goals. It idles and looks
 * around until it picks a target, then runs a FIGHT activity built from target validation, the
 * custom walk-target and throw behaviours and LookAtAttackTarget. FIGHT is reselected over IDLE
 * every server tick. throwAnimationTick is only counted down in this class.
 */
package net.mcreator.netherelemetn.mob.piglin;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;

import java.util.List;

import net.mcreator.netherelemetn.init.ModSensorTypes;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.LookAtAttackTarget;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.PiglinFungusThrowerThrowAttack;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.StopAtDistanceSetWalkTargetFromAttackTargetIfTargetOutOfReach;
import net.mcreator.netherelemetn.util.BrainUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.DoNothing;
import net.minecraft.world.entity.ai.behavior.LookAtTargetSink;
import net.minecraft.world.entity.ai.behavior.MoveToTargetSink;
import net.minecraft.world.entity.ai.behavior.RandomStroll;
import net.minecraft.world.entity.ai.behavior.RunOne;
import net.minecraft.world.entity.ai.behavior.SetEntityLookTargetSometimes;
import net.minecraft.world.entity.ai.behavior.StartAttacking;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.monster.piglin.PiglinArmPose;
import net.minecraft.world.level.Level;

public class PiglinFungusThrower extends AbstractPiglin {
	public int throwAnimationTick;

	public PiglinFungusThrower(EntityType<? extends PiglinFungusThrower> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// MAX_HEALTH 16 is eight hearts; FOLLOW_RANGE 24 replaces the monster default.
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 16).add(Attributes.ATTACK_DAMAGE, 5).add(Attributes.MOVEMENT_SPEED, 0.35).add(Attributes.FOLLOW_RANGE, 24);
	}

	protected Brain.Provider<PiglinFungusThrower> brainProvider() {
		return Brain.provider(List.of(MemoryModuleType.LOOK_TARGET, MemoryModuleType.WALK_TARGET, MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, MemoryModuleType.PATH, MemoryModuleType.ATTACK_TARGET,
				MemoryModuleType.ATTACK_COOLING_DOWN, MemoryModuleType.ANGRY_AT),
				List.of(ModSensorTypes.CUSTOM_NEAREST_LIVING_ENTITIES.get(), ModSensorTypes.CUSTOM_NEAREST_PLAYERS.get(), ModSensorTypes.LEGENDS_PIGLIN_SPECIFIC_SENSOR.get()));
	}

	// CORE, IDLE and FIGHT as UnbreakableAi lays them out; the fight as BlazeRuntAi's, with its throw cooldown (40).
	@Override
	protected Brain<?> makeBrain(Dynamic<?> dynamic) {
		Brain<PiglinFungusThrower> brain = brainProvider().makeBrain(dynamic);
		// CORE at priority 0 stays active beside IDLE or FIGHT, turning toward LOOK_TARGET and
		// walking to WALK_TARGET.
		brain.addActivity(Activity.CORE, 0, ImmutableList.of(new LookAtTargetSink(45, 90), new MoveToTargetSink()));
		// When idle, RunOne picks the half-speed stroll two times in three and a 30–60 tick pause
		// otherwise; the look-around picks entities within 8 blocks every 30–60 ticks.
		brain.addActivity(Activity.IDLE, 10, ImmutableList.of(StartAttacking.create(BrainUtils::findNearestValidAttackTarget), SetEntityLookTargetSometimes.create(8.0F, UniformInt.of(30, 60)),
				new RunOne<>(ImmutableList.of(Pair.of(RandomStroll.stroll(0.5F), 2), Pair.of(new DoNothing(30, 60), 1)))));
		// FIGHT only starts while ATTACK_TARGET holds a value and erases that memory when it
		// stops. List order sets priorities 10 to 13, so the check that drops a target
		// findNearestValidAttackTarget no longer returns comes first.
		brain.addActivityAndRemoveMemoryWhenStopped(Activity.FIGHT, 10, ImmutableList.of(StopAttackingIfTargetInvalid.create(target -> BrainUtils.findNearestValidAttackTarget(this).orElse(null) != target),
				new StopAtDistanceSetWalkTargetFromAttackTargetIfTargetOutOfReach(1.0F, 20), new PiglinFungusThrowerThrowAttack(40), new LookAtAttackTarget()), MemoryModuleType.ATTACK_TARGET);
		brain.setCoreActivities(ImmutableSet.of(Activity.CORE));
		brain.setDefaultActivity(Activity.IDLE);
		// Makes IDLE active immediately so a fresh or reloaded brain has an activity before the
		// first reselection.
		brain.useDefaultActivity();
		return brain;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Brain<PiglinFungusThrower> getBrain() {
		return (Brain<PiglinFungusThrower>) super.getBrain();
	}

	@Override
	protected void customServerAiStep() {
		getBrain().tick((ServerLevel) level(), this);
		// FIGHT comes first: it wins whenever ATTACK_TARGET is present, else IDLE runs.
		getBrain().setActiveActivityToFirstValid(List.of(Activity.FIGHT, Activity.IDLE));
		// The aggressive flag follows the brain's target and is synced to clients by Mob.
		setAggressive(getBrain().hasMemoryValue(MemoryModuleType.ATTACK_TARGET));
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		boolean hurt = super.hurt(source, amount);
		// Only landed damage with a living causing entity, such as a projectile's shooter, reaches
		// BrainUtils.piglinMaybeRetaliate.
		if (hurt && source.getEntity() instanceof LivingEntity attacker) {
			BrainUtils.piglinMaybeRetaliate(this, attacker);
		}
		return hurt;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Counts down to 0 and holds there; it is set outside this class.
		if (throwAnimationTick > 0) throwAnimationTick--;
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

/*
 * Brain-driven monster laid out like the hoglin, with three extra moves shown on clients.
 * handleEntityEvent turns events 4, 20 and 22 into a started animation state plus a countdown.
 * baseTick lowers each countdown and stops its animation when it reaches zero. On the client,
 * baseTick plays the walk animation only while the mob moves and no countdown runs.
 */
package net.mcreator.netherelemetn.mob.monster;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;

import java.util.List;

import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.init.ModSensorTypes;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.BeastMeleeAttack;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.BeastSmashAttack;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.BeastSummonAllies;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.LookAtAttackTarget;
import net.mcreator.netherelemetn.util.BrainUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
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
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromAttackTargetIfTargetOutOfReach;
import net.minecraft.world.entity.ai.behavior.StartAttacking;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Beast extends Monster {
	/**
	 * Each attack state below is started by handleEntityEvent and stopped by baseTick when its
	 * countdown ends.
	 */
	public AnimationState walkAnimationState = new AnimationState();
	public AnimationState attackAnimationState = new AnimationState();
	public AnimationState attackSmashAnimationState = new AnimationState();
	public AnimationState summonAnimationState = new AnimationState();
	/**
	 * Ticks left for each move's animation; any value above zero makes isBusyWithAnotherAttack
	 * true.
	 */
	public int attackAnimationTick;
	public int attackSmashAnimationTick;
	public int summonAnimationTick;

	public Beast(EntityType<? extends Beast> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 250).add(Attributes.ARMOR, 15).add(Attributes.FOLLOW_RANGE, 40).add(Attributes.MOVEMENT_SPEED, 0.4)
				.add(Attributes.KNOCKBACK_RESISTANCE, 1.0).add(Attributes.ATTACK_KNOCKBACK, 2).add(Attributes.ATTACK_DAMAGE, 18);
	}

	/**
	 * True while any of the three countdowns runs; baseTick uses it to hold back the walk
	 * animation.
	 */
	public boolean isBusyWithAnotherAttack() {
		return attackAnimationTick > 0 || attackSmashAnimationTick > 0 || summonAnimationTick > 0;
	}

	protected Brain.Provider<Beast> brainProvider() {
		// Adds the smash and summon cooldown memories to the shared set, so those behaviours can
		// store their cooldowns.
		return Brain.provider(List.of(MemoryModuleType.LOOK_TARGET, MemoryModuleType.WALK_TARGET, MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, MemoryModuleType.PATH, MemoryModuleType.ATTACK_TARGET,
				MemoryModuleType.ATTACK_COOLING_DOWN, MemoryModuleType.ANGRY_AT, ModMemoryModuleTypes.SMASH_COOLING_DOWN.get(), ModMemoryModuleTypes.SUMMON_COOLING_DOWN.get()),
				List.of(ModSensorTypes.CUSTOM_NEAREST_LIVING_ENTITIES.get(), ModSensorTypes.CUSTOM_NEAREST_PLAYERS.get(), ModSensorTypes.LEGENDS_PIGLIN_SPECIFIC_SENSOR.get()));
	}

	// CORE, IDLE and FIGHT as UnbreakableAi lays them out; cooldowns from the Devourer's (melee 50, spore 140) and the Unbreakable's shot (200).
	@Override
	protected Brain<?> makeBrain(Dynamic<?> dynamic) {
		Brain<Beast> brain = brainProvider().makeBrain(dynamic);
		brain.addActivity(Activity.CORE, 0, ImmutableList.of(new LookAtTargetSink(45, 90), new MoveToTargetSink()));
		brain.addActivity(Activity.IDLE, 10, ImmutableList.of(StartAttacking.create(BrainUtils::findNearestValidAttackTarget), SetEntityLookTargetSometimes.create(8.0F, UniformInt.of(30, 60)),
				new RunOne<>(ImmutableList.of(Pair.of(RandomStroll.stroll(0.5F), 2), Pair.of(new DoNothing(30, 60), 1)))));
		// FIGHT needs ATTACK_TARGET and erases it when it ends, and the target is dropped when a
		// different entity becomes the nearest valid one.
		brain.addActivityAndRemoveMemoryWhenStopped(Activity.FIGHT, 10, ImmutableList.of(new BeastSummonAllies(200), new BeastSmashAttack(140), new BeastMeleeAttack(50),
				SetWalkTargetFromAttackTargetIfTargetOutOfReach.create(1.0F), new LookAtAttackTarget(),
				StopAttackingIfTargetInvalid.create(target -> BrainUtils.findNearestValidAttackTarget(this).orElse(null) != target)), MemoryModuleType.ATTACK_TARGET);
		brain.setCoreActivities(ImmutableSet.of(Activity.CORE));
		brain.setDefaultActivity(Activity.IDLE);
		brain.useDefaultActivity();
		return brain;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Brain<Beast> getBrain() {
		return (Brain<Beast>) super.getBrain();
	}

	@Override
	protected void customServerAiStep() {
		// The brain ticks before the activity is chosen, so a target gained this tick selects
		// FIGHT at once.
		getBrain().tick((ServerLevel) level(), this);
		getBrain().setActiveActivityToFirstValid(List.of(Activity.FIGHT, Activity.IDLE));
		setAggressive(getBrain().hasMemoryValue(MemoryModuleType.ATTACK_TARGET));
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		boolean hurt = super.hurt(source, amount);
		if (hurt && source.getEntity() instanceof LivingEntity attacker) {
			// Retaliation only follows a hit that landed and came from a living source entity.
			BrainUtils.piglinMaybeRetaliate(this, attacker);
		}
		return hurt;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The decrement sits inside the test, so a countdown of 1 reaches 0 this tick and stops
		// its animation, while 0 is left alone. For example, the 21 set by event 4 stops the
		// attack animation 21 base ticks later.
		if (attackAnimationTick > 0 && --attackAnimationTick == 0) attackAnimationState.stop();
		if (attackSmashAnimationTick > 0 && --attackSmashAnimationTick == 0) attackSmashAnimationState.stop();
		if (summonAnimationTick > 0 && --summonAnimationTick == 0) summonAnimationState.stop();
		// Animation states matter only for drawing, so the walk check runs on the client alone.
		if (level().isClientSide) {
			// Horizontal speed squared above 1.0E-5 counts as walking; any running attack
			// countdown stops the walk animation so the two don't overlap.
			if (getDeltaMovement().horizontalDistanceSqr() > 1.0E-5 && !isBusyWithAnotherAttack()) walkAnimationState.startIfStopped(tickCount);
			else walkAnimationState.stop();
		}
	}

	// 20 is the smash here, not the spawn poof, so it does not reach super.
	@Override
	public void handleEntityEvent(byte id) {
		// Each id sets its countdown to the animation length in ticks (attack 21, smash 26, summon
		// 54) and starts the state at the current tickCount.
		if (id == 4) {
			attackAnimationTick = 21;
			attackAnimationState.start(tickCount);
		} else if (id == 20) {
			attackSmashAnimationTick = 26;
			attackSmashAnimationState.start(tickCount);
		} else if (id == 22) {
			summonAnimationTick = 54;
			summonAnimationState.start(tickCount);
		} else {
			// Unhandled ids fall back to the default entity handling.
			super.handleEntityEvent(id);
		}
	}
}

/*
 * Builds and runs the Unbreakable mob's brain, with three activities: CORE runs always, IDLE looks
 * around, wanders and starts attacks, and FIGHT runs the shoot, melee and look behaviours. Target
 * choice prefers the entity held in ANGRY_AT, then a visible attackable player within follow
 * range, then a visible nemesis. The fight activity drops its target once that entity stops being
 * this choice. updateActivity picks FIGHT when it can and otherwise IDLE, and keeps the aggressive
 * flag in step with ATTACK_TARGET.
 */
package net.mcreator.netherelemetn.mob.ai.brains;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.mcreator.netherelemetn.mob.ai.brains.behaviours.LookAtAttackTarget;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.UnbreakableMeleeAttack;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.UnbreakableShootAttack;
import net.mcreator.netherelemetn.mob.ai.brains.sensors.CustomSensor;
import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.mcreator.netherelemetn.util.BrainUtils;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.behavior.DoNothing;
import net.minecraft.world.entity.ai.behavior.LookAtTargetSink;
import net.minecraft.world.entity.ai.behavior.MoveToTargetSink;
import net.minecraft.world.entity.ai.behavior.RandomStroll;
import net.minecraft.world.entity.ai.behavior.RunOne;
import net.minecraft.world.entity.ai.behavior.SetEntityLookTargetSometimes;
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromLookTarget;
import net.minecraft.world.entity.ai.behavior.StartAttacking;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.schedule.Activity;

/**
 * Handles the brain/AI for the Unbreakable mob.
 */
public class UnbreakableAi {

    /**
     * Fills in and returns the same brain it was given, starting it in IDLE so it has a live
     * activity before the first update.
     */
    public static Brain<?> makeBrain(Unbreakable unbreakable, Brain<Unbreakable> brain) {
        initCoreActivity(unbreakable, brain);
        initIdleActivity(unbreakable, brain);
        initFightActivity(unbreakable, brain);

        brain.setCoreActivities(ImmutableSet.of(Activity.CORE));
        brain.setDefaultActivity(Activity.IDLE);
        brain.useDefaultActivity();

        return brain;
    }

    private static void initCoreActivity(Unbreakable unbreakable, Brain<Unbreakable> brain) {
        brain.addActivity(Activity.CORE, 0, ImmutableList.of(
                new LookAtTargetSink(45, 90),
                new MoveToTargetSink()
        ));
    }

    private static void initIdleActivity(Unbreakable unbreakable, Brain<Unbreakable> brain) {
        // StartAttacking comes first so idle behaviour can set a target. The RunOne weights 2, 2
        // and 1 give stroll 40%, walking toward the look target 40% and standing still 20%.
        brain.addActivity(Activity.IDLE, 10, ImmutableList.of(
                StartAttacking.create(UnbreakableAi::findNearestValidAttackTarget),
                SetEntityLookTargetSometimes.create(8.0F, UniformInt.of(30, 60)),
                new RunOne<>(ImmutableList.of(
                        Pair.of(RandomStroll.stroll(0.5F), 2),
                        Pair.of(SetWalkTargetFromLookTarget.create(0.5F, 3), 2),
                        Pair.of(new DoNothing(30, 60), 1)
                ))
        ));
    }

    private static void initFightActivity(Unbreakable unbreakable, Brain<Unbreakable> brain) {
        // Because this activity needs ATTACK_TARGET present, FIGHT can only start while a target
        // is set, and leaving FIGHT erases ATTACK_TARGET.
        brain.addActivityAndRemoveMemoryWhenStopped(Activity.FIGHT, 10, ImmutableList.of(
                new UnbreakableShootAttack(200),
                new UnbreakableMeleeAttack(60),
                new LookAtAttackTarget(),
                StopAttackingIfTargetInvalid.create(entity -> !isNearestValidAttackTarget(unbreakable, entity))
        ), MemoryModuleType.ATTACK_TARGET);
    }

    private static boolean isNearestValidAttackTarget(Unbreakable unbreakable, LivingEntity target) {
        // Compares by identity, so the target is kept only if it is the very entity the search
        // returns now.
        return findNearestValidAttackTarget(unbreakable).filter(entity -> entity == target).isPresent();
    }

    private static Optional<? extends LivingEntity> findNearestValidAttackTarget(Unbreakable unbreakable) {
        Optional<LivingEntity> angryAt = BehaviorUtils.getLivingEntityFromUUIDMemory(unbreakable, MemoryModuleType.ANGRY_AT);
        // An ANGRY_AT entity wins even out of sight, as long as the sensor check accepts it.
        if (angryAt.isPresent() && CustomSensor.isEntityAttackableIgnoringLineOfSight(unbreakable, angryAt.get())) {
            return angryAt;
        }

        Optional<? extends LivingEntity> nearestPlayer = getTargetIfWithinRange(unbreakable, MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER);
        // Only the player memory is range-checked. With a follow range of 16, a player 20 blocks
        // away is skipped and the nemesis memory is returned unfiltered.
        return nearestPlayer.isPresent() ? nearestPlayer : unbreakable.getBrain().getMemory(MemoryModuleType.NEAREST_VISIBLE_NEMESIS);
    }

    private static Optional<? extends LivingEntity> getTargetIfWithinRange(Unbreakable unbreakable, MemoryModuleType<? extends LivingEntity> memory) {
        // Returns empty when the memory is absent or the entity is not strictly closer than the
        // FOLLOW_RANGE attribute.
        return unbreakable.getBrain().getMemory(memory).filter(target -> target.closerThan(unbreakable, unbreakable.getAttributeValue(Attributes.FOLLOW_RANGE)));
    }

    public static void wasHurtBy(Unbreakable unbreakable, LivingEntity attacker) {
        BrainUtils.piglinMaybeRetaliate(unbreakable, attacker);
    }

    public static void updateActivity(Unbreakable unbreakable) {
        // The activity before switching is stored so the sound plays only when FIGHT is entered,
        // not on every update while fighting.
        Activity previousActivity = unbreakable.getBrain().getActiveNonCoreActivity().orElse(null);
        unbreakable.getBrain().setActiveActivityToFirstValid(ImmutableList.of(Activity.FIGHT, Activity.IDLE));

        Activity currentActivity = unbreakable.getBrain().getActiveNonCoreActivity().orElse(null);
        if (currentActivity == Activity.FIGHT && previousActivity != Activity.FIGHT) {
            unbreakable.playAngrySound();
        }

        // Sets the aggressive flag from ATTACK_TARGET, so it turns off once FIGHT ends and the
        // target is erased.
        unbreakable.setAggressive(unbreakable.getBrain().hasMemoryValue(MemoryModuleType.ATTACK_TARGET));
    }
}

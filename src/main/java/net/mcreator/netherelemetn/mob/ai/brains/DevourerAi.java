/*
 * Builds and updates the Devourer's brain. It idles by looking around and wandering slowly, and in
 * a fight it runs four attack behaviours alongside keeping its gaze on the target. IDLE's
 * StartAttacking and FIGHT's invalidity check share findNearestValidAttackTarget, so a fight lasts
 * only while its target stays the top choice. CORE here only turns the head and follows walk
 * targets, and no HOME memory is set. updateActivity picks FIGHT whenever ATTACK_TARGET is held
 * and plays the angry sound on entering it.
 */
package net.mcreator.netherelemetn.mob.ai.brains;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.mcreator.netherelemetn.mob.ai.brains.behaviours.DevourerMeleeAttack;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.DevourerSpitAttack;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.DevourerSporeAttack;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.DevourerVomitAttack;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.LookAtAttackTarget;
import net.mcreator.netherelemetn.mob.ai.brains.sensors.CustomSensor;
import net.mcreator.netherelemetn.mob.monster.Devourer;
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

public class DevourerAi {

    public static Brain<?> makeBrain(Devourer devourer, Brain<Devourer> brain) {
        // Activities are registered before IDLE is made the default, so useDefaultActivity can
        // switch into an existing list.
        initCoreActivity(devourer, brain);
        initIdleActivity(devourer, brain);
        initFightActivity(devourer, brain);

        brain.setCoreActivities(ImmutableSet.of(Activity.CORE));
        brain.setDefaultActivity(Activity.IDLE);
        brain.useDefaultActivity();
        return brain;
    }

    // --- Core activity ---
    private static void initCoreActivity(Devourer devourer, Brain<Devourer> brain) {
        // CORE holds only look-target timing (45 to 90 ticks) and walking to the walk target, at
        // priority 0, and runs under both IDLE and FIGHT.
        brain.addActivity(Activity.CORE, 0, ImmutableList.of(
                new LookAtTargetSink(45, 90),
                new MoveToTargetSink()
        ));
    }

    // --- Idle activity ---
    private static void initIdleActivity(Devourer devourer, Brain<Devourer> brain) {
        // StartAttacking stores the chosen target as ATTACK_TARGET, which makes updateActivity
        // switch to FIGHT. Idle walking uses speed 0.4, and the RunOne weights of 2, 2 and 1 give
        // chances of 40, 40 and 20 percent.
        brain.addActivity(Activity.IDLE, 10, ImmutableList.of(
                StartAttacking.create(DevourerAi::findNearestValidAttackTarget),
                SetEntityLookTargetSometimes.create(8.0F, UniformInt.of(30, 60)),
                new RunOne<Devourer>(
                        ImmutableList.of(
                                Pair.of(RandomStroll.stroll(0.4F), 2),
                                Pair.of(SetWalkTargetFromLookTarget.create(0.4F, 3), 2), // walk toward look target
                                Pair.of(new DoNothing(30, 60), 1)
                        )
                )
        ));
    }

    // --- Fight activity ---
    private static void initFightActivity(Devourer devourer, Brain<Devourer> brain) {
        // FIGHT is valid only while ATTACK_TARGET holds a value and erases it when it stops.
        // Behaviours take priorities from 10 in list order, so within a tick the vomit attack is
        // tried first, melee last, and the invalidity check after all of them.
        brain.addActivityAndRemoveMemoryWhenStopped(
                Activity.FIGHT,
                10,
                ImmutableList.of(
                        new DevourerVomitAttack(160),
                        new DevourerSporeAttack(140),
                        new DevourerSpitAttack(40),
                        new DevourerMeleeAttack(50),
                        new LookAtAttackTarget(),
                        StopAttackingIfTargetInvalid.create(target -> !isNearestValidAttackTarget(devourer, target))
                ),
                MemoryModuleType.ATTACK_TARGET
        );
    }

    // --- Targeting helpers ---
    private static boolean isNearestValidAttackTarget(Devourer devourer, LivingEntity entity) {
        // Recomputes the preferred target and compares it by identity. Any other result, including
        // empty, means the current target should be dropped.
        return findNearestValidAttackTarget(devourer).filter((e) -> e == entity).isPresent();
    }

    private static Optional<? extends LivingEntity> findNearestValidAttackTarget(Devourer devourer) {
        // Prefers the anger target when it is attackable ignoring line of sight. It then tries the
        // nearest visible attackable player within follow range, and finally the nearest visible
        // nemesis with no range limit.
        Optional<LivingEntity> angryAt = BehaviorUtils.getLivingEntityFromUUIDMemory(devourer, MemoryModuleType.ANGRY_AT);
        if (angryAt.isPresent() && CustomSensor.isEntityAttackableIgnoringLineOfSight(devourer, angryAt.get())) {
            return angryAt;
        }

        Optional<? extends LivingEntity> nearestPlayer = getTargetIfWithinRange(devourer, MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER);
        if (nearestPlayer.isPresent()) return nearestPlayer;

        return devourer.getBrain().getMemory(MemoryModuleType.NEAREST_VISIBLE_NEMESIS);
    }

    private static Optional<? extends LivingEntity> getTargetIfWithinRange(Devourer devourer, MemoryModuleType<? extends LivingEntity> memory) {
        // With a follow range of 16, a player 20 blocks away fails this filter and selection falls
        // through to the nemesis memory.
        return devourer.getBrain().getMemory(memory)
                .filter((target) -> target.closerThan(devourer, devourer.getAttributeValue(Attributes.FOLLOW_RANGE)));
    }

    // --- Reactions ---
    public static void wasHurtBy(Devourer devourer, LivingEntity attacker) {
        BrainUtils.piglinMaybeRetaliate(devourer, attacker);
    }

    // --- Activity updates ---
    public static void updateActivity(Devourer devourer) {
        Activity currentActivity = devourer.getBrain().getActiveNonCoreActivity().orElse(null);
        // FIGHT is tried before IDLE, so it is chosen whenever its ATTACK_TARGET requirement
        // holds.
        devourer.getBrain().setActiveActivityToFirstValid(ImmutableList.of(Activity.FIGHT, Activity.IDLE));
        Activity newActivity = devourer.getBrain().getActiveNonCoreActivity().orElse(null);

        // The angry sound plays only on the transition into FIGHT; staying in it or leaving it is
        // silent.
        if (newActivity == Activity.FIGHT && currentActivity != Activity.FIGHT) {
            devourer.playAngrySound();
        }

        // The aggressive flag is refreshed each call to mirror whether an attack target is held.
        devourer.setAggressive(devourer.getBrain().hasMemoryValue(MemoryModuleType.ATTACK_TARGET));
    }
}

/*
 * Builds and runs the brain of a WarpedBomber, a piglin-type mob. makeBrain registers three
 * activities. CORE always runs and handles looking, walking, doors and dropping anger once the
 * target is dead. IDLE picks targets, looks around and wanders near HOME. FIGHT chases and
 * melee-attacks the ATTACK_TARGET. updateActivity re-chooses between FIGHT and IDLE, plays the
 * angry sound when the choice changes to FIGHT, and mirrors the attack target into the aggressive
 * flag. Targets are chosen by findNearestValidAttackTarget, which both IDLE (to start attacking)
 * and FIGHT (to stop attacking) consult, so both activities agree on what counts as a valid
 * target.
 */
package net.mcreator.netherelemetn.mob.ai.brains;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.mcreator.netherelemetn.init.ModTags;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.InteractWithTag;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.LookAtAttackTarget;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.WarpedBomberMeleeAttack;
import net.mcreator.netherelemetn.mob.ai.brains.sensors.CustomSensor;
import net.mcreator.netherelemetn.mob.piglin.WarpedBomber;
import net.mcreator.netherelemetn.util.BrainUtils;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.behavior.DoNothing;
import net.minecraft.world.entity.ai.behavior.InteractWithDoor;
import net.minecraft.world.entity.ai.behavior.LookAtTargetSink;
import net.minecraft.world.entity.ai.behavior.MoveToTargetSink;
import net.minecraft.world.entity.ai.behavior.RandomStroll;
import net.minecraft.world.entity.ai.behavior.RunOne;
import net.minecraft.world.entity.ai.behavior.SetEntityLookTarget;
import net.minecraft.world.entity.ai.behavior.SetLookAndInteract;
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromAttackTargetIfTargetOutOfReach;
import net.minecraft.world.entity.ai.behavior.StartAttacking;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.behavior.StopBeingAngryIfTargetDead;
import net.minecraft.world.entity.ai.behavior.StrollAroundPoi;
import net.minecraft.world.entity.ai.behavior.StrollToPoi;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.schedule.Activity;

public class WarpedBomberAi {
    /**
     * Fills the given brain and returns that same instance. The three activities must be added
     * before the core and default activities are set.
     */
    public static Brain<?> makeBrain(WarpedBomber warpedBomber, Brain<WarpedBomber> brain) {
        initCoreActivity(warpedBomber, brain);
        initIdleActivity(warpedBomber, brain);
        initFightActivity(warpedBomber, brain);

        // CORE runs alongside whichever of IDLE or FIGHT is active.
        brain.setCoreActivities(ImmutableSet.of(Activity.CORE));
        brain.setDefaultActivity(Activity.IDLE);
        // Activates IDLE at once, so the brain has a non-core activity before the first
        // updateActivity call.
        brain.useDefaultActivity();

        return brain;
    }

    /**
     * Stores the mob's current block position and dimension as HOME. StrollToPoi and
     * StrollAroundPoi in the idle movement set read this memory.
     */
    public static void initMemories(WarpedBomber warpedBomber) {
        GlobalPos globalpos = GlobalPos.of(warpedBomber.level().dimension(), warpedBomber.blockPosition());

        warpedBomber.getBrain().setMemory(MemoryModuleType.HOME, globalpos);
    }

    private static void initCoreActivity(WarpedBomber warpedBomber, Brain<WarpedBomber> brain) {
        // Priority 0 ranks these behaviours ahead of the priority-10 IDLE and FIGHT behaviours.
        brain.addActivity(
                Activity.CORE,
                0,
                ImmutableList.of(
                        new LookAtTargetSink(45, 90),
                        new MoveToTargetSink(),
                        InteractWithDoor.create(),
                        StopBeingAngryIfTargetDead.create()
                )
        );
    }

    private static void initIdleActivity(WarpedBomber warpedBomber, Brain<WarpedBomber> brain) {
        // StartAttacking writes whatever findNearestValidAttackTarget returns into ATTACK_TARGET.
        // That makes FIGHT valid on the next updateActivity.
        brain.addActivity(
                Activity.IDLE,
                10,
                ImmutableList.of(
                        StartAttacking.create(WarpedBomberAi::findNearestValidAttackTarget),
                        createIdleLookBehaviors(),
                        createIdleMovementBehaviors(),
                        SetLookAndInteract.create(EntityType.PLAYER, 4)
                )
        );
    }

    private static void initFightActivity(WarpedBomber warpedBomber, Brain<WarpedBomber> brain) {
        // This overload makes FIGHT require ATTACK_TARGET to be present and erases ATTACK_TARGET
        // when FIGHT stops. The first behaviour drops the target whenever it is no longer the one
        // findNearestValidAttackTarget returns, for example when ANGRY_AT now names someone else.
        brain.addActivityAndRemoveMemoryWhenStopped(
                Activity.FIGHT,
                10,
                ImmutableList.of(
                        StopAttackingIfTargetInvalid.create(target -> !isNearestValidAttackTarget(warpedBomber, target)),
                        SetWalkTargetFromAttackTargetIfTargetOutOfReach.create(1.0F),
                        new WarpedBomberMeleeAttack(20),
                        new LookAtAttackTarget()
                ),
                MemoryModuleType.ATTACK_TARGET
        );
    }

    /**
     * RunOne picks one entry by weight. With all four weights at 1, each look choice has a 1 in 4
     * chance.
     */
    private static RunOne<WarpedBomber> createIdleLookBehaviors() {
        return new RunOne<>(
                ImmutableList.of(
                        Pair.of(SetEntityLookTarget.create(EntityType.PLAYER, 8.0F), 1),
                        Pair.of(
                                SetEntityLookTarget.create(target -> target.getType().is(ModTags.EntityTypes.PIGLIN_ALLIES), 8.0F),
                                1
                        ),
                        Pair.of(SetEntityLookTarget.create(8.0F), 1),
                        Pair.of(new DoNothing(30, 60), 1)
                )
        );
    }

    /**
     * Weights total 9, so each of the four movement choices has a 2/9 chance and DoNothing has a
     * 1/9 chance.
     */
    private static RunOne<WarpedBomber> createIdleMovementBehaviors() {
        return new RunOne<>(
                ImmutableList.of(
                        Pair.of(RandomStroll.stroll(0.6F), 2),
                        Pair.of(InteractWithTag.of(ModTags.EntityTypes.PIGLIN_ALLIES, 8,
                                MemoryModuleType.INTERACTION_TARGET, 0.6F, 2
                        ), 2),
                        Pair.of(StrollToPoi.create(MemoryModuleType.HOME, 0.6F, 2, 100), 2),
                        Pair.of(StrollAroundPoi.create(MemoryModuleType.HOME, 0.6F, 5), 2),
                        Pair.of(new DoNothing(30, 60), 1)
                )
        );
    }

    /**
     * Captures the non-core activity before and after re-selection, so the sound plays only on a
     * change. A change into IDLE stays silent because playActivitySound only reacts to FIGHT.
     */
    public static void updateActivity(WarpedBomber warpedBomber) {
        Brain<WarpedBomber> brain = warpedBomber.getBrain();
        Activity previousActivity = brain.getActiveNonCoreActivity().orElse(null);

        // FIGHT is listed first, so it wins whenever ATTACK_TARGET is present. Otherwise IDLE is
        // used.
        brain.setActiveActivityToFirstValid(ImmutableList.of(Activity.FIGHT, Activity.IDLE));

        Activity currentActivity = brain.getActiveNonCoreActivity().orElse(null);

        if (previousActivity != currentActivity) {
            playActivitySound(warpedBomber);
        }

        // Aggression follows the presence of an attack target, not the active activity.
        warpedBomber.setAggressive(brain.hasMemoryValue(MemoryModuleType.ATTACK_TARGET));
    }

    private static boolean isNearestValidAttackTarget(AbstractPiglin piglin, LivingEntity target) {
        // Compares by identity. If no valid target exists, the empty Optional yields false, so
        // FIGHT's stop check treats the current target as invalid.
        return findNearestValidAttackTarget(piglin).filter(t -> t == target).isPresent();
    }

    /**
     * Priority order: first the ANGRY_AT entity, if it is still attackable; then the nearest
     * visible attackable player within follow range; then the nearest visible nemesis.
     */
    private static Optional<? extends LivingEntity> findNearestValidAttackTarget(AbstractPiglin piglin) {
        Optional<LivingEntity> angryAt = BehaviorUtils.getLivingEntityFromUUIDMemory(
                piglin,
                MemoryModuleType.ANGRY_AT
        );

        // Line of sight is ignored here, so a remembered anger target stays valid while hidden
        // behind blocks.
        if (angryAt.isPresent() && CustomSensor.isEntityAttackableIgnoringLineOfSight(piglin, angryAt.get())) {
            return angryAt;
        } else {
            Optional<? extends LivingEntity> nearestPlayer = getTargetIfWithinRange(
                    piglin,
                    MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER
            );

            // Unlike the player memory, the nemesis memory is returned without the follow-range
            // filter.
            return nearestPlayer.isPresent()
                    ? nearestPlayer
                    : piglin.getBrain().getMemory(MemoryModuleType.NEAREST_VISIBLE_NEMESIS);
        }
    }

    /**
     * Keeps the remembered entity only if it is closer than FOLLOW_RANGE. With a range of 16, a
     * player 20 blocks away gives an empty result.
     */
    private static Optional<? extends LivingEntity> getTargetIfWithinRange(AbstractPiglin piglin, MemoryModuleType<? extends LivingEntity> memory) {
        return piglin.getBrain().getMemory(memory).filter(target -> target.closerThan(
                piglin,
                piglin.getAttributeValue(Attributes.FOLLOW_RANGE)
        ));
    }

    public static void wasHurtBy(WarpedBomber warpedBomber, LivingEntity attacker) {
        BrainUtils.piglinMaybeRetaliate(warpedBomber, attacker);
    }

    protected static void setAngerTarget(WarpedBomber warpedBomber, LivingEntity target) {
        // Clears the record of since when the walk target was unreachable, so the new anger target
        // does not inherit it.
        warpedBomber.getBrain().eraseMemory(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE);
        // Anger expires after 600 game ticks, which is 30 seconds at 20 ticks per second. After
        // that, findNearestValidAttackTarget falls back to players and nemeses.
        warpedBomber.getBrain().setMemoryWithExpiry(MemoryModuleType.ANGRY_AT, target.getUUID(), 600L);
    }

    public static void maybePlayActivitySound(WarpedBomber warpedBomber) {
        // A 0.0125 chance means about one sound per 80 calls on average, and only while FIGHT is
        // active.
        if (warpedBomber.level().random.nextFloat() < 0.0125) {
            playActivitySound(warpedBomber);
        }
    }

    private static void playActivitySound(WarpedBomber warpedBomber) {
        warpedBomber.getBrain().getActiveNonCoreActivity().ifPresent(activity -> {
            if (activity == Activity.FIGHT) {
                warpedBomber.playAngrySound();
            }
        });
    }
}

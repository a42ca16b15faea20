/*
 * Builds and drives the BlazeRunt's brain on the vanilla activity system. CORE always runs and
 * handles looking, walking and doors. IDLE looks around, strolls near a remembered home and starts
 * attacks. FIGHT approaches the attack target, throws at it and watches it. StartAttacking in IDLE
 * and the invalidity check in FIGHT both use findNearestValidAttackTarget, so a fight lasts only
 * while its target is still the one that would be picked. makeBrain must run before
 * updateActivity, and initMemories supplies the HOME memory that the idle strolls read.
 */
package net.mcreator.netherelemetn.mob.ai.brains;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.mcreator.netherelemetn.init.ModTags;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.BlazeRuntThrowAttack;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.InteractWithTag;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.LookAtAttackTarget;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.StopAtDistanceSetWalkTargetFromAttackTargetIfTargetOutOfReach;
import net.mcreator.netherelemetn.mob.ai.brains.sensors.CustomSensor;
import net.mcreator.netherelemetn.mob.piglin.BlazeRunt;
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
import net.minecraft.world.entity.ai.behavior.StartAttacking;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.behavior.StopBeingAngryIfTargetDead;
import net.minecraft.world.entity.ai.behavior.StrollAroundPoi;
import net.minecraft.world.entity.ai.behavior.StrollToPoi;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.schedule.Activity;

public class BlazeRuntAi {

    /* ─────────────────── Initialization ─────────────────── */
    public static Brain<?> makeBrain(BlazeRunt blazeRunt, Brain<BlazeRunt> brain) {
        // Activities are registered before the core set and the default are chosen, so
        // useDefaultActivity switches into an IDLE list that already exists and the brain starts
        // idling.
        initCoreActivity(blazeRunt, brain);
        initIdleActivity(blazeRunt, brain);
        initFightActivity(blazeRunt, brain);
        brain.setCoreActivities(ImmutableSet.of(Activity.CORE));
        brain.setDefaultActivity(Activity.IDLE);
        brain.useDefaultActivity();
        return brain;
    }

    /**
     * Records the current dimension and block position as HOME. StrollToPoi and StrollAroundPoi in
     * the idle movement pool read this memory, and without it those entries cannot start, leaving
     * the other options.
     */
    public static void initMemories(BlazeRunt blazeRunt) {
        GlobalPos globalpos = GlobalPos.of(blazeRunt.level().dimension(), blazeRunt.blockPosition());
        blazeRunt.getBrain().setMemory(MemoryModuleType.HOME, globalpos);
    }

    /* ─────────────────── Activities ─────────────────── */
    private static void initCoreActivity(BlazeRunt blazeRunt, Brain<BlazeRunt> brain) {
        // CORE is registered at priority 0 and stays active beside whichever of IDLE or FIGHT is
        // chosen. Holding a look target for 45 to 90 ticks, following a walk target, opening doors
        // and dropping anger at a dead target therefore happen in every state.
        brain.addActivity(Activity.CORE, 0, ImmutableList.of(
                new LookAtTargetSink(45, 90),
                new MoveToTargetSink(),
                InteractWithDoor.create(),
                StopBeingAngryIfTargetDead.create()
        ));
    }

    private static void initIdleActivity(BlazeRunt blazeRunt, Brain<BlazeRunt> brain) {
        // IDLE behaviours get priorities from 10 in list order. StartAttacking stores the result
        // of findNearestValidAttackTarget as ATTACK_TARGET, and that memory is what lets
        // updateActivity switch to FIGHT.
        brain.addActivity(Activity.IDLE, 10, ImmutableList.of(
                StartAttacking.create(BlazeRuntAi::findNearestValidAttackTarget),
                createIdleLookBehaviors(),
                createIdleMovementBehaviors(),
                SetLookAndInteract.create(EntityType.PLAYER, 4)
        ));
    }

    private static void initFightActivity(BlazeRunt blazeRunt, Brain<BlazeRunt> brain) {
        // FIGHT is valid only while ATTACK_TARGET holds a value, and that memory is erased when
        // the activity stops. The invalidity check is listed first, so a target that is no longer
        // preferred is dropped before the approach and throw behaviours run in the same tick.
        brain.addActivityAndRemoveMemoryWhenStopped(
                Activity.FIGHT, 10,
                ImmutableList.of(
                        StopAttackingIfTargetInvalid.create(target -> !isNearestValidAttackTarget(blazeRunt, target)),
                        new StopAtDistanceSetWalkTargetFromAttackTargetIfTargetOutOfReach(1.0F, 20),
                        new BlazeRuntThrowAttack(40),
                        new LookAtAttackTarget()
                ),
                MemoryModuleType.ATTACK_TARGET
        );
    }

    /* ─────────────────── Behaviors ─────────────────── */
    private static RunOne<BlazeRunt> createIdleLookBehaviors() {
    	// RunOne picks one entry by weight. With four entries of weight 1, each option, including
    	// the 30 to 60 tick pause, has a one in four chance.
    	return new RunOne<>(ImmutableList.of(
    			// 1. Look at nearest player
    			Pair.of(SetEntityLookTarget.create(EntityType.PLAYER, 8.0F), 1),
    			
    			// 2. Look at nearest piglin ally
    			Pair.of(
    					SetEntityLookTarget.create(
    							(LivingEntity entity) ->
    							entity.getType().is(ModTags.EntityTypes.PIGLIN_ALLIES),
    							8.0F
    							),
    					1
    					),
    			
    			// 3. Look at any nearby entity
    			Pair.of(SetEntityLookTarget.create(8.0F), 1),
    			
    			// 4. Do nothing for a while
    			Pair.of(new DoNothing(30, 60), 1)
    			));
    }

    private static RunOne<BlazeRunt> createIdleMovementBehaviors() {
            // Weights total 9, so each of the four moving options is chosen 2 times in 9 and
            // standing still 1 time in 9. Every walking option uses speed 0.6.
            return new RunOne<>(ImmutableList.of(
                    Pair.of(RandomStroll.stroll(0.6F), 2),
                    Pair.of(InteractWithTag.of(ModTags.EntityTypes.PIGLIN_ALLIES, 8, MemoryModuleType.INTERACTION_TARGET, 0.6F, 2), 2),
                    Pair.of(StrollToPoi.create(MemoryModuleType.HOME, 0.6F, 2, 100), 2),
                    Pair.of(StrollAroundPoi.create(MemoryModuleType.HOME, 0.6F, 5), 2),
                    Pair.of(new DoNothing(30, 60), 1)
            ));
    }

    /* ─────────────────── Memory / Targeting ─────────────────── */
    public static void updateActivity(BlazeRunt blazeRunt) {
        Brain<BlazeRunt> brain = blazeRunt.getBrain();
        // The non-core activity is read before and after reselection so a change can be detected.
        // Listing FIGHT before IDLE makes FIGHT win whenever its ATTACK_TARGET requirement is met.
        Activity previousActivity = brain.getActiveNonCoreActivity().orElse(null);

        brain.setActiveActivityToFirstValid(ImmutableList.of(Activity.FIGHT, Activity.IDLE));

        Activity currentActivity = brain.getActiveNonCoreActivity().orElse(null);
        // Any change calls playActivitySound, but that method only sounds for FIGHT. In effect the
        // angry sound plays when a fight begins and not when it ends.
        if (previousActivity != currentActivity) playActivitySound(blazeRunt);

        // The aggressive flag is refreshed on every call to mirror whether an attack target is
        // held.
        blazeRunt.setAggressive(brain.hasMemoryValue(MemoryModuleType.ATTACK_TARGET));
    }

    private static boolean isNearestValidAttackTarget(AbstractPiglin piglin, LivingEntity target) {
        // Recomputes the preferred target and compares it by identity. The result is false when
        // nothing is found or when a different entity now ranks first; for example, becoming angry
        // at another attackable entity mid-fight makes this false for the current player.
        return findNearestValidAttackTarget(piglin).filter(t -> t == target).isPresent();
    }

    /**
     * Checks candidates in strict order: the ANGRY_AT entity if it is attackable ignoring line of
     * sight, then the nearest visible attackable player inside follow range, then the nearest
     * visible nemesis with no range check. It returns empty when none applies.
     */
    private static Optional<? extends LivingEntity> findNearestValidAttackTarget(AbstractPiglin piglin) {
        Optional<LivingEntity> angryPlayer = BehaviorUtils.getLivingEntityFromUUIDMemory(piglin, MemoryModuleType.ANGRY_AT);
        if (angryPlayer.isPresent() && CustomSensor.isEntityAttackableIgnoringLineOfSight(piglin, angryPlayer.get()))
            return angryPlayer;

        Optional<? extends LivingEntity> nearest = getTargetIfWithinRange(piglin, MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER);
        if (nearest.isPresent()) return nearest;

        return piglin.getBrain().getMemory(MemoryModuleType.NEAREST_VISIBLE_NEMESIS);
    }

    private static Optional<? extends LivingEntity> getTargetIfWithinRange(AbstractPiglin piglin, MemoryModuleType<? extends LivingEntity> type) {
        // The distance is compared against the follow range attribute. With a range of 16, a
        // player 20 blocks away is skipped and selection falls through to the nemesis memory.
        return piglin.getBrain().getMemory(type)
                .filter(target -> target.closerThan(piglin, piglin.getAttributeValue(Attributes.FOLLOW_RANGE)));
    }

    /* ─────────────────── Reactions ─────────────────── */
    public static void wasHurtBy(BlazeRunt blazeRunt, LivingEntity attacker) {
        BrainUtils.piglinMaybeRetaliate(blazeRunt, attacker);
    }

    protected static void setAngerTarget(BlazeRunt blazeRunt, LivingEntity target) {
        // Clearing the unreachable-walk-target timestamp keeps an earlier failed path from
        // carrying over into pursuit of the new target.
        blazeRunt.getBrain().eraseMemory(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE);
        // The anger memory stores the target's UUID and expires after 600 ticks unless it is set
        // again.
        blazeRunt.getBrain().setMemoryWithExpiry(MemoryModuleType.ANGRY_AT, target.getUUID(), 600L);
    }

    public static void maybePlayActivitySound(BlazeRunt blazeRunt) {
        // A chance of 0.0125 per call is one in 80; at one call per tick, that is one attempt
        // every 80 ticks on average.
        if (blazeRunt.level().random.nextFloat() < 0.0125)
            playActivitySound(blazeRunt);
    }

    private static void playActivitySound(BlazeRunt blazeRunt) {
        // Only FIGHT has a sound, so IDLE or no active activity plays nothing.
        blazeRunt.getBrain().getActiveNonCoreActivity().ifPresent(activity -> {
            if (activity == Activity.FIGHT)
                blazeRunt.playAngrySound();
        });
    }
}

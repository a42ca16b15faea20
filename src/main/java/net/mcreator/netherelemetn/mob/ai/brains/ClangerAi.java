/*
 * Builds and updates the Clanger's brain. It idles by glancing at nearby entities and sometimes
 * wandering toward them, and it fights by walking into reach and striking in melee. IDLE's
 * StartAttacking and FIGHT's invalidity check both use findNearestValidAttackTarget, so a fight
 * continues only while the held target is still the top choice. makeBrain registers the
 * activities, initMemories stores a HOME position, and updateActivity moves between FIGHT and IDLE
 * by whether ATTACK_TARGET is held.
 */
package net.mcreator.netherelemetn.mob.ai.brains;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.mcreator.netherelemetn.mob.ai.brains.behaviours.ClangerMeleeAttack;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.LookAtAttackTarget;
import net.mcreator.netherelemetn.mob.ai.brains.sensors.CustomSensor;
import net.mcreator.netherelemetn.mob.piglin.Clanger;
import net.mcreator.netherelemetn.util.BrainUtils;
import net.minecraft.core.GlobalPos;
import net.minecraft.util.valueproviders.UniformInt;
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
import net.minecraft.world.entity.ai.behavior.SetEntityLookTargetSometimes;
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromAttackTargetIfTargetOutOfReach;
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromLookTarget;
import net.minecraft.world.entity.ai.behavior.StartAttacking;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.behavior.StopBeingAngryIfTargetDead;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.schedule.Activity;

public class ClangerAi {

    public static Brain<?> makeBrain(Clanger clanger, Brain<Clanger> brain) {
        // All three activities are added before IDLE becomes the default, because
        // useDefaultActivity switches to a list that must already be registered.
        initCoreActivity(clanger, brain);
        initIdleActivity(clanger, brain);
        initFightActivity(clanger, brain);

        brain.setCoreActivities(ImmutableSet.of(Activity.CORE));
        brain.setDefaultActivity(Activity.IDLE);
        brain.useDefaultActivity();
        return brain;
    }

    // --- Memories ---
    public static void initMemories(Clanger clanger) {
        // Stores the Clanger's current block position in its current dimension as the HOME memory.
        GlobalPos homePos = GlobalPos.of(clanger.level().dimension(), clanger.blockPosition());
        clanger.getBrain().setMemory(MemoryModuleType.HOME, homePos);
    }

    // --- Core activity ---
    private static void initCoreActivity(Clanger clanger, Brain<Clanger> brain) {
        // CORE runs at priority 0 alongside every other activity. It keeps the look target for 45
        // to 90 ticks, walks to any walk target, opens doors and clears anger once the target
        // dies.
        brain.addActivity(Activity.CORE, 0, ImmutableList.of(
            new LookAtTargetSink(45, 90),
            new MoveToTargetSink(),
            InteractWithDoor.create(),
            StopBeingAngryIfTargetDead.create()
        ));
    }

    // --- Idle activity ---
    private static void initIdleActivity(Clanger clanger, Brain<Clanger> brain) {
        // SetEntityLookTargetSometimes picks a look target within 8 blocks at intervals drawn from
        // 30 to 60 ticks, and the walk-to-look-target entry relies on that target. RunOne weights
        // of 2, 2 and 1 give chances of 40, 40 and 20 percent.
        brain.addActivity(Activity.IDLE, 10, ImmutableList.of(
        	    StartAttacking.create(ClangerAi::findNearestValidAttackTarget),
        	    SetEntityLookTargetSometimes.create(8.0F, UniformInt.of(30, 60)),
        	    new RunOne<Clanger>(
        	        ImmutableList.of(
        	            Pair.of(RandomStroll.stroll(0.5F), 2),
                            Pair.of(SetWalkTargetFromLookTarget.create(0.5F, 3), 2),   // walk toward look target
        	            Pair.of(new DoNothing(30, 60), 1)
        	        )
        	    )
        	));
    }

    // --- Fight activity ---
    private static void initFightActivity(Clanger clanger, Brain<Clanger> brain) {
        // FIGHT is valid only with an ATTACK_TARGET and clears it when it stops. The approach
        // speed of 0.8 is faster than the 0.5 used while idle. Priorities follow list order from
        // 10, so the invalidity check runs after the attack behaviours within a tick.
        brain.addActivityAndRemoveMemoryWhenStopped(
            Activity.FIGHT,
            10,
            ImmutableList.of(
                SetWalkTargetFromAttackTargetIfTargetOutOfReach.create(0.8F),
                new ClangerMeleeAttack(50),
                new LookAtAttackTarget(),
                StopAttackingIfTargetInvalid.create(target -> !isNearestValidAttackTarget(clanger, target))
            ),
            MemoryModuleType.ATTACK_TARGET
        );
    }

    // --- Targeting helpers ---
    private static boolean isNearestValidAttackTarget(Clanger clanger, LivingEntity entity) {
        // Compares by identity with a freshly computed preferred target. The result is false if no
        // target is found or if another entity now outranks the given one.
        return findNearestValidAttackTarget(clanger).filter(e -> e == entity).isPresent();
    }

    private static Optional<? extends LivingEntity> findNearestValidAttackTarget(Clanger clanger) {
        // Takes the anger target first when it is attackable even without line of sight. Otherwise
        // it takes the nearest visible attackable player in follow range, and finally the nearest
        // visible nemesis without a range check.
        Optional<LivingEntity> angryAt = BehaviorUtils.getLivingEntityFromUUIDMemory(clanger, MemoryModuleType.ANGRY_AT);
        if (angryAt.isPresent() && CustomSensor.isEntityAttackableIgnoringLineOfSight(clanger, angryAt.get())) {
            return angryAt;
        }

        Optional<? extends LivingEntity> nearestPlayer = getTargetIfWithinRange(clanger, MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER);
        if (nearestPlayer.isPresent()) return nearestPlayer;

        return clanger.getBrain().getMemory(MemoryModuleType.NEAREST_VISIBLE_NEMESIS);
    }

    private static Optional<? extends LivingEntity> getTargetIfWithinRange(Clanger clanger, MemoryModuleType<? extends LivingEntity> memory) {
        // With a follow range of 16, a player at 12 blocks passes this filter, while one at 20 is
        // dropped and the nemesis memory is used instead.
        return clanger.getBrain().getMemory(memory)
                .filter(target -> target.closerThan(clanger, clanger.getAttributeValue(Attributes.FOLLOW_RANGE)));
    }

    // --- Reactions ---
    public static void wasHurtBy(Clanger clanger, LivingEntity attacker) {
        BrainUtils.piglinMaybeRetaliate(clanger, attacker);
    }

    // --- Activity updates ---
    public static void updateActivity(Clanger clanger) {
        Brain<Clanger> brain = clanger.getBrain();
        // The activity is read before and after reselection. FIGHT, listed first, is chosen
        // whenever ATTACK_TARGET is held; otherwise it falls back to IDLE.
        Activity previous = brain.getActiveNonCoreActivity().orElse(null);
        brain.setActiveActivityToFirstValid(ImmutableList.of(Activity.FIGHT, Activity.IDLE));
        Activity current = brain.getActiveNonCoreActivity().orElse(null);

        // The angry sound plays only on the tick the Clanger enters FIGHT, not while it stays
        // there or when it leaves.
        if (current == Activity.FIGHT && previous != Activity.FIGHT) {
            clanger.playAngrySound();
        }

        // The aggressive flag is set on every call to match whether an attack target is held.
        clanger.setAggressive(brain.hasMemoryValue(MemoryModuleType.ATTACK_TARGET));
    }

    // --- Activity sounds ---
    public static void maybePlayActivitySound(Clanger clanger) {
        // A 0.0125 chance is one in 80 per call, and the sound still plays only while FIGHT is
        // active.
        if (clanger.level().random.nextFloat() < 0.0125) {
            clanger.getBrain().getActiveNonCoreActivity().ifPresent(activity -> {
                if (activity == Activity.FIGHT) clanger.playAngrySound();
            });
        }
    }
}

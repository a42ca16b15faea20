package net.mcreator.netherelemetn.util;

import java.util.Optional;

import net.mcreator.netherelemetn.mob.ai.brains.sensors.CustomSensor;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class BrainUtils {
    /** The attacker, unless on the piglins' side, becomes the mob's anger target for 600 ticks. */
    public static void piglinMaybeRetaliate(Mob mob, LivingEntity attacker) {
        // Allies never become anger targets, even after hitting the mob.
        if (MiscUtils.piglinAllies(mob, attacker)) {
            return;
        }
        // Clears any earlier unreachable-target time so the new chase starts fresh.
        mob.getBrain().eraseMemory(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE);
        // 600 ticks is 30 seconds. The memory expires by itself, and each new hit restarts the
        // timer.
        mob.getBrain().setMemoryWithExpiry(MemoryModuleType.ANGRY_AT, attacker.getUUID(), 600L);
    }

    /** As the Ai classes' finders: the anger target if attackable, else the attackable player seen within follow range, else the nemesis seen. */
    public static Optional<? extends LivingEntity> findNearestValidAttackTarget(Mob mob) {
        Optional<LivingEntity> angryAt = BehaviorUtils.getLivingEntityFromUUIDMemory(mob, MemoryModuleType.ANGRY_AT);
        // Line of sight is ignored, so an attacker hiding behind a wall stays the target.
        if (angryAt.isPresent() && CustomSensor.isEntityAttackableIgnoringLineOfSight(mob, angryAt.get())) {
            return angryAt;
        }
        // With follow range 16, a player 20 blocks away is skipped. The nemesis fallback has no
        // range check.
        Optional<? extends LivingEntity> player = mob.getBrain().getMemory(MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER).filter(p -> p.closerThan(mob, mob.getAttributeValue(Attributes.FOLLOW_RANGE)));
        return player.isPresent() ? player : mob.getBrain().getMemory(MemoryModuleType.NEAREST_VISIBLE_NEMESIS);
    }
}

package net.mcreator.netherelemetn.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class BrainUtils {
    /** The attacker becomes the mob's anger target for 600 ticks. */
    public static void piglinMaybeRetaliate(Mob mob, LivingEntity attacker) {
        mob.getBrain().eraseMemory(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE);
        mob.getBrain().setMemoryWithExpiry(MemoryModuleType.ANGRY_AT, attacker.getUUID(), 600L);
    }
}

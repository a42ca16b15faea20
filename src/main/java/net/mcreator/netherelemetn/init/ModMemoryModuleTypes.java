/*
 * Registers custom brain memory types under "nether_elemetn" for the mod's mob AI. They are one
 * entity slot for a heal target, one list of nearby allies, and seven boolean flags named as
 * cooldowns for rolling, shooting, summoning, spitting, spore attacks, vomiting and smashing.
 */
package net.mcreator.netherelemetn.init;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMemoryModuleTypes {
	/**
	 * Must be declared before the holders below, since their initializers call register on it.
	 */
	public static final DeferredRegister<MemoryModuleType<?>> MEMORY_MODULE_TYPES = DeferredRegister
			.create(Registries.MEMORY_MODULE_TYPE, "nether_elemetn");
	/**
	 * Optional.empty() gives no codec, so these memories are never saved and every brain starts
	 * without them after a reload. The value type comes only from the field's generic, which the
	 * diamond infers.
	 */
	public static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<LivingEntity>> HEAL_TARGET = MEMORY_MODULE_TYPES
			.register("heal_target", () -> new MemoryModuleType<>(Optional.empty()));
	public static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Boolean>> ROLL_COOLING_DOWN = MEMORY_MODULE_TYPES
			.register("roll_cooling_down", () -> new MemoryModuleType<>(Optional.empty()));
	public static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Boolean>> SHOOT_COOLING_DOWN = MEMORY_MODULE_TYPES
			.register("shoot_cooling_down", () -> new MemoryModuleType<>(Optional.empty()));
	public static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<List<LivingEntity>>> NEARBY_ALLIES = MEMORY_MODULE_TYPES
			.register("nearby_allies", () -> new MemoryModuleType<>(Optional.empty()));
	public static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Boolean>> SUMMON_COOLING_DOWN = MEMORY_MODULE_TYPES
			.register("summon_cooling_down", () -> new MemoryModuleType<>(Optional.empty()));
	public static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Boolean>> SPIT_COOLING_DOWN = MEMORY_MODULE_TYPES
			.register("spit_cooling_down", () -> new MemoryModuleType<>(Optional.empty()));
	public static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Boolean>> SPORE_ATTACK_COOLING_DOWN = MEMORY_MODULE_TYPES
			.register("spore_attack_cooling_down", () -> new MemoryModuleType<>(Optional.empty()));
	public static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Boolean>> VOMIT_COOLING_DOWN = MEMORY_MODULE_TYPES
			.register("vomit_cooling_down", () -> new MemoryModuleType<>(Optional.empty()));
	public static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<Boolean>> SMASH_COOLING_DOWN = MEMORY_MODULE_TYPES
			.register("smash_cooling_down", () -> new MemoryModuleType<>(Optional.empty()));
}

/*
 * Declares three particle types on a deferred register under nether_elemetn; they enter the
 * particle registry once the register is attached to the mod event bus.
 */
package net.mcreator.netherelemetn.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(Registries.PARTICLE_TYPE, "nether_elemetn");
	/**
	 * false is overrideLimiter, so these particles respect the client's particle distance limit.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPARK = PARTICLE_TYPES.register("spark", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DUST = PARTICLE_TYPES.register("dust", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPORE_CLOUD = PARTICLE_TYPES.register("spore_cloud", () -> new SimpleParticleType(false));
}

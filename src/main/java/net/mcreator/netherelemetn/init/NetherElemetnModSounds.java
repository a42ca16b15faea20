/*
 * Registers three sound events in the nether_elemetn namespace through a deferred register. Each
 * is a variable-range event, so how far it can be heard scales with the volume it is played at.
 * Sound definitions and playback look the events up by these locations.
 */
package net.mcreator.netherelemetn.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NetherElemetnModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT,
			"nether_elemetn");
	/**
	 * The register name and the path inside the ResourceLocation are written separately and must
	 * stay equal, so that the holder's key and the event's own location name the same sound.
	 * Hyphens are legal characters in resource paths.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> MARCH_OF_SWINE = REGISTRY.register("march-of-swine",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("nether_elemetn", "march-of-swine")));
	public static final DeferredHolder<SoundEvent, SoundEvent> AVM_REMIX_PIGSTEP = REGISTRY.register("avm-remix-pigstep",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("nether_elemetn", "avm-remix-pigstep")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MARCHOFSWINE = REGISTRY.register("marchofswine",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("nether_elemetn", "marchofswine")));
}

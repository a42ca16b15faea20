/*
 * Gives the mod's two music tracks typed handles by id under "nether_elemetn" without registering
 * anything itself; each handle resolves to the sound event registered at that id.
 */
package net.mcreator.netherelemetn.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSoundEvents {
	public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "nether_elemetn");

	/**
	 * Builds only a reference to the id, so if no sound is registered at that name, the holder
	 * stays unbound and get() fails.
	 */
	private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath("nether_elemetn", name);
		return DeferredHolder.create(Registries.SOUND_EVENT, id); // registered once, by NetherElemetnModSounds
	}
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDLESS_NIGHT_MARCH_OF_SWINE = register("marchofswine");
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDLESS_NIGHT_PIGSTEP_REMIX = register("avm-remix-pigstep");
}

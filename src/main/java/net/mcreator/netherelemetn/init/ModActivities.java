/*
 * Registers a single AI schedule activity, heal_ally, under the nether_elemetn namespace.
 * HEAL_ALLY resolves only after ACTIVITIES is registered on the mod event bus.
 */
package net.mcreator.netherelemetn.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.schedule.Activity;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModActivities {
    public static final DeferredRegister<Activity> ACTIVITIES = DeferredRegister.create(Registries.ACTIVITY, "nether_elemetn");

    public static final DeferredHolder<Activity, Activity> HEAL_ALLY = ACTIVITIES.register("heal_ally",
            () -> new Activity("heal_ally"));
}

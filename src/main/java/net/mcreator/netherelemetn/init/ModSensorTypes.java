/*
 * Registers four brain sensor types on a deferred register under nether_elemetn. Each SensorType
 * wraps a constructor reference, so every brain that lists the type gets its own sensor instance
 * rather than a shared one.
 */
package net.mcreator.netherelemetn.init;

import net.mcreator.netherelemetn.mob.ai.brains.sensors.CustomNearestLivingEntitySensor;
import net.mcreator.netherelemetn.mob.ai.brains.sensors.CustomNearestPlayerSensor;
import net.mcreator.netherelemetn.mob.ai.brains.sensors.LegendsPiglinSpecificSensor;
import net.mcreator.netherelemetn.mob.ai.brains.sensors.SporeMedicSpecificSensor;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSensorTypes {
	public static final DeferredRegister<SensorType<?>> SENSOR_TYPES = DeferredRegister.create(Registries.SENSOR_TYPE, "nether_elemetn");
	/**
	 * The supplier runs only when the registry event fires, not at class load, and calling get()
	 * on a holder before then fails.
	 */
	public static final DeferredHolder<SensorType<?>, SensorType<CustomNearestLivingEntitySensor>> CUSTOM_NEAREST_LIVING_ENTITIES = SENSOR_TYPES.register("custom_nearest_living_entities",
			() -> new SensorType<>(CustomNearestLivingEntitySensor::new));
	public static final DeferredHolder<SensorType<?>, SensorType<CustomNearestPlayerSensor>> CUSTOM_NEAREST_PLAYERS = SENSOR_TYPES.register("custom_nearest_players",
			() -> new SensorType<>(CustomNearestPlayerSensor::new));
	/**
	 * Registry names such as legends_piglin_specific_sensor form the type's id,
	 * nether_elemetn:legends_piglin_specific_sensor.
	 */
	public static final DeferredHolder<SensorType<?>, SensorType<LegendsPiglinSpecificSensor>> LEGENDS_PIGLIN_SPECIFIC_SENSOR = SENSOR_TYPES.register("legends_piglin_specific_sensor",
			() -> new SensorType<>(LegendsPiglinSpecificSensor::new));
	/**
	 * Follows the same pattern; the holder's type carries the concrete sensor class for callers.
	 */
	public static final DeferredHolder<SensorType<?>, SensorType<SporeMedicSpecificSensor>> SPORE_MEDIC_SPECIFIC_SENSOR = SENSOR_TYPES.register("spore_medic_specific_sensor",
			() -> new SensorType<>(SporeMedicSpecificSensor::new));
}

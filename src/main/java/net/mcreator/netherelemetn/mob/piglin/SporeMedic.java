/*
 * A piglin healer run by a brain instead of goals. Each server tick the brain ticks, updating
 * memories through its two sensors and behaviours, then HEAL_ALLY is chosen over IDLE while a heal
 * target is remembered. In IDLE a StartHealing behaviour is handed a finder for the first hurt
 * adult piglin, otherwise the medic looks around and wanders. The healing itself happens in
 * customServerAiStep, gated by the public shooting flag and the HEAL_TARGET memory.
 */
package net.mcreator.netherelemetn.mob.piglin;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;

import java.util.List;

import net.mcreator.netherelemetn.init.ModActivities;
import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.init.ModSensorTypes;
import net.mcreator.netherelemetn.init.ModTags;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.InteractWithTag;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.SporeMedicHealAllies;
import net.mcreator.netherelemetn.mob.ai.brains.behaviours.StartHealing;
import net.mcreator.netherelemetn.mob.ai.brains.sensors.CustomSensor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.DoNothing;
import net.minecraft.world.entity.ai.behavior.LookAtTargetSink;
import net.minecraft.world.entity.ai.behavior.MoveToTargetSink;
import net.minecraft.world.entity.ai.behavior.RandomStroll;
import net.minecraft.world.entity.ai.behavior.RunOne;
import net.minecraft.world.entity.ai.behavior.SetEntityLookTargetSometimes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.monster.piglin.PiglinArmPose;
import net.minecraft.world.level.Level;

public class SporeMedic extends AbstractPiglin {
	/**
	 * Public flag polled by customServerAiStep; it alone gates healing, whichever activity is
	 * running.
	 */
	public boolean shooting;

	public SporeMedic(EntityType<? extends SporeMedic> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The monster defaults plus 16 max health, 5 attack damage and 0.35 movement speed.
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 16).add(Attributes.ATTACK_DAMAGE, 5).add(Attributes.MOVEMENT_SPEED, 0.35);
	}

	protected Brain.Provider<SporeMedic> brainProvider() {
		// Only movement and looking memories are listed here; a brain stores a memory only if it
		// was built with it, so the adult piglins and heal target memories the behaviours use are
		// held only if a sensor requires them.
		return Brain.provider(List.of(MemoryModuleType.LOOK_TARGET, MemoryModuleType.WALK_TARGET, MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, MemoryModuleType.PATH),
				List.of(ModSensorTypes.CUSTOM_NEAREST_LIVING_ENTITIES.get(), ModSensorTypes.SPORE_MEDIC_SPECIFIC_SENSOR.get()));
	}

	// CORE and IDLE as UnbreakableAi lays them out; HEAL_ALLY walks to the injured ally (any the sensors see) and heals it while it lasts.
	@Override
	protected Brain<?> makeBrain(Dynamic<?> dynamic) {
		Brain<SporeMedic> brain = brainProvider().makeBrain(dynamic);
		// CORE runs every tick beside the active activity: LookAtTargetSink turns toward
		// LOOK_TARGET for 45 to 90 ticks and MoveToTargetSink paths to WALK_TARGET, so other
		// behaviours only have to set those memories.
		brain.addActivity(Activity.CORE, 0, ImmutableList.of(new LookAtTargetSink(45, 90), new MoveToTargetSink()));
		// The finder yields the first piglin below max health in NEARBY_ADULT_PIGLINS, empty when
		// the memory is absent or all are full. Otherwise the medic picks a look target within 8
		// blocks every 30 to 60 ticks, and RunOne strolls at 0.5 speed or idles 30 to 60 ticks,
		// weighted 2 to 1, so strolling is picked about two times in three.
		brain.addActivity(Activity.IDLE, 10, ImmutableList.of(
				new StartHealing<SporeMedic>(medic -> medic.getBrain().getMemory(MemoryModuleType.NEARBY_ADULT_PIGLINS).flatMap(piglins -> piglins.stream().filter(p -> p.getHealth() < p.getMaxHealth()).findFirst())),
				SetEntityLookTargetSometimes.create(8.0F, UniformInt.of(30, 60)), new RunOne<>(ImmutableList.of(Pair.of(RandomStroll.stroll(0.5F), 2), Pair.of(new DoNothing(30, 60), 1)))));
		// This overload makes HEAL_ALLY valid only while HEAL_TARGET holds a value and erases it
		// when the activity stops. InteractWithTag uses the same filter as the finder, so a fully
		// healed ally no longer qualifies; the cast truncates CustomSensor.RANGE to whole blocks.
		brain.addActivityAndRemoveMemoryWhenStopped(ModActivities.HEAL_ALLY.get(), 10, ImmutableList.of(new SporeMedicHealAllies(),
				InteractWithTag.of(ModTags.EntityTypes.PIGLIN_ALLIES, (int) CustomSensor.RANGE, ally -> ally.getHealth() < ally.getMaxHealth(), ModMemoryModuleTypes.HEAL_TARGET.get(), 1.0F, 2)), ModMemoryModuleTypes.HEAL_TARGET.get());
		// CORE never stops; IDLE is the fallback and is made active at once so the brain never
		// starts without an activity.
		brain.setCoreActivities(ImmutableSet.of(Activity.CORE));
		brain.setDefaultActivity(Activity.IDLE);
		brain.useDefaultActivity();
		return brain;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Brain<SporeMedic> getBrain() {
		// The cast holds because makeBrain builds a Brain<SporeMedic>, and gives callers the typed
		// brain.
		return (Brain<SporeMedic>) super.getBrain();
	}

	// The heal is the medic's own (the behaviour only aims): 1 health every 10 ticks while shooting at the heal target.
	@Override
	protected void customServerAiStep() {
		// The brain ticks first so sensors and behaviours refresh HEAL_TARGET before the activity
		// choice below reads it.
		getBrain().tick((ServerLevel) level(), this);
		// HEAL_ALLY wins whenever HEAL_TARGET is present, else IDLE; leaving HEAL_ALLY erases the
		// heal target.
		getBrain().setActiveActivityToFirstValid(List.of(ModActivities.HEAL_ALLY.get(), Activity.IDLE));
		// With tickCount 40 the ally gains 1 health, ticks 41 to 49 give nothing, then 50 heals
		// again: 2 health a second at 20 ticks a second.
		if (shooting && tickCount % 10 == 0) {
			getBrain().getMemory(ModMemoryModuleTypes.HEAL_TARGET.get()).ifPresent(ally -> ally.heal(1.0F));
		}
	}

	@Override
	protected boolean canHunt() {
		return false;
	}

	@Override
	public PiglinArmPose getArmPose() {
		return PiglinArmPose.DEFAULT;
	}

	@Override
	protected void playConvertedSound() {
		this.playSound(SoundEvents.PIGLIN_CONVERTED_TO_ZOMBIFIED, 1.0F, this.getVoicePitch());
	}
}

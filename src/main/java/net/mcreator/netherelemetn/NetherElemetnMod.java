/*
 * Entry point of the mod, built by the loader with the mod event bus. The constructor attaches
 * every deferred registry to that bus and puts handler objects on the game bus. It also adds
 * mod-bus listeners for entity attributes, spawn placements and network payloads. Network messages
 * are gathered in a static map during construction, and registerNetworking later hands them all to
 * the payload registrar and closes the map to further additions. A small server-side work queue
 * lets other code run a Runnable a set number of server ticks later, counted down in tick.
 */
package net.mcreator.netherelemetn;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.netherelemetn.client.ClientModEvents;
import net.mcreator.netherelemetn.event.SoulValleyParticleHandler;
import net.mcreator.netherelemetn.event.StunnedEffectHandler;
import net.mcreator.netherelemetn.event.WallShelfFungusGrowthHandler;
import net.mcreator.netherelemetn.event.WarpedWartLeavesGrowthHandler;
import net.mcreator.netherelemetn.event.WitherSkeletonDropHandler;
import net.mcreator.netherelemetn.event.WitherSkeletonEquipmentHandler;
import net.mcreator.netherelemetn.init.ModActivities;
import net.mcreator.netherelemetn.init.ModCreativeTabs;
import net.mcreator.netherelemetn.init.ModEffects;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModItems;
import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.init.ModParticleTypes;
import net.mcreator.netherelemetn.init.ModSensorTypes;
import net.mcreator.netherelemetn.init.ModSoundEvents;
import net.mcreator.netherelemetn.init.NetherElemetnModBlocks;
import net.mcreator.netherelemetn.init.NetherElemetnModItems;
import net.mcreator.netherelemetn.init.NetherElemetnModSounds;
import net.mcreator.netherelemetn.mob.monster.AncientHoglin;
import net.mcreator.netherelemetn.mob.monster.Beast;
import net.mcreator.netherelemetn.mob.monster.Devourer;
import net.mcreator.netherelemetn.mob.monster.GreatHog;
import net.mcreator.netherelemetn.mob.monster.LanternSoul;
import net.mcreator.netherelemetn.mob.monster.LavaLauncher;
import net.mcreator.netherelemetn.mob.monster.Soul;
import net.mcreator.netherelemetn.mob.monster.SoulfulWitherSkeleton;
import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.mcreator.netherelemetn.mob.monster.WarBoar;
import net.mcreator.netherelemetn.mob.monster.WitherSkeletonHorse;
import net.mcreator.netherelemetn.mob.monster.Wraith;
import net.mcreator.netherelemetn.mob.piglin.BigFungusThrower;
import net.mcreator.netherelemetn.mob.piglin.BlazeRunt;
import net.mcreator.netherelemetn.mob.piglin.Clanger;
import net.mcreator.netherelemetn.mob.piglin.GeneralChungus;
import net.mcreator.netherelemetn.mob.piglin.MaceRunt;
import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.mcreator.netherelemetn.mob.piglin.PiglinBruiser;
import net.mcreator.netherelemetn.mob.piglin.PiglinEngineer;
import net.mcreator.netherelemetn.mob.piglin.PiglinFungusThrower;
import net.mcreator.netherelemetn.mob.piglin.Pigmadillo;
import net.mcreator.netherelemetn.mob.piglin.PortalGuard;
import net.mcreator.netherelemetn.mob.piglin.SporeMedic;
import net.mcreator.netherelemetn.mob.piglin.WarpedBomber;
import net.mcreator.netherelemetn.network.EndFogPayload;
import net.mcreator.netherelemetn.network.EndlessNightMusicPayload;
import net.mcreator.netherelemetn.network.ShakeCameraPayload;
import net.mcreator.netherelemetn.worldevent.EndlessNightCommand;
import net.mcreator.netherelemetn.worldevent.EndlessNightTickHandler;
import net.mcreator.netherelemetn.worldevent.PiglinRaidHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.util.Tuple;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("nether_elemetn")
public class NetherElemetnMod {

	public static final Logger LOGGER = LogManager.getLogger(NetherElemetnMod.class);
	public static final String MODID = "nether_elemetn";

	/**
	 * Everything here only attaches registries and listeners; the actual registry, attribute,
	 * spawn and payload events fire later on the buses, so this setup has to be finished before
	 * those events arrive.
	 */
	public NetherElemetnMod(IEventBus modEventBus) {
		ModEntityTypes.ENTITY_TYPES.register(modEventBus);
		ModItems.ITEMS.register(modEventBus);
		ModParticleTypes.PARTICLE_TYPES.register(modEventBus);
		ModActivities.ACTIVITIES.register(modEventBus);
		ModMemoryModuleTypes.MEMORY_MODULE_TYPES.register(modEventBus);
		ModSensorTypes.SENSOR_TYPES.register(modEventBus);
		ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
		ModEffects.MOB_EFFECTS.register(modEventBus);
		ModSoundEvents.SOUND_EVENTS.register(modEventBus);

		// Register stunned effect handler
		StunnedEffectHandler.register();

		// Register event handlers
		NeoForge.EVENT_BUS.register(new SoulValleyParticleHandler());
		NeoForge.EVENT_BUS.register(new WarpedWartLeavesGrowthHandler());
		NeoForge.EVENT_BUS.register(new WallShelfFungusGrowthHandler());
		NeoForge.EVENT_BUS.register(new WitherSkeletonEquipmentHandler());
		NeoForge.EVENT_BUS.register(new WitherSkeletonDropHandler());
		NeoForge.EVENT_BUS.register(new EndlessNightCommand()); // Endless Night command
		NeoForge.EVENT_BUS.register(new EndlessNightTickHandler());
		NeoForge.EVENT_BUS.register(new PiglinRaidHandler());

		// These two events are posted on the mod bus, not on NeoForge.EVENT_BUS, so they are added
		// with addListener on modEventBus.
		modEventBus.addListener(this::registerAttributes);
		modEventBus.addListener(this::registerSpawnPlacements);

		// Register network messages (before networking registration runs)
		addNetworkMessage(EndFogPayload.TYPE, EndFogPayload.STREAM_CODEC, (payload, context) -> EndFogPayload.handle(payload, context));
		// Each call stores a codec and handler pair in MESSAGES keyed by the payload type; a
		// second call with the same type would replace the first pair.
		addNetworkMessage(ShakeCameraPayload.TYPE, ShakeCameraPayload.STREAM_CODEC, (payload, context) -> ShakeCameraPayload.handle(payload, context));
		addNetworkMessage(EndlessNightMusicPayload.TYPE, EndlessNightMusicPayload.STREAM_CODEC, (payload, context) -> EndlessNightMusicPayload.handle(payload, context));

		// ClientModEvents.register runs only on the physical client; on a dedicated server this
		// branch is skipped.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			ClientModEvents.register(modEventBus);
		}

		// Registering the instance is what connects the @SubscribeEvent tick method below to
		// server ticks.
		NeoForge.EVENT_BUS.register(this);
		// Attached after the three addNetworkMessage calls above, so MESSAGES already holds every
		// payload when RegisterPayloadHandlersEvent fires.
		modEventBus.addListener(this::registerNetworking);
		NetherElemetnModSounds.REGISTRY.register(modEventBus);
		NetherElemetnModBlocks.REGISTRY.register(modEventBus);
		NetherElemetnModItems.REGISTRY.register(modEventBus);
	}

	/**
	 * Supplies the attribute map for each custom living entity type, mostly from each class's own
	 * createAttributes builder.
	 */
	private void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(ModEntityTypes.BLAZE_RUNT.get(), BlazeRunt.createAttributes().build());
		event.put(ModEntityTypes.MACE_RUNT.get(), MaceRunt.createAttributes().build());
		event.put(ModEntityTypes.PIGLIN_BRUISER.get(), PiglinBruiser.createAttributes().build());
		event.put(ModEntityTypes.GENERAL_CHUNGUS.get(), GeneralChungus.createAttributes().build());
		event.put(ModEntityTypes.PIGLIN_ENGINEER.get(), PiglinEngineer.createAttributes().build());
		event.put(ModEntityTypes.PIGMADILLO.get(), Pigmadillo.createAttributes().build());
		event.put(ModEntityTypes.PORTAL_GUARD.get(), PortalGuard.createAttributes().build());
		event.put(ModEntityTypes.SPORE_MEDIC.get(), SporeMedic.createAttributes().build());
		event.put(ModEntityTypes.WARPED_BOMBER.get(), WarpedBomber.createAttributes().build());
		event.put(ModEntityTypes.BIG_FUNGUS_THROWER.get(), BigFungusThrower.createAttributes().build());
		event.put(ModEntityTypes.WAR_BOAR.get(), WarBoar.createAttributes().build());
		event.put(ModEntityTypes.LAVA_LAUNCHER.get(), LavaLauncher.createAttributes().build());
		// This type has no class of its own here, so its map is built inline: the base mob
		// attributes plus 20 max health, 6 attack damage and 0.3 movement speed.
		event.put(ModEntityTypes.SUMMONED_MAGMA_CUBE.get(), net.minecraft.world.entity.Mob.createMobAttributes()
				.add(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH, 20)
				.add(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE, 6)
				.add(net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED, 0.3).build());
		event.put(ModEntityTypes.ANCIENT_HOGLIN.get(), AncientHoglin.createAttributes().build());
		event.put(ModEntityTypes.UNBREAKABLE.get(), Unbreakable.createAttributes().build());
		event.put(ModEntityTypes.CLANGER.get(), Clanger.createAttributes().build());
		event.put(ModEntityTypes.MALGOSHA.get(), Malgosha.createAttributes().build());
		// Reuses the vanilla Ghast attribute set rather than a custom one.
		event.put(ModEntityTypes.PIGLIN_ON_GHAST_BALLOON.get(), net.minecraft.world.entity.monster.Ghast.createAttributes().build());
		event.put(ModEntityTypes.PIGLIN_FUNGUS_THROWER.get(), PiglinFungusThrower.createAttributes().build());
		event.put(ModEntityTypes.DEVOURER.get(), Devourer.createAttributes().build());
		event.put(ModEntityTypes.BEAST.get(), Beast.createAttributes().build());
		event.put(ModEntityTypes.SOUL.get(), Soul.createAttributes().build());
		event.put(ModEntityTypes.LANTERN_SOUL.get(), LanternSoul.createAttributes().build());
		event.put(ModEntityTypes.SOULFUL_WITHER_SKELETON.get(), SoulfulWitherSkeleton.createAttributes().build());
		event.put(ModEntityTypes.WRAITH.get(), Wraith.createAttributes().build());
		event.put(ModEntityTypes.WITHER_SKELETON_HORSE.get(), WitherSkeletonHorse.createAttributes().build());
		event.put(ModEntityTypes.GREAT_HOG.get(), GreatHog.createAttributes().build());
	}

	/**
	 * Every entry uses ON_GROUND with the MOTION_BLOCKING_NO_LEAVES heightmap and REPLACE. The
	 * ghast balloon predicate checks difficulty first, then random.nextInt(20) == 0, and only then
	 * checkMobSpawnRules. Because && short-circuits, a peaceful world never draws the random
	 * number, and a failed roll (19 of 20 values) skips the mob rules. The wither skeleton horse
	 * uses the same chain without the roll.
	 */
	private void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
		// Nether ground mobs: ON_GROUND placement using checkAnyLightMonsterSpawnRules.
		registerNetherGroundSpawn(event, ModEntityTypes.BLAZE_RUNT.get());
		registerNetherGroundSpawn(event, ModEntityTypes.MACE_RUNT.get());
		registerNetherGroundSpawn(event, ModEntityTypes.PIGLIN_BRUISER.get());
		registerNetherGroundSpawn(event, ModEntityTypes.GENERAL_CHUNGUS.get());
		registerNetherGroundSpawn(event, ModEntityTypes.PIGLIN_ENGINEER.get());
		registerNetherGroundSpawn(event, ModEntityTypes.PIGMADILLO.get());
		registerNetherGroundSpawn(event, ModEntityTypes.PORTAL_GUARD.get());
		registerNetherGroundSpawn(event, ModEntityTypes.SPORE_MEDIC.get());
		registerNetherGroundSpawn(event, ModEntityTypes.WARPED_BOMBER.get());
		registerNetherGroundSpawn(event, ModEntityTypes.BIG_FUNGUS_THROWER.get());
		registerNetherGroundSpawn(event, ModEntityTypes.WAR_BOAR.get());
		registerNetherGroundSpawn(event, ModEntityTypes.LAVA_LAUNCHER.get());
		registerNetherGroundSpawn(event, ModEntityTypes.CLANGER.get());
		registerNetherGroundSpawn(event, ModEntityTypes.PIGLIN_FUNGUS_THROWER.get());
		registerNetherGroundSpawn(event, ModEntityTypes.SOULFUL_WITHER_SKELETON.get());
		// The sixteen types above all share the placement from registerNetherGroundSpawn.
		registerNetherGroundSpawn(event, ModEntityTypes.WRAITH.get());
		// Piglin on ghast balloon: not in peaceful, 1 in 20 chance, plus the standard mob spawn rules
		event.register(ModEntityTypes.PIGLIN_ON_GHAST_BALLOON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, level, spawnType, pos,
						random) -> level.getDifficulty() != Difficulty.PEACEFUL && random.nextInt(20) == 0
								&& net.minecraft.world.entity.Mob.checkMobSpawnRules(entityType, level, spawnType, pos, random),
				RegisterSpawnPlacementsEvent.Operation.REPLACE);

		// Wither Skeleton Horse: not in peaceful, plus the standard mob spawn rules
		event.register(ModEntityTypes.WITHER_SKELETON_HORSE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, level, spawnType, pos,
						random) -> level.getDifficulty() != Difficulty.PEACEFUL
								&& net.minecraft.world.entity.Mob.checkMobSpawnRules(entityType, level, spawnType, pos, random),
				RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	/**
	 * Registers ON_GROUND spawn placement for a hostile mob using checkAnyLightMonsterSpawnRules,
	 * so no light-level requirement applies.
	 */
	private static <T extends net.minecraft.world.entity.monster.Monster> void registerNetherGroundSpawn(RegisterSpawnPlacementsEvent event, EntityType<T> entityType) {
		// The type parameter is bounded to Monster so that the checkAnyLightMonsterSpawnRules
		// method reference fits the predicate's type. REPLACE overrides any placement already
		// registered for the type.
		event.register(entityType, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				net.minecraft.world.entity.monster.Monster::checkAnyLightMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	/**
	 * Static and flipped once, at the end of registerNetworking; after that addNetworkMessage
	 * refuses new entries.
	 */
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so each type maps to a single codec and handler pair.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Binds a payload's codec and handler under the same T so they cannot refer to different
	 * payload classes.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Must be called before RegisterPayloadHandlersEvent has been handled, in practice from the
	 * mod constructor; a later call throws IllegalStateException instead of silently going
	 * unregistered.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The raw NetworkMessage cast drops the wildcard types so playBidirectional accepts the
		// stored codec and handler. Bidirectional means one handler serves both directions, so
		// each handle method receives payloads from either side.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		// Set only after the loop, so a call to addNetworkMessage is still accepted while the
		// entries are being registered.
		networkingRegistered = true;
	}

	/**
	 * Each entry pairs an action with its remaining tick count in the Tuple's B slot, which tick
	 * changes in place. A concurrent queue lets entries be added while the tick loop is iterating.
	 */
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Work is queued only when called from a thread in the server thread group; calls from other
	 * threads are dropped without notice. The count must be at least 1: tick subtracts before
	 * comparing with zero, so 0 or a negative value steps past zero and never runs.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new Tuple<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due entries are first gathered into a separate list so they run after the countdown over
		// workQueue has finished, not during it.
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// The count is changed in place on the shared Tuple, so the decrement carries over to
			// the next tick without putting the entry back in the queue.
			work.setB(work.getB() - 1);
			if (work.getB() == 0)
				actions.add(work);
		});
		// Work that an action queues here joins workQueue after this tick's countdown, so it is
		// counted down starting at the next tick.
		actions.forEach(e -> e.getA().run());
		// Removing only the entries that ran leaves the others in the queue with their reduced
		// counts.
		workQueue.removeAll(actions);
	}
}

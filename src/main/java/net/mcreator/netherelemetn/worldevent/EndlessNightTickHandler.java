/*
 * Runs the endless-night event's recurring server work and reacts to block clicks and mob deaths.
 * onServerTick bumps one static counter and gates work on its multiples: beam particles every 5
 * ticks, per-level upkeep every 20, End fog every 40, music every 100 and ally spawns every 200.
 * Per-level state is read from EndlessNightSavedData on each pass and marked dirty when changed.
 * The night can start at day 100, from a Nether Star dropped next to a Malgosha, or by lighting a
 * portal in the End. Pawn deaths are recorded until all three fall and the finale runs, and
 * Malgosha's death clears the portals and ends the night through EndlessNightManager.
 */
package net.mcreator.netherelemetn.worldevent;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.mob.monster.Beast;
import net.mcreator.netherelemetn.mob.monster.Devourer;
import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.mcreator.netherelemetn.network.EndFogPayload;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.portal.PortalShape;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;

/**
 * Handles all maintenance work for the endless night while it is active:
 * keeping piglin/hoglin from being zombified, detecting the Nether Star + Malgosha
 * trigger, summoning the three pawns and passive allies, reacting to pawn deaths
 * and processing the death of Malgosha.
 */
public class EndlessNightTickHandler {
	/** Server tick counter used to schedule the periodic work. */
	private static int counter = 0;

	/**
	 * Violet dust at scale 1.5, reused for every particle of the beam.
	 */
	private static final DustParticleOptions BEACON_BEAM_PARTICLE = new DustParticleOptions(new Vector3f(0.6f, 0.1f, 0.9f), 1.5f);

	/** Passive ally mob summoning settings. */
	private static final int PASSIVE_ALLY_SPAWN_INTERVAL = 200;
	/**
	 * Checked before each spawn, so no ally is spawned once this many are counted around the
	 * portals.
	 */
	private static final int MAX_PASSIVE_ALLIES_NEAR_PORTALS = 50;
	/**
	 * Added on top of a 2-block minimum, so allies appear 2 to 8 blocks out from a portal.
	 */
	private static final double PASSIVE_ALLY_SPAWN_RADIUS = 6.0;
	/**
	 * inflate grows each side of the portal's block box by 80, giving a cube about 161 blocks wide
	 * per portal.
	 */
	private static final double PASSIVE_ALLY_COUNT_RADIUS = 80.0;

	/** Allowed passive ally mobs that spawn near the portals. */
	@SuppressWarnings("unchecked")
	private static final Supplier<? extends EntityType<? extends Mob>>[] PASSIVE_ALLIES = new Supplier[] {
			() -> EntityType.PIGLIN,
			() -> EntityType.PIGLIN_BRUTE,
			ModEntityTypes.BLAZE_RUNT::get,
			ModEntityTypes.MACE_RUNT::get,
			ModEntityTypes.PIGLIN_BRUISER::get,
			ModEntityTypes.PIGLIN_ENGINEER::get,
			ModEntityTypes.SPORE_MEDIC::get,
			ModEntityTypes.WARPED_BOMBER::get,
			ModEntityTypes.BIG_FUNGUS_THROWER::get,
			ModEntityTypes.WAR_BOAR::get,
			ModEntityTypes.CLANGER::get,
			ModEntityTypes.PIGLIN_FUNGUS_THROWER::get
	};

	@SubscribeEvent
	public void onServerTick(ServerTickEvent.Post event) {
		// The counter is static and shared by every level, so all levels hit the same cadence on
		// the same tick.
		counter++;

		// Violet beacon-style beam above the biggest portal.
		for (ServerLevel level : event.getServer().getAllLevels()) {
			// computeIfAbsent gives default data to a level never saved, so such levels read as
			// inactive.
			EndlessNightSavedData data = EndlessNightSavedData.get(level);
			if (data.active && counter % 5 == 0) {
				spawnBeaconBeam(level, data);
			}
		}

		// The gates below use 40, 100 and 200, all multiples of 20, so they still fire behind this
		// check.
		if (counter % 20 != 0)
			return;

		for (ServerLevel level : event.getServer().getAllLevels()) {
			EndlessNightSavedData data = EndlessNightSavedData.get(level);
			if (!data.active)
				continue;

			// Keep End fog asserted for players in the End.
			if (level.dimension() == Level.END && counter % 40 == 0) {
				syncEndFog(level, true);
			}

			// Repeated every second so piglins and hoglins loaded since the last pass also become
			// immune.
			suppressZombification(level);

			// pawnsSummoned is saved with the level, so the pawns spawn once per event even across
			// restarts.
			if (!data.pawnsSummoned) {
				summonPawns(level, data);
			}

			if (counter % PASSIVE_ALLY_SPAWN_INTERVAL == 0) {
				spawnPassiveAlly(level, data);
			}
		}

		// Periodically resync the event music.
		ServerLevel overworld = event.getServer().overworld();
		EndlessNightSavedData overworldData = EndlessNightSavedData.get(overworld);
		if (overworldData.active && counter % 100 == 0) {
			EndlessNightManager.syncEndlessNightMusic(overworld, true);
		}

		// Natural trigger: one-shot 100-day milestone.
		if (!overworldData.hasNaturallyTriggered && overworld.getDayTime() / 24000L >= 100L) {
			overworldData.hasNaturallyTriggered = true;
			overworldData.setDirty();
			EndlessNightManager.startEndlessNight(overworld);
			return;
		}

		// Alternate trigger: a Malgosha next to a dropped Nether Star is sacrificed.
		for (ServerLevel level : event.getServer().getAllLevels()) {
			// Runs for every level whether or not a night is already active.
			checkNetherStarTrigger(level);
		}
	}

	/** Lighting a nether portal in the End starts the endless night at that portal. */
	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Only the main-hand event is handled, so one click cannot light and pay twice.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		if (!(event.getLevel() instanceof ServerLevel level) || level.dimension() != Level.END)
			return;
		// The face is needed to find the empty block next to the clicked one.
		if (event.getFace() == null)
			return;

		ItemStack stack = player.getItemInHand(event.getHand());
		if (!stack.is(Items.FLINT_AND_STEEL) && !stack.is(Items.FIRE_CHARGE))
			return;

		// The frame search starts in the block beside the clicked face; Z is tried only if no
		// X-aligned frame fits.
		BlockPos portalPos = event.getPos().relative(event.getFace());
		Optional<PortalShape> portalShape = PortalShape.findEmptyPortalShape(level, portalPos, Direction.Axis.X)
				.or(() -> PortalShape.findEmptyPortalShape(level, portalPos, Direction.Axis.Z));
		if (portalShape.isEmpty())
			return;

		portalShape.get().createPortalBlocks();
		// Creative players pay nothing; otherwise flint and steel takes one point of damage and a
		// fire charge is used up.
		if (!player.getAbilities().instabuild) {
			if (stack.is(Items.FLINT_AND_STEEL)) {
				stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(event.getHand()));
			} else {
				stack.shrink(1);
			}
		}

		// Cancelling keeps the normal item use from also running on this click.
		event.setCanceled(true);
		event.setCancellationResult(InteractionResult.SUCCESS);
		EndlessNightManager.startEndlessNight(level, portalPos, false);
	}

	private static void spawnBeaconBeam(ServerLevel level, EndlessNightSavedData data) {
		if (data.biggestPortalPosition == null)
			return;
		// Adding 0.5 centres the beam; the loop emits 45 puffs from the base up to 88 blocks
		// above, 2 particles each with 0.15 horizontal spread.
		double x = data.biggestPortalPosition.getX() + 0.5;
		double z = data.biggestPortalPosition.getZ() + 0.5;
		double baseY = data.biggestPortalPosition.getY();
		for (int y = 0; y < 90; y += 2) {
			level.sendParticles(BEACON_BEAM_PARTICLE, x, baseY + y, z, 2, 0.15, 0.0, 0.15, 0.0);
		}
	}

	/** Piglins and hoglins must not zombify while the night is endless. */
	private static void suppressZombification(ServerLevel level) {
		level.getEntities(EntityTypeTest.forClass(AbstractPiglin.class), piglin -> true)
				.forEach(piglin -> piglin.setImmuneToZombification(true));
		level.getEntities(EntityTypeTest.forClass(Hoglin.class), hoglin -> true)
				.forEach(hoglin -> hoglin.setImmuneToZombification(true));
	}

	/** Checks for a Nether Star item lying next to a Malgosha. */
	private static void checkNetherStarTrigger(ServerLevel level) {
		for (Malgosha malgosha : level.getEntities(EntityTypeTest.forClass(Malgosha.class), m -> true)) {
			// The search box reaches 2 blocks past Malgosha's box on every side.
			AABB nearby = malgosha.getBoundingBox().inflate(2.0);
			List<ItemEntity> stars = level.getEntities(EntityTypeTest.forClass(ItemEntity.class), nearby,
					itemEntity -> itemEntity.getItem().is(Items.NETHER_STAR));
			if (stars.isEmpty())
				continue;

			// Consume one star and the Malgosha, then start the event at her position.
			BlockPos triggerPos = malgosha.blockPosition();
			// discard removes the whole item entity, whatever the size of its stack.
			stars.get(0).discard();
			malgosha.discard();
			EndlessNightManager.startEndlessNight(level, triggerPos);
			// At most one Malgosha per level is consumed in a single check.
			return;
		}
	}

	/** Spawns the three pawns around the biggest portal. Called once per event. */
	private static void summonPawns(ServerLevel level, EndlessNightSavedData data) {
		// Centre falls back from the biggest portal to the first portal, then to the world spawn.
		BlockPos center = data.biggestPortalPosition != null ? data.biggestPortalPosition
				: !data.portalPositions.isEmpty() ? data.portalPositions.get(0) : level.getSharedSpawnPos();
		// Pawns stand 6 blocks out at the centre's height with no ground search.
		spawnPawn(level, ModEntityTypes.UNBREAKABLE.get(), center.offset(6, 0, 0));
		spawnPawn(level, ModEntityTypes.DEVOURER.get(), center.offset(-6, 0, 4));
		spawnPawn(level, ModEntityTypes.BEAST.get(), center.offset(0, 0, -6));
		// The flag is set even if a pawn failed to create, so missing pawns are not retried.
		data.pawnsSummoned = true;
		data.setDirty();
	}

	private static <T extends Mob> void spawnPawn(ServerLevel level,
			EntityType<T> type, BlockPos pos) {
		T mob = type.create(level);
		if (mob == null)
			return;
		mob.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.getRandom().nextFloat() * 360.0f, 0.0f);
		// finalizeSpawn runs before the mob joins the world so its spawn setup is done first.
		mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.EVENT, null);
		level.addFreshEntity(mob);
	}

	private static void spawnPassiveAlly(ServerLevel level, EndlessNightSavedData data) {
		if (countPassiveAlliesNearPortals(level, data) >= MAX_PASSIVE_ALLIES_NEAR_PORTALS)
			return;

		// A portal is picked uniformly; with no portals the count above is 0, so the cap never
		// stops spawning at world spawn.
		BlockPos center = data.portalPositions.isEmpty() ? level.getSharedSpawnPos()
				: data.portalPositions.get(level.getRandom().nextInt(data.portalPositions.size()));
		EntityType<? extends Mob> type = PASSIVE_ALLIES[level.getRandom().nextInt(PASSIVE_ALLIES.length)].get();
		Mob mob = type.create(level);
		if (mob == null)
			return;

		// For example, angle 0 and a roll of 0.5 give distance 5, so x is the centre plus 5.5 and
		// z the centre plus 0.5.
		double angle = level.getRandom().nextDouble() * Math.PI * 2.0;
		double distance = 2.0 + level.getRandom().nextDouble() * PASSIVE_ALLY_SPAWN_RADIUS;
		double x = center.getX() + 0.5 + Math.cos(angle) * distance;
		double z = center.getZ() + 0.5 + Math.sin(angle) * distance;
		// The mob keeps the portal's height; no ground search is done.
		mob.moveTo(x, center.getY(), z, level.getRandom().nextFloat() * 360.0f, 0.0f);
		// Immunity is set before spawning so the ally never zombifies before the next suppression
		// pass.
		if (mob instanceof AbstractPiglin piglin) {
			piglin.setImmuneToZombification(true);
		} else if (mob instanceof Hoglin hoglin) {
			hoglin.setImmuneToZombification(true);
		}
		mob.finalizeSpawn(level, level.getCurrentDifficultyAt(mob.blockPosition()), MobSpawnType.EVENT, null);
		level.addFreshEntity(mob);
	}

	private static int countPassiveAlliesNearPortals(ServerLevel level, EndlessNightSavedData data) {
		int count = 0;
		for (BlockPos center : data.portalPositions) {
			AABB area = new AABB(center).inflate(PASSIVE_ALLY_COUNT_RADIUS);
			// Boxes of nearby portals overlap, so one ally can be counted once per portal; the
			// loop stops early at the cap.
			count += level.getEntities(EntityTypeTest.forClass(Mob.class), area, EndlessNightTickHandler::isPassiveAlly).size();
			if (count >= MAX_PASSIVE_ALLIES_NEAR_PORTALS)
				return count;
		}
		return count;
	}

	private static boolean isPassiveAlly(Mob mob) {
		for (Supplier<? extends EntityType<? extends Mob>> type : PASSIVE_ALLIES) {
			// Matches by exact entity type, resolving each supplier on every call.
			if (mob.getType() == type.get())
				return true;
		}
		return false;
	}

	/** Reacts to mob deaths during the event: Malgosha cleans up, pawns advance the finale. */
	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event) {
		LivingEntity died = event.getEntity();
		// Client-side deaths are ignored.
		if (!(died.level() instanceof ServerLevel level))
			return;
		// Deaths outside an active night are not recorded.
		if (!EndlessNightManager.isActive(level))
			return;

		if (died instanceof Malgosha) {
			triggerMalgoshaDefeated(level);
			return;
		}

		boolean isPawn = died instanceof Unbreakable || died instanceof Devourer || died instanceof Beast;
		if (!isPawn)
			return;

		EndlessNightSavedData data = EndlessNightSavedData.get(level);
		if (died instanceof Unbreakable) {
			data.unbreakableKilled = true;
		} else if (died instanceof Devourer) {
			data.devourerKilled = true;
		} else if (died instanceof Beast) {
			data.beastKilled = true;
		}
		// The kill flags are saved, so kills made in separate sessions still add up.
		data.setDirty();

		// finaleTriggered keeps the finale from running again when further pawns die after all
		// three flags are set.
		if (!data.finaleTriggered && data.unbreakableKilled && data.devourerKilled && data.beastKilled) {
			triggerFinale(level, data);
		}
	}

	/** All three chosen pawns are defeated: Malgosha summons the Great Hog. */
	private static void triggerFinale(ServerLevel level, EndlessNightSavedData data) {
		// The flag is saved before the Great Hog spawns, so the finale runs once even if spawning
		// fails.
		data.finaleTriggered = true;
		data.setDirty();

		Component titleMessage = Component.literal("The Great Hog was created").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD);
		Component chatMessage = Component.literal("<Malgosha> FOOLISH HOGS WHO CANT DO ANYTHING TO ANYONE BY THEMSELVES! NOW KILL HIM MY PERFECT CREATION").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD);

		spawnGreatHog(level, data);

		level.players().forEach(player -> {
			player.sendSystemMessage(chatMessage);
			// Titles fade in for 10 ticks, stay 70 and fade out over 20.
			player.connection.send(new ClientboundSetTitlesAnimationPacket(10, 70, 20));
			player.connection.send(new ClientboundSetTitleTextPacket(titleMessage));
		});
	}

	private static void spawnGreatHog(ServerLevel level, EndlessNightSavedData data) {
		Mob greatHog = ModEntityTypes.GREAT_HOG.get().create(level);
		if (greatHog == null)
			return;

		BlockPos center = data.biggestPortalPosition != null ? data.biggestPortalPosition : level.getSharedSpawnPos();
		// Starts 10 blocks south of the centre and one block above it.
		BlockPos spawnPos = center.offset(0, 1, 10);
		// Drop up to 12 blocks until standing on a full block.
		for (int y = 0; y < 12 && !level.getBlockState(spawnPos.below()).isCollisionShapeFullBlock(level, spawnPos.below()); y++) {
			spawnPos = spawnPos.below();
		}
		greatHog.moveTo(spawnPos, level.random.nextFloat() * 360.0F, 0.0F);
		greatHog.finalizeSpawn(level, level.getCurrentDifficultyAt(spawnPos), MobSpawnType.EVENT, null);
		level.addFreshEntity(greatHog);
	}

	/** Malgosha died: remove all portals and end the night. */
	private static void triggerMalgoshaDefeated(ServerLevel level) {
		// Portals are removed before the night is ended.
		EndlessNightPortalGenerator.clearPortals(level);
		EndlessNightManager.endEndlessNight(level);
	}

	/** Cleanup that runs once the night has ended. */
	public static void onEndlessNightEnded(ServerLevel level) {
		// Fog is turned off only for players in the End.
		if (level.dimension() == Level.END) {
			syncEndFog(level, false);
		}
		// Clears immunity on every loaded piglin and hoglin in the level, allies included.
		level.getEntities(EntityTypeTest.forClass(AbstractPiglin.class), piglin -> true)
				.forEach(piglin -> piglin.setImmuneToZombification(false));
		level.getEntities(EntityTypeTest.forClass(Hoglin.class), hoglin -> true)
				.forEach(hoglin -> hoglin.setImmuneToZombification(false));
	}

	private static void syncEndFog(ServerLevel level, boolean active) {
		// Only players in this level receive the fog state.
		level.players().forEach(player -> PacketDistributor.sendToPlayer(player, new EndFogPayload(active)));
	}
}

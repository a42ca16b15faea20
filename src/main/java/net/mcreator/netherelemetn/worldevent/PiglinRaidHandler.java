/*
 * Runs a bastion-triggered raid event on the server. A main-hand right-click on a chest or trapped
 * chest inside a Nether bastion remnant rolls a 1-in-5 chance, once per chest, to give the player
 * a raid omen effect. When a player carrying the omen stands in an Overworld village on a
 * non-peaceful difficulty, the omen is consumed and a raid starts, unless one already runs within
 * 96 blocks. Active raids sit in one static list shared by all handler instances, and the server
 * tick advances each raid and drops it once it stops or its server is gone. Each raid repeats a
 * countdown, spawns a wave, then waits for that wave to die, for five waves, and a boss bar shows
 * progress.
 */
package net.mcreator.netherelemetn.worldevent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.netherelemetn.init.ModEffects;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class PiglinRaidHandler {
    /**
     * Key in the chest block entity's persistent data that marks the chest as already rolled, so
     * the roll is consumed for good and not repeated on later clicks.
     */
    private static final String RAID_ROLLED_KEY = "NetherElemetnPiglinRaidRolled";

    private static final ResourceLocation BASTION_REMNANT = ResourceLocation.withDefaultNamespace("bastion_remnant");
    /**
     * Used as the bound of nextInt, so values 0 to 4 come out and only 0 gives the omen: a 20%
     * chance.
     */
    private static final int RAID_CHANCE = 5;
    /**
     * 20 * 300 = 6000 ticks, five minutes at 20 ticks per second.
     */
    private static final int RAID_OMEN_DURATION = 20 * 300;
    private static final int WAVE_COUNT = 5;
    /**
     * 300 ticks (15 seconds) of countdown before the first wave; later waves wait 220 ticks
     * instead.
     */
    private static final int PRE_RAID_TICKS = 20 * 15;
    private static final int TICKS_BETWEEN_WAVES = 20 * 11;
    /**
     * Shared by raid de-duplication, boss bar membership and chat messages, and always compared as
     * a squared distance.
     */
    private static final double RAID_RADIUS = 96.0;
    /**
     * Half-width of the box passed to AABB.inflate, so villagers are searched in a cube around the
     * center, not a sphere.
     */
    private static final double VILLAGE_CHECK_RADIUS = 64.0;

    /**
     * Static, so every handler instance and every world on the server share it; onServerTick is
     * the only place entries are removed.
     */
    private static final List<ActivePiglinRaid> ACTIVE_RAIDS = new ArrayList<>();
    /**
     * Suppliers defer the lookup of the mod's registered types until a mob spawns, and each spawn
     * picks one entry uniformly at random.
     */
    private static final Supplier<? extends EntityType<? extends Mob>>[] RAID_MOBS = new Supplier[]{
            () -> EntityType.PIGLIN,
            () -> EntityType.PIGLIN_BRUTE,
            ModEntityTypes.BLAZE_RUNT::get,
            ModEntityTypes.MACE_RUNT::get,
            ModEntityTypes.PIGLIN_BRUISER::get,
            ModEntityTypes.PIGLIN_ENGINEER::get,
            ModEntityTypes.PIGMADILLO::get,
            ModEntityTypes.PORTAL_GUARD::get,
            ModEntityTypes.SPORE_MEDIC::get,
            ModEntityTypes.WARPED_BOMBER::get,
            ModEntityTypes.BIG_FUNGUS_THROWER::get,
            ModEntityTypes.WAR_BOAR::get,
            ModEntityTypes.CLANGER::get,
            ModEntityTypes.PIGLIN_FUNGUS_THROWER::get
    };

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // The event fires once per hand, so without this filter one click could roll twice.
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }

        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // Only a server-side Nether level goes on; client-side events and other dimensions stop
        // here.
        if (!(event.getLevel() instanceof ServerLevel level) || level.dimension() != Level.NETHER) {
            return;
        }

        BlockPos chestPos = event.getPos();
        BlockState state = level.getBlockState(chestPos);

        // The cheap block check runs first, so the structure lookup only happens for chests.
        if (!isBastionChest(state) || !isInBastion(level, chestPos)) {
            return;
        }

        BlockEntity blockEntity = level.getBlockEntity(chestPos);
        if (blockEntity == null) {
            return;
        }

        // The flag is written before the roll, so a failed roll also uses up the chest; setChanged
        // marks the block entity so the flag is saved.
        CompoundTag data = blockEntity.getPersistentData();
        if (data.getBoolean(RAID_ROLLED_KEY)) {
            return;
        }

        //only roll once per chest
        data.putBoolean(RAID_ROLLED_KEY, true);
        blockEntity.setChanged();

        if (level.getRandom().nextInt(RAID_CHANCE) != 0) {
            return;
        }

        // Amplifier 0 is the effect's lowest level.
        player.addEffect(new MobEffectInstance(ModEffects.PIGLIN_RAID_OMEN, RAID_OMEN_DURATION, 0));
        player.sendSystemMessage(Component.literal("The bastion curse marks you.").withStyle(ChatFormatting.GOLD));
    }

    //RAID TRIGGER
    @SubscribeEvent
    public void onPlayerTick(PlayerTickEvent.Post event) {
        // Runs every tick for every player, so the cheap effect check comes before any world
        // query.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        if (!player.hasEffect(ModEffects.PIGLIN_RAID_OMEN)) {
            return;
        }

        if (!(player.level() instanceof ServerLevel level)) {
            return;
        }

        if (level.dimension() != Level.OVERWORLD || level.getDifficulty() == Difficulty.PEACEFUL || !level.isVillage(player.blockPosition())) {
            return;
        }

        // The omen is removed even when a raid is already near, so entering a village that is
        // already under raid wastes it without starting a second raid.
        player.removeEffect(ModEffects.PIGLIN_RAID_OMEN);
        if (!hasActiveRaidNear(level, player.blockPosition())) {
            startRaid(level, player.blockPosition(), player);
        }
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        if (ACTIVE_RAIDS.isEmpty()) {
            return;
        }

        // An explicit iterator is needed so finished raids can be removed while the list is being
        // walked.
        Iterator<ActivePiglinRaid> iterator = ACTIVE_RAIDS.iterator();
        while (iterator.hasNext()) {
            ActivePiglinRaid raid = iterator.next();
            // a raid of a world that has since closed (single player loading another) goes with it
            if (raid.level.getServer() != event.getServer()) {
                iterator.remove();
                continue;
            }
            raid.tick();
            // finish() sets the stopped flag inside tick(), so a raid that ends is removed in the
            // same server tick.
            if (raid.isStopped()) {
                iterator.remove();
            }
        }
    }

    private static boolean isBastionChest(BlockState state) {
        return state.is(Blocks.CHEST) || state.is(Blocks.TRAPPED_CHEST);
    }

    private static boolean isInBastion(ServerLevel level, BlockPos pos) {
        // The predicate matches a structure whose registry key is bastion_remnant, and the
        // position must lie inside one of its pieces; a start that is not valid counts as no
        // bastion.
        StructureStart start = level.structureManager().getStructureWithPieceAt(pos, structure -> structure.unwrapKey().map(key -> key.location().equals(BASTION_REMNANT)).orElse(false));
        return start != null && start.isValid();
    }

    /**
     * The center is the player's block position when the omen triggers and stays fixed for the
     * whole raid.
     */
    private static void startRaid(ServerLevel level, BlockPos center, ServerPlayer player) {
        ActivePiglinRaid raid = new ActivePiglinRaid(level, center);
        ACTIVE_RAIDS.add(raid);

        player.sendSystemMessage(Component.literal("Piglin Raid")
                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        player.sendSystemMessage(Component.literal("The bastion answers your theft.")
                .withStyle(ChatFormatting.RED));
    }

    /**
     * Linear scan; a match needs the same level and a center within RAID_RADIUS of the given
     * position.
     */
    private static boolean hasActiveRaidNear(ServerLevel level, BlockPos center) {
        for (ActivePiglinRaid raid : ACTIVE_RAIDS) {
            if (raid.isAt(level, center)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Per-raid state machine: countdown, spawn wave, track the wave until it dies, repeat until
     * WAVE_COUNT waves are cleared or the raid ends early.
     */
    private static final class ActivePiglinRaid {
        private final ServerLevel level;
        private final BlockPos center;
        /**
         * Raiders are held by UUID and resolved through the level each tick, so a raider that
         * dies, despawns or unloads just drops out.
         */
        private final List<UUID> currentRaiders = new ArrayList<>();
        private final ServerBossEvent bossBar = new ServerBossEvent(
                Component.literal("Piglin Raid"),
                BossEvent.BossBarColor.RED,
                BossEvent.BossBarOverlay.NOTCHED_10
        );
        /**
         * Number of waves already spawned, from 0 up to WAVE_COUNT.
         */
        private int currentWave;
        private int cooldownTicks = PRE_RAID_TICKS;
        /**
         * Sum of the current wave's max health, used as the boss bar denominator; spawnWave resets
         * and refills it.
         */
        private float waveMaxHealth = 1.0F;
        private boolean stopped;

        private ActivePiglinRaid(ServerLevel level, BlockPos center) {
            this.level = level;
            this.center = center.immutable();
            this.bossBar.setProgress(0.0F);
            this.bossBar.setVisible(true);
        }

        /**
         * Boss bar membership is refreshed before the stopped check, so players who walk in or out
         * of range update each tick.
         */
        private void tick() {
            updateBossBarPlayers();

            if (this.stopped) {
                return;
            }

            if (this.level.getDifficulty() == Difficulty.PEACEFUL) {
                finish(Component.literal("Piglin Raid ended.").withStyle(ChatFormatting.GRAY));
                return;
            }

            // The raid is lost once the center no longer counts as a village or no living villager
            // is left in the box.
            if (!hasLivingVillagers()) {
                finish(Component.literal("Piglins have overrun the village.").withStyle(ChatFormatting.RED));
                return;
            }

            float aliveHealth = getAliveRaidersHealth();
            // While a wave lives, progress is alive health over wave max: a wave totalling 80 max
            // health with 30 left shows 0.375.
            if (!this.currentRaiders.isEmpty() && aliveHealth > 0.0F) {
                this.bossBar.setProgress(Math.max(0.0F, Math.min(1.0F, aliveHealth / this.waveMaxHealth)));
                pointRaidersAtVillagers();
                return;
            }

            // Reached only when the wave is dead, so the countdown to the next wave starts once
            // the last raider dies, not when the wave spawned.
            this.currentRaiders.clear();

            if (this.currentWave >= WAVE_COUNT) {
                finish(Component.literal("The village survived the Piglin Raid.").withStyle(ChatFormatting.GREEN));
                return;
            }

            if (this.cooldownTicks > 0) {
                this.cooldownTicks--;
                this.bossBar.setName(Component.literal("Piglin Raid - Wave " + (this.currentWave + 1) + "/" + WAVE_COUNT));
                // The bar fills during the countdown: with 150 of the 300 pre-raid ticks left it
                // shows 0.5.
                this.bossBar.setProgress(1.0F - ((float) this.cooldownTicks / (this.currentWave == 0 ? PRE_RAID_TICKS : TICKS_BETWEEN_WAVES)));
                return;
            }

            // Waves are numbered from currentWave + 1 before the increment, and the cooldown is
            // reset for the next gap.
            spawnWave();
            this.currentWave++;
            this.cooldownTicks = TICKS_BETWEEN_WAVES;
        }

        private boolean isAt(ServerLevel otherLevel, BlockPos otherCenter) {
            return this.level == otherLevel && this.center.distSqr(otherCenter) <= RAID_RADIUS * RAID_RADIUS;
        }

        private boolean isStopped() {
            return this.stopped;
        }

        private void updateBossBarPlayers() {
            for (ServerPlayer player : this.level.players()) {
                boolean nearby = player.distanceToSqr(this.center.getX() + 0.5, this.center.getY() + 0.5, this.center.getZ() + 0.5) <= RAID_RADIUS * RAID_RADIUS;
                if (nearby) {
                    this.bossBar.addPlayer(player);
                } else {
                    this.bossBar.removePlayer(player);
                }
            }
        }

        private boolean hasLivingVillagers() {
            // isVillage is checked first, so the entity search is skipped once the area stops
            // counting as a village.
            if (!this.level.isVillage(this.center)) {
                return false;
            }

            List<Villager> villagers = this.level.getEntitiesOfClass(
                    Villager.class,
                    new AABB(this.center).inflate(VILLAGE_CHECK_RADIUS),
                    villager -> villager.isAlive()
            );

            return !villagers.isEmpty();
        }

        /**
         * Sums current health and, as a side effect, prunes every UUID that no longer resolves to
         * a living entity, which is what ends a wave.
         */
        private float getAliveRaidersHealth() {
            float health = 0.0F;
            Iterator<UUID> iterator = this.currentRaiders.iterator();
            while (iterator.hasNext()) {
                Entity entity = this.level.getEntity(iterator.next());
                if (!(entity instanceof LivingEntity living) || !living.isAlive()) {
                    iterator.remove();
                    continue;
                }

                health += living.getHealth();
            }
            return health;
        }

        /**
         * Every raider gets the same target, the villager nearest the raid center, and it is
         * reassigned every tick while the wave lives.
         */
        private void pointRaidersAtVillagers() {
            LivingEntity target = findNearestVillager();
            if (target == null) {
                return;
            }

            for (UUID uuid : this.currentRaiders) {
                Entity entity = this.level.getEntity(uuid);
                if (entity instanceof Mob mob && mob.isAlive()) {
                    assignRaidTarget(mob, target);
                }
            }
        }

        /**
         * Nearest to the raid center, not to any raider; null when no living villager is in the
         * box.
         */
        private LivingEntity findNearestVillager() {
            List<Villager> villagers = this.level.getEntitiesOfClass(
                    Villager.class,
                    new AABB(this.center).inflate(VILLAGE_CHECK_RADIUS),
                    villager -> villager.isAlive()
            );

            Villager nearest = null;
            double nearestDistance = Double.MAX_VALUE;
            for (Villager villager : villagers) {
                double distance = villager.distanceToSqr(this.center.getX() + 0.5, this.center.getY() + 0.5, this.center.getZ() + 0.5);
                if (distance < nearestDistance) {
                    nearest = villager;
                    nearestDistance = distance;
                }
            }
            return nearest;
        }

        private void spawnWave() {
            int waveNumber = this.currentWave + 1;
            // Waves 1 to 5 give 4, 6, 8, 10 and 12 mobs, or 6 to 14 on Hard.
            int count = 4 + this.currentWave * 2;
            if (this.level.getDifficulty() == Difficulty.HARD) {
                count += 2;
            }

            this.waveMaxHealth = 0.0F;
            this.bossBar.setName(Component.literal("Piglin Raid - Wave " + waveNumber + "/" + WAVE_COUNT));
            sendNearby(Component.literal("Piglin raid wave " + waveNumber + "/" + WAVE_COUNT).withStyle(ChatFormatting.GOLD));

            for (int i = 0; i < count; i++) {
                EntityType<? extends Mob> type = RAID_MOBS[this.level.getRandom().nextInt(RAID_MOBS.length)].get();
                // A type that fails to create is skipped, so a wave can be smaller than count.
                Mob mob = type.create(this.level);
                if (mob == null) {
                    continue;
                }

                BlockPos spawnPos = findSpawnPos();
                // The position must be set before finalizeSpawn, which reads the local difficulty
                // at the mob's block position.
                mob.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, this.level.getRandom().nextFloat() * 360.0F, 0.0F);
                makeNetherMobSafe(mob);
                mob.finalizeSpawn(this.level, this.level.getCurrentDifficultyAt(mob.blockPosition()), MobSpawnType.EVENT, null);
                LivingEntity target = findNearestVillager();
                if (target != null) {
                    assignRaidTarget(mob, target);
                }
                this.level.addFreshEntity(mob);
                this.currentRaiders.add(mob.getUUID());
                // Each mob adds at least 1, so the total is positive whenever at least one raider
                // spawned.
                this.waveMaxHealth += Math.max(1.0F, mob.getMaxHealth());
            }

            this.bossBar.setProgress(1.0F);
        }

        private BlockPos findSpawnPos() {
            // Picks a random point on a ring 28 to 50 blocks from the center, e.g. angle 0 and
            // distance 30 gives center x + 30, same z, with y taken from the surface heightmap.
            double angle = this.level.getRandom().nextDouble() * Math.PI * 2.0;
            double distance = 28.0 + this.level.getRandom().nextDouble() * 22.0;
            int x = this.center.getX() + (int) Math.round(Math.cos(angle) * distance);
            int z = this.center.getZ() + (int) Math.round(Math.sin(angle) * distance);
            int y = this.level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            return new BlockPos(x, y, z);
        }

        /**
         * Piglins and hoglins turn into zombified forms outside the Nether unless flagged immune.
         */
        private void makeNetherMobSafe(Mob mob) {
            if (mob instanceof AbstractPiglin piglin) {
                piglin.setImmuneToZombification(true);
            } else if (mob instanceof Hoglin hoglin) {
                hoglin.setImmuneToZombification(true);
            }
        }

        private void assignRaidTarget(Mob mob, LivingEntity target) {
            //aggro
            mob.setTarget(target);

            // brain-based mobs such as piglins
            try {
                mob.getBrain().setMemory(MemoryModuleType.ATTACK_TARGET, target);
                // ANGRY_AT takes the target's UUID, while ATTACK_TARGET holds the entity itself.
                mob.getBrain().setMemory(MemoryModuleType.ANGRY_AT, target.getUUID());
            } catch (IllegalStateException ignored) {
                // Mobs without these memories still get the target from Mob#setTarget.
            }
        }

        /**
         * Uses the same radius as the boss bar, so the same players see both.
         */
        private void sendNearby(Component message) {
            for (ServerPlayer player : this.level.players()) {
                if (player.distanceToSqr(this.center.getX() + 0.5, this.center.getY() + 0.5, this.center.getZ() + 0.5) <= RAID_RADIUS * RAID_RADIUS) {
                    player.sendSystemMessage(message);
                }
            }
        }

        /**
         * Setting stopped makes onServerTick remove the raid; the message goes out before every
         * player is taken off the bar.
         */
        private void finish(Component message) {
            this.stopped = true;
            this.bossBar.setName(message);
            this.bossBar.setProgress(0.0F);
            sendNearby(message);
            this.bossBar.removeAllPlayers();
        }
    }
}

// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: ticks its entities (with NeoForge's tick events) and which players see them, keeps saved data, its day time and structures, logs particles sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.tags.StructureTags;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    /** Every particle batch sent to the level's players, in order. */
    public final List<SentParticles> sentParticles = new ArrayList<>();
    /** Every entity event broadcast to the level's clients, in order (the stand-in has no client copies to run them). */
    public final List<SentEntityEvent> sentEntityEvents = new ArrayList<>();
    private long dayTime;
    private final StructureManager structureManager = new StructureManager();
    /**
     * One range for every entity here; Minecraft takes each entity type's own tracking range.
     */
    private static final double TRACKING_RANGE = 80.0;
    /** The players that see each entity. */
    private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, ResourceKey<Biome> defaultBiome, Map<String, CompoundTag> dataFolder) {
        super(dimension, defaultBiome, false);
        this.server = server;
        this.dataStorage = new DimensionDataStorage(dataFolder);
    }

    public MinecraftServer getServer() {
        return server;
    }

    public GameRules getGameRules() {
        return server.getGameRules();
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long time) {
        dayTime = time;
    }

    public StructureManager structureManager() {
        return structureManager;
    }

    /** Whether the position is inside a piece of a village structure. */
    public boolean isVillage(BlockPos pos) {
        return structureManager.getStructureWithPieceAt(pos, structure -> structure.is(StructureTags.VILLAGE)).isValid();
    }

    public BlockPos getSharedSpawnPos() {
        // Always the origin here; Minecraft returns the world's stored spawn point.
        return BlockPos.ZERO;
    }

    @Override
    public Difficulty getDifficulty() {
        return server.getDifficulty();
    }

    @Override
    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof ServerPlayer player && !player.isRemoved()) {
                players.add(player);
            }
        }
        return players;
    }

    /** Every entity of the level the test picks and the predicate accepts. */
    public <T extends Entity> List<? extends T> getEntities(EntityTypeTest<Entity, T> test, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : List.copyOf(entities)) {
            T cast = test.tryCast(entity);
            if (cast != null && !entity.isRemoved() && predicate.test(cast)) {
                found.add(cast);
            }
        }
        return found;
    }

    public Entity getEntity(UUID uuid) {
        return entities.stream().filter(entity -> entity.getUUID().equals(uuid) && !entity.isRemoved()).findFirst().orElse(null);
    }

    public void addFreshEntityWithPassengers(Entity entity) {
        addFreshEntity(entity);
        entity.getPassengers().forEach(this::addFreshEntityWithPassengers);
    }

    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        // Position and time are ignored here; Minecraft scales local difficulty with day time and
        // chunk inhabited time.
        return new DifficultyInstance(getDifficulty());
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        // Every player counts here; Minecraft sends to and counts only players within 32 blocks.
        sentParticles.add(new SentParticles(type, x, y, z, count));
        return players().size();
    }

    /** One tick: each entity ticks between EntityTickEvent.Pre (which may cancel it) and Post; then players start or stop seeing entities; removed ones leave. */
    public void tick() {
        gameTime++;
        if (getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)) {
            dayTime++;
        }
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved() && !NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled()) {
                entity.tick();
                NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
            }
        }
        List<ServerPlayer> players = players();
        List.copyOf(entities).forEach(entity -> track(entity, players));
        entities.removeIf(Entity::isRemoved);
    }

    /** Each player within tracking range of the entity (80 blocks level with it, the host's default of five chunks) starts seeing it; those out of range, or once either is gone, stop. */
    private void track(Entity entity, List<ServerPlayer> players) {
        Set<ServerPlayer> seen = seenBy.computeIfAbsent(entity, key -> new LinkedHashSet<>());
        List<ServerPlayer> near = players.stream().filter(player -> player != entity && !entity.isRemoved()
                && Math.pow(player.getX() - entity.getX(), 2) + Math.pow(player.getZ() - entity.getZ(), 2) <= TRACKING_RANGE * TRACKING_RANGE).toList();
        for (ServerPlayer player : List.copyOf(seen)) {
            if (!near.contains(player)) {
                seen.remove(player);
                entity.stopSeenByPlayer(player);
            }
        }
        near.stream().filter(seen::add).forEach(entity::startSeenByPlayer);
        if (entity.isRemoved()) {
            seenBy.remove(entity);
        }
    }

    public void broadcastEntityEvent(Entity entity, byte id) {
        sentEntityEvents.add(new SentEntityEvent(entity, id));
    }

    public ProfilerFiller getProfiler() {
        return ProfilerFiller.INACTIVE;
    }

    public record SentEntityEvent(Entity entity, byte id) {
    }

    public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
    }
}

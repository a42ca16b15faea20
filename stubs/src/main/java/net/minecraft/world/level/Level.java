// Stand-in for Minecraft's net.minecraft.world.level.Level: a dimension's entities, biomes and blocks (by loaded chunk).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.level.ChunkEvent;

public abstract class Level implements LevelAccessor {
    private static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension"));
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));

    public final RandomSource random = RandomSource.create();
    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    private final DamageSources damageSources = new DamageSources();
    private final List<BiomeArea> biomes = new ArrayList<>();
    private final ResourceKey<Biome> defaultBiome;
    protected final List<Entity> entities = new ArrayList<>();
    private final java.util.Map<Long, LevelChunk> chunks = new java.util.HashMap<>();
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, ResourceKey<Biome> defaultBiome, boolean isClientSide) {
        this.dimension = dimension;
        this.defaultBiome = defaultBiome;
        this.isClientSide = isClientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    public long getGameTime() {
        return gameTime;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public abstract Difficulty getDifficulty();

    public abstract List<? extends Player> players();

    /** The biome at a position: the last area set over it, else the level's own. */
    public Holder<Biome> getBiome(BlockPos pos) {
        ResourceKey<Biome> key = defaultBiome;
        for (BiomeArea area : biomes) {
            if (area.box.contains(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5)) {
                key = area.biome;
            }
        }
        return new Holder.Reference<>(key, Biome::new);
    }

    /** Stand-in setup: lays a biome over a box of this level. */
    public void setBiome(AABB box, ResourceKey<Biome> biome) {
        biomes.add(new BiomeArea(box, biome));
    }

    /** Sounds are not heard in the stand-in. */
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** Particles shown on a client; the stand-in draws none. */
    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public int getMinBuildHeight() {
        return dimension == OVERWORLD ? -64 : 0;
    }

    public int getMaxBuildHeight() {
        return dimension == OVERWORLD ? 320 : 256;
    }

    public boolean hasChunk(int x, int z) {
        return chunks.containsKey(ChunkPos.asLong(x, z));
    }

    public boolean isLoaded(BlockPos pos) {
        return pos.getY() >= getMinBuildHeight() && pos.getY() < getMaxBuildHeight() && hasChunk(pos.getX() >> 4, pos.getZ() >> 4);
    }

    /** The chunk at chunk coordinates; one not loaded yet is generated (empty) and posts ChunkEvent.Load as a new chunk, as the stand-in saves no chunks. */
    public LevelChunk getChunk(int x, int z) {
        LevelChunk chunk = chunks.get(ChunkPos.asLong(x, z));
        if (chunk == null) {
            chunk = new LevelChunk(this, new ChunkPos(x, z));
            chunks.put(ChunkPos.asLong(x, z), chunk);
            NeoForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, true));
        }
        return chunk;
    }

    /** Air outside loaded chunks and the build height. */
    public BlockState getBlockState(BlockPos pos) {
        // Unlike Minecraft, this never loads a chunk, and it gives plain air outside the build
        // height where Minecraft gives void air.
        return isLoaded(pos) ? chunks.get(ChunkPos.asLong(pos.getX() >> 4, pos.getZ() >> 4)).getBlockState(pos) : Blocks.AIR.defaultBlockState();
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return isLoaded(pos) ? chunks.get(ChunkPos.asLong(pos.getX() >> 4, pos.getZ() >> 4)).getBlockEntity(pos) : null;
    }

    /** Sets a block, loading its chunk; unless flags hold 16 the six neighbours then update their shapes (a block that can't stay breaks). */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (pos.getY() < getMinBuildHeight() || pos.getY() >= getMaxBuildHeight() || getChunk(pos.getX() >> 4, pos.getZ() >> 4).setBlockState(pos, state).equals(state)) {
            return false;
        }
        // Only shape updates run here; unlike Minecraft, flag 1 brings no neighbour-changed calls
        // to the adjacent blocks.
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.relative(direction);
                BlockState neighbor = getBlockState(neighborPos);
                BlockState updated = neighbor.updateShape(direction.getOpposite(), state, this, neighborPos, pos);
                if (!updated.equals(neighbor)) {
                    setBlock(neighborPos, updated, flags);
                }
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    /** Breaks a block to air; blocks have no loot tables here, so nothing drops. */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        // Ignores dropBlock and always leaves air, unlike Minecraft, which leaves the block's
        // fluid behind.
        return !getBlockState(pos).isAir() && setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** One above the highest block of the column that counts for the heightmap type; the bottom if none. */
    public int getHeight(Heightmap.Types type, int x, int z) {
        for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight() && hasChunk(x >> 4, z >> 4); y--) {
            if (type.isOpaque().test(getBlockState(new BlockPos(x, y, z)))) {
                return y + 1;
            }
        }
        return getMinBuildHeight();
    }

    /** Adds an entity unless a listener cancels its EntityJoinLevelEvent. */
    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    /** No block that blocks motion (each a full cube here) is in the box. */
    public boolean noCollision(AABB box) {
        // Counts blocks only, unlike Minecraft, where entities that can be collided with and the
        // world border also count.
        for (int x = Mth.floor(box.minX); x <= Mth.floor(box.maxX - 1.0E-7); x++) {
            for (int y = Mth.floor(box.minY); y <= Mth.floor(box.maxY - 1.0E-7); y++) {
                for (int z = Mth.floor(box.minZ); z <= Mth.floor(box.maxZ - 1.0E-7); z++) {
                    if (getBlockState(new BlockPos(x, y, z)).blocksMotion()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public boolean hasNearbyAlivePlayer(double x, double y, double z, double range) {
        // Spectators count here and a negative range is squared, unlike Minecraft, which skips
        // spectators and takes a negative range as no limit.
        return players().stream().anyMatch(player -> player.isAlive() && player.distanceToSqr(x, y, z) < range * range);
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        return getEntitiesOfClass(Entity.class, box, entity -> entity != except);
    }

    public <T extends LivingEntity> List<T> getNearbyEntities(Class<T> type, TargetingConditions conditions, LivingEntity source, AABB box) {
        return getEntitiesOfClass(type, box, entity -> conditions.test(source, entity));
    }

    public <T extends Entity> List<T> getEntities(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : List.copyOf(entities)) {
            T cast = test.tryCast(entity);
            if (cast != null && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && predicate.test(cast)) {
                found.add(cast);
            }
        }
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : List.copyOf(entities)) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** Stand-in helper for the vanilla goals: the nearest live entity of a class within range of another that meets the condition. */
    public <T extends Entity> T getNearestEntity(Class<T> type, Entity from, double range, Predicate<? super T> condition) {
        return getEntitiesOfClass(type, from.getBoundingBox().inflate(range), entity -> entity != from && entity.isAlive() && entity.distanceToSqr(from) <= range * range && condition.test(entity))
                .stream().min(Comparator.comparingDouble(entity -> entity.distanceToSqr(from))).orElse(null);
    }

    private record BiomeArea(AABB box, ResourceKey<Biome> biome) {
    }
}

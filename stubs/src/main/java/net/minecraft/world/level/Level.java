// Stand-in for Minecraft's net.minecraft.world.level.Level: a dimension's entities and biomes.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.AABB;

public abstract class Level {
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
        ResourceKey<Biome> found = key;
        return new Holder.Reference<>(found, Biome::new);
    }

    /** Stand-in setup: lays a biome over a box of this level. */
    public void setBiome(AABB box, ResourceKey<Biome> biome) {
        biomes.add(new BiomeArea(box, biome));
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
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

    /** Stand-in helper for the vanilla goals: the nearest live entity of a class within range of another. */
    public <T extends Entity> T getNearestEntity(Class<T> type, Entity from, double range) {
        return getEntitiesOfClass(type, from.getBoundingBox().inflate(range), entity -> entity != from && entity.isAlive() && entity.distanceToSqr(from) <= range * range)
                .stream().min(Comparator.comparingDouble(entity -> entity.distanceToSqr(from))).orElse(null);
    }

    private record BiomeArea(AABB box, ResourceKey<Biome> biome) {
    }
}

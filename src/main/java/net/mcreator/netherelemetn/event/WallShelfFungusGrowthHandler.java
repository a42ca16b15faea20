/*
 * Decorates and regrows Nether wall fungi and basalt delta ash on the server. When a newly
 * generated Nether chunk loads, its key is recorded and decoration is queued. The queued work
 * places up to 18 shelf fungi on the sides of crimson and warped stems inside the chunk, then
 * turns exposed basalt in basalt deltas into basalt ash capped with ash layers. Separately, every
 * 20 server ticks, 512 random positions are sampled around each player in every level, and a
 * fungus may grow on any stem found. Both listeners are instance methods sharing one handler's set
 * and tick counter.
 */
package net.mcreator.netherelemetn.event;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.netherelemetn.NetherElemetnMod;
import net.mcreator.netherelemetn.init.NetherElemetnModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class WallShelfFungusGrowthHandler {

    /**
     * Keys of chunks already queued for decoration; add returning false keeps a chunk from being
     * queued twice.
     */
    private final Set<String> decoratedChunks = new HashSet<>();
    private int ticks;

    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load event) {
        if (event.getLevel() instanceof ServerLevel level && level.dimension().equals(Level.NETHER)) {
            ChunkPos chunkPos = event.getChunk().getPos();
            // The key joins the dimension id and the packed chunk position: the Nether id, a
            // colon, then chunkPos.toLong().
            String key = level.dimension().location() + ":" + chunkPos.toLong();
            // Chunks loaded from disk are skipped. isNewChunk is tested first, so only new chunks
            // are ever added to the set.
            if (!event.isNewChunk() || !this.decoratedChunks.add(key)) return;

            // The work goes through the server executor, which hands decorateChunk to
            // queueServerWork with a delay of 5, instead of running it from the load handler
            // itself.
            level.getServer().execute(() -> NetherElemetnMod.queueServerWork(5, () -> decorateChunk(level, chunkPos)));
        }
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        this.ticks++;
        // Sampling runs once every 20 ticks, in every dimension, not only the Nether.
        if (this.ticks % 20 != 0) return;

        for (ServerLevel level : event.getServer().getAllLevels()) {
            for (ServerPlayer player : level.players()) {
                scanAroundPlayer(level, player.blockPosition());
            }
        }
    }

    private static void scanAroundPlayer(ServerLevel level, BlockPos center) {
        RandomSource random = level.random;
        for (int i = 0; i < 512; i++) {
            // Offsets are -24 to 24 on x and z and -12 to 20 on y, since nextInt(49) gives 0 to 48
            // and nextInt(33) gives 0 to 32.
            BlockPos supportPos = center.offset(random.nextInt(49) - 24, random.nextInt(33) - 12, random.nextInt(49) - 24);
            // Unloaded positions are skipped, so sampling never reads blocks of unloaded chunks.
            if (!level.isLoaded(supportPos)) continue;

            BlockState support = level.getBlockState(supportPos);
            if (!support.is(Blocks.CRIMSON_STEM) && !support.is(Blocks.WARPED_STEM) && !support.is(Blocks.CRIMSON_HYPHAE) && !support.is(Blocks.WARPED_HYPHAE)) {
                continue;
            }

            for (Direction direction : Direction.Plane.HORIZONTAL.shuffledCopy(random)) {
                BlockPos targetPos = supportPos.relative(direction);
                // Each air side gets a 1 in 2 chance. Sides are tried in shuffled order, so no
                // direction is favoured.
                if (!level.getBlockState(targetPos).isAir() || random.nextInt(2) != 0) continue;

                // FACING is the direction from the stem to the new block.
                BlockState fungus = chooseFungus(support, random).defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, direction);
                level.setBlock(targetPos, fungus, 3);
                // At most one fungus grows per sampled stem.
                break;
            }
        }
    }

    private static void decorateChunk(ServerLevel level, ChunkPos chunkPos) {
        // The chunk may have unloaded during the delay, in which case nothing is placed.
        if (!level.hasChunk(chunkPos.x, chunkPos.z)) return;
        decorateWallFungi(level, chunkPos);
        decorateBasaltAshSurface(level, chunkPos);
    }

    private static void decorateWallFungi(ServerLevel level, ChunkPos chunkPos) {
        RandomSource random = level.random;
        BlockPos.MutableBlockPos supportPos = new BlockPos.MutableBlockPos();
        int placed = 0;

        // Scans bottom to top, giving each stem a 1 in 5 chance. All three loops stop once 18
        // fungi are placed, so lower stems fill the quota first.
        for (int y = level.getMinBuildHeight(); y < level.getMaxBuildHeight() && placed < 18; y++) {
            for (int x = chunkPos.getMinBlockX(); x <= chunkPos.getMaxBlockX() && placed < 18; x++) {
                for (int z = chunkPos.getMinBlockZ(); z <= chunkPos.getMaxBlockZ() && placed < 18; z++) {
                    supportPos.set(x, y, z);
                    BlockState support = level.getBlockState(supportPos);
                    if (!isNetherStem(support) || random.nextInt(5) != 0) continue;
                    if (tryPlaceWallFungus(level, supportPos, support, random, chunkPos)) {
                        placed++;
                    }
                }
            }
        }
    }

    private static boolean tryPlaceWallFungus(ServerLevel level, BlockPos supportPos, BlockState support, RandomSource random, ChunkPos chunkPos) {
        for (Direction direction : Direction.Plane.HORIZONTAL.shuffledCopy(random)) {
            BlockPos targetPos = supportPos.relative(direction);
            // Targets outside this chunk are skipped, so decoration never writes into neighbouring
            // chunks.
            if (targetPos.getX() < chunkPos.getMinBlockX() || targetPos.getX() > chunkPos.getMaxBlockX()
                    || targetPos.getZ() < chunkPos.getMinBlockZ() || targetPos.getZ() > chunkPos.getMaxBlockZ()) {
                continue;
            }
            if (!level.getBlockState(targetPos).isAir()) continue;

            BlockState fungus = chooseFungus(support, random).defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, direction);
            level.setBlock(targetPos, fungus, 3);
            return true;
        }
        // Returns false when every side is outside the chunk or not air, and the caller then does
        // not count it.
        return false;
    }

    private static void decorateBasaltAshSurface(ServerLevel level, ChunkPos chunkPos) {
        RandomSource random = level.random;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        int placedAsh = 0;
        int placedLayers = 0;

        // Stops one below the top so pos.above() stays inside the build height.
        for (int y = level.getMinBuildHeight(); y < level.getMaxBuildHeight() - 1; y++) {
            for (int x = chunkPos.getMinBlockX(); x <= chunkPos.getMaxBlockX(); x++) {
                for (int z = chunkPos.getMinBlockZ(); z <= chunkPos.getMaxBlockZ(); z++) {
                    pos.set(x, y, z);
                    // Only basalt in basalt deltas with air directly above qualifies.
                    if (!level.getBiome(pos).is(Biomes.BASALT_DELTAS) || !level.getBlockState(pos).is(Blocks.BASALT) || !level.getBlockState(pos.above()).isAir()) {
                        continue;
                    }

                    // Up to 48 basalt blocks per chunk become basalt ash, each with a 1 in 4
                    // chance.
                    if (placedAsh < 48 && random.nextInt(4) == 0) {
                        level.setBlock(pos, NetherElemetnModBlocks.BASALT_ASH.get().defaultBlockState(), 3);
                        placedAsh++;
                    }

                    // Independently, up to 64 ash layers are placed on top with a 2 in 3 chance,
                    // each 1 to 6 layers thick, so one basalt block can receive both.
                    if (placedLayers < 64 && random.nextInt(3) != 0 && level.getBlockState(pos.above()).isAir()) {
                        level.setBlock(pos.above(), NetherElemetnModBlocks.ASH.get().defaultBlockState().setValue(SnowLayerBlock.LAYERS, 1 + random.nextInt(6)), 3);
                        placedLayers++;
                    }
                }
            }
        }
    }

    private static Block chooseFungus(BlockState support, RandomSource random) {
        if (support.is(Blocks.CRIMSON_STEM) || support.is(Blocks.CRIMSON_HYPHAE)) {
            // Crimson supports get the crimson fungus or the basic one 50/50. Any other support,
            // which callers only pass as warped stem or hyphae, gets the warped shroom or the
            // basic one.
            return random.nextBoolean() ? NetherElemetnModBlocks.SHELF_FUNGUS.get() : NetherElemetnModBlocks.SHELF_FUNGUS_BASIC.get();
        }
        return random.nextBoolean() ? NetherElemetnModBlocks.WARPED_SHELF_SHROOM.get() : NetherElemetnModBlocks.SHELF_FUNGUS_BASIC.get();
    }

    private static boolean isNetherStem(BlockState state) {
        return state.is(Blocks.CRIMSON_STEM) || state.is(Blocks.WARPED_STEM) || state.is(Blocks.CRIMSON_HYPHAE) || state.is(Blocks.WARPED_HYPHAE);
    }
}

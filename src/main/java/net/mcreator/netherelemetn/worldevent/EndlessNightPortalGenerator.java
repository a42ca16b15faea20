/*
 * Builds the physical side of the event around a trigger position: five lit Nether portals on a
 * ring, a patch of Nether blocks under each, a small mob wave at each portal and one Malgosha
 * further out. generateInvasion drives the whole sequence and records each portal centre, plus the
 * largest one, in EndlessNightSavedData; clearPortals later reads that list to remove the frames.
 * All randomness comes from the level's random source.
 */
package net.mcreator.netherelemetn.worldevent;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.PortalShape;
import net.minecraft.world.phys.AABB;

public class EndlessNightPortalGenerator {

    private static final int PORTAL_COUNT = 5;
    /**
     * Portals land between 25 and 45 blocks horizontally from the trigger position, and Malgosha
     * between 60 and 80.
     */
    private static final double MIN_RADIUS = 25.0;
    private static final double MAX_RADIUS = 45.0;
    private static final double MALGOSHA_MIN_RADIUS = 60.0;
    private static final double MALGOSHA_MAX_RADIUS = 80.0;
    /**
     * Any Malgosha within 200 blocks on each axis of the trigger is removed before the new one
     * spawns. That box reaches well past the 80-block spawn ring, so a repeat start at the same
     * spot replaces her instead of adding a second.
     */
    private static final double MALGOSHA_CLEANUP_RADIUS = 200.0;

    /**
     * The .get() calls run when this class first loads, so these entity types must already be
     * registered by then; each wave member is picked uniformly from the eight.
     */
    private static final EntityType<? extends Mob>[] INVASION_TROOPS = new EntityType[]{
            ModEntityTypes.BLAZE_RUNT.get(),
            ModEntityTypes.MACE_RUNT.get(),
            ModEntityTypes.PIGLIN_BRUISER.get(),
            ModEntityTypes.PIGLIN_ENGINEER.get(),
            ModEntityTypes.PIGMADILLO.get(),
            ModEntityTypes.WAR_BOAR.get(),
            ModEntityTypes.WARPED_BOMBER.get(),
            ModEntityTypes.BIG_FUNGUS_THROWER.get()
    };

    public static void generateInvasion(ServerLevel level, BlockPos triggerPos) {
        EndlessNightSavedData data = EndlessNightSavedData.get(level);
        // Earlier positions are dropped so the saved list holds only this invasion's portals.
        data.portalPositions.clear();
        data.biggestPortalPosition = null;

        double baseAngle = level.getRandom().nextDouble() * Math.PI * 2.0;
        for (int i = 0; i < PORTAL_COUNT; i++) {
            // Portals are spaced 72 degrees apart from a random start, each nudged by up to ±0.25
            // radians. For example, a baseAngle of 1.0 gives the third portal (i = 2) an angle of
            // about 3.51 ± 0.25.
            double angle = baseAngle + (Math.PI * 2.0 / PORTAL_COUNT * i) + (level.getRandom().nextDouble() - 0.5) * 0.5;
            double distance = MIN_RADIUS + level.getRandom().nextDouble() * (MAX_RADIUS - MIN_RADIUS);
            int x = triggerPos.getX() + (int) Math.round(Math.cos(angle) * distance);
            int z = triggerPos.getZ() + (int) Math.round(Math.sin(angle) * distance);
            // The WORLD_SURFACE height is the first position above the highest non-air block, so
            // the frame's bottom row rests on the ground.
            int y = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z);
            // The first portal is the big one, built with the larger frame and the wider
            // corruption radius.
            boolean biggest = i == 0;
            BlockPos portalCenter = new BlockPos(x, y, z);

            Direction.Axis axis = level.getRandom().nextBoolean() ? Direction.Axis.X : Direction.Axis.Z;
            buildPortal(level, portalCenter, axis, biggest);
            // Corruption runs after the frame is built, so the heightmap in the frame's columns
            // now points at its obsidian top, which canCorrupt rejects, and the frame is left
            // intact.
            spreadNetherCorruption(level, portalCenter, biggest);

            data.portalPositions.add(portalCenter);
            if (biggest) {
                data.biggestPortalPosition = portalCenter;
            }

            spawnInvasionWave(level, portalCenter);
        }

        data.setDirty();
        // Malgosha is placed relative to the trigger position, not to any portal.
        spawnEventMalgosha(level, triggerPos);
    }

    private static void buildPortal(ServerLevel level, BlockPos center, Direction.Axis axis, boolean biggest) {
        // A 7x8 frame leaves a 5x6 opening; a 5x6 frame leaves 3x4.
        int width = biggest ? 7 : 5;
        int height = biggest ? 8 : 6;
        BlockState obsidian = Blocks.OBSIDIAN.defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();

        for (int h = 0; h < height; h++) {
            for (int w = 0; w < width; w++) {
                // Integer division centres the frame along the chosen axis: width 7 spans offsets
                // -3..3 and width 5 spans -2..2.
                BlockPos pos = axis == Direction.Axis.X
                        ? center.offset(w - width / 2, h, 0)
                        : center.offset(0, h, w - width / 2);
                boolean edge = h == 0 || h == height - 1 || w == 0 || w == width - 1;
                // Interior cells are set to air, clearing any terrain the frame overlaps so the
                // portal shape check finds empty space.
                level.setBlockAndUpdate(pos, edge ? obsidian : air);
            }
        }

        // The search starts one block up, just above the frame's bottom row; if no valid shape is
        // found the frame stays unlit.
        PortalShape.findEmptyPortalShape(level, center.above(), axis)
                .ifPresent(PortalShape::createPortalBlocks);
    }

    private static void spreadNetherCorruption(ServerLevel level, BlockPos center, boolean biggest) {
        int radius = biggest ? 9 : 7;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                double distance = Math.sqrt(dx * dx + dz * dz);
                // Columns outside the circle are skipped. Inside it, the chance of skipping grows
                // with distance up to 25% at the rim: at distance 3.5 with radius 7 it is 12.5%,
                // and at the centre it is zero.
                if (distance > radius || level.getRandom().nextDouble() < (distance / radius) * 0.25) {
                    continue;
                }
                int x = center.getX() + dx;
                int z = center.getZ() + dz;
                // Subtracting one gives the top solid block; a value below the build floor means
                // the column is empty, so it is skipped.
                int surfaceY = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z) - 1;
                if (surfaceY < level.getMinBuildHeight()) {
                    continue;
                }
                // Three layers are examined, the top block and two beneath it; a block not on the
                // whitelist is left alone and the loop moves on to the next layer instead of
                // stopping.
                for (int dy = 0; dy >= -2; dy--) {
                    BlockPos pos = new BlockPos(x, surfaceY + dy, z);
                    BlockState state = level.getBlockState(pos);
                    if (!canCorrupt(state)) {
                        continue;
                    }
                    // Only the top layer gets the mixed surface palette; the two layers below get
                    // netherrack or blackstone.
                    BlockState replacement = dy == 0 ? chooseSurfaceCorruption(level) : chooseUndergroundCorruption(level);
                    level.setBlockAndUpdate(pos, replacement);
                }
            }
        }
    }

    /**
     * Only these natural ground blocks are replaced; anything else, including the obsidian frame
     * and portal blocks, is kept.
     */
    private static boolean canCorrupt(BlockState state) {
        return state.is(Blocks.GRASS_BLOCK)
                || state.is(Blocks.DIRT)
                || state.is(Blocks.COARSE_DIRT)
                || state.is(Blocks.PODZOL)
                || state.is(Blocks.MYCELIUM)
                || state.is(Blocks.MUD)
                || state.is(Blocks.CLAY)
                || state.is(Blocks.SAND)
                || state.is(Blocks.RED_SAND)
                || state.is(Blocks.GRAVEL)
                || state.is(Blocks.STONE)
                || state.is(Blocks.COBBLESTONE)
                || state.is(Blocks.DEEPSLATE)
                || state.is(Blocks.ANDESITE)
                || state.is(Blocks.DIORITE)
                || state.is(Blocks.GRANITE);
    }

    private static BlockState chooseSurfaceCorruption(ServerLevel level) {
        // Ten equal outcomes: 0 is magma (10%), 1-2 blackstone (20%), 3 soul sand, 4 crimson
        // nylium and 5 warped nylium (10% each), and 6-9 netherrack (40%).
        int roll = level.getRandom().nextInt(10);
        if (roll == 0) return Blocks.MAGMA_BLOCK.defaultBlockState();
        if (roll <= 2) return Blocks.BLACKSTONE.defaultBlockState();
        if (roll == 3) return Blocks.SOUL_SAND.defaultBlockState();
        if (roll == 4) return Blocks.CRIMSON_NYLIUM.defaultBlockState();
        if (roll == 5) return Blocks.WARPED_NYLIUM.defaultBlockState();
        return Blocks.NETHERRACK.defaultBlockState();
    }

    private static BlockState chooseUndergroundCorruption(ServerLevel level) {
        // One in four becomes blackstone, the rest netherrack.
        return level.getRandom().nextInt(4) == 0
                ? Blocks.BLACKSTONE.defaultBlockState()
                : Blocks.NETHERRACK.defaultBlockState();
    }

    private static void spawnInvasionWave(ServerLevel level, BlockPos portalCenter) {
        // Each wave has 2 to 4 mobs, since nextInt(3) yields 0, 1 or 2.
        int count = 2 + level.getRandom().nextInt(3);
        for (int i = 0; i < count; i++) {
            EntityType<? extends Mob> type = INVASION_TROOPS[level.getRandom().nextInt(INVASION_TROOPS.length)];
            Mob mob = type.create(level);
            // A type that fails to create is skipped, so a wave can be smaller than the count
            // drawn.
            if (mob == null) {
                continue;
            }
            double angle = level.getRandom().nextDouble() * Math.PI * 2.0;
            // Mobs stand 2 to 4 blocks out from the centre of the portal's base block, at the same
            // surface height found for the portal.
            double dist = 2.0 + level.getRandom().nextDouble() * 2.0;
            double x = portalCenter.getX() + 0.5 + Math.cos(angle) * dist;
            double z = portalCenter.getZ() + 0.5 + Math.sin(angle) * dist;
            mob.moveTo(x, portalCenter.getY(), z, level.getRandom().nextFloat() * 360.0f, 0.0f);
            if (mob instanceof AbstractPiglin piglin) {
                // Piglins and hoglins are made immune to zombification so they do not convert
                // outside the Nether; finalizeSpawn then runs the usual spawn setup with the EVENT
                // reason.
                piglin.setImmuneToZombification(true);
                piglin.finalizeSpawn(level, level.getCurrentDifficultyAt(mob.blockPosition()), MobSpawnType.EVENT, null);
            } else if (mob instanceof Hoglin hoglin) {
                hoglin.setImmuneToZombification(true);
                hoglin.finalizeSpawn(level, level.getCurrentDifficultyAt(mob.blockPosition()), MobSpawnType.EVENT, null);
            } else {
                mob.finalizeSpawn(level, level.getCurrentDifficultyAt(mob.blockPosition()), MobSpawnType.EVENT, null);
            }
            // Added only after positioning and setup, so each mob enters the world fully
            // configured.
            level.addFreshEntity(mob);
        }
    }

    public static void clearPortals(ServerLevel level) {
        EndlessNightSavedData data = EndlessNightSavedData.get(level);
        for (BlockPos center : data.portalPositions) {
            // The box reaches 4 blocks to each side and from one below the base to eight above.
            // That covers both frame sizes (at most 3 to each side and 8 tall) on either axis.
            BlockPos min = center.offset(-4, -1, -4);
            BlockPos max = center.offset(4, 8, 4);
            BlockPos.betweenClosedStream(min, max).forEach(pos -> {
                BlockState state = level.getBlockState(pos);
                if (state.is(Blocks.NETHER_PORTAL) || state.is(Blocks.OBSIDIAN)) {
                    // Matching is by block type alone, and blocks are removed without dropping
                    // items.
                    level.destroyBlock(pos, false);
                }
            });
        }
    }

    private static void spawnEventMalgosha(ServerLevel level, BlockPos triggerPos) {
        // The query result is copied before discarding, so removals do not alter the collection
        // being walked.
        List<Malgosha> existing = new ArrayList<>(level.getEntities(
                EntityTypeTest.forClass(Malgosha.class),
                new AABB(triggerPos).inflate(MALGOSHA_CLEANUP_RADIUS),
                m -> true));
        existing.forEach(Entity::discard);

        double angle = level.getRandom().nextDouble() * Math.PI * 2.0;
        double radius = MALGOSHA_MIN_RADIUS + level.getRandom().nextDouble() * (MALGOSHA_MAX_RADIUS - MALGOSHA_MIN_RADIUS);
        int x = triggerPos.getX() + (int) Math.round(Math.cos(angle) * radius);
        int z = triggerPos.getZ() + (int) Math.round(Math.sin(angle) * radius);
        // Uses the same surface rule as the portals, so she spawns standing on the ground.
        int y = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z);

        Malgosha malgosha = ModEntityTypes.MALGOSHA.get().create(level);
        // If the entity cannot be created the invasion still goes ahead without her, with any
        // earlier Malgosha already removed.
        if (malgosha == null) {
            return;
        }
        malgosha.moveTo(x + 0.5, y, z + 0.5, level.getRandom().nextFloat() * 360.0f, 0.0f);
        malgosha.finalizeSpawn(level, level.getCurrentDifficultyAt(malgosha.blockPosition()), MobSpawnType.EVENT, null);
        level.addFreshEntity(malgosha);
    }
}

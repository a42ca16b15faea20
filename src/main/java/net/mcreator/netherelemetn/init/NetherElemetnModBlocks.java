/*
 * Registers every block of the nether_elemetn namespace in one deferred block register. Most
 * plants go through small helpers that build a RotatingFoliageBlock, WallShelfFungusBlock,
 * NetherCrossPlantBlock or another plant class on the same foliage properties, and some also take
 * a selection shape. Ground blocks, ash layers, the plasma fluid block and the soul fire are built
 * inline, each copying a vanilla block's properties and then overriding sound, strength and other
 * settings. Each holder is a lazy handle: its supplier runs only when NeoForge fires block
 * registration for this register. NetherElemetnModItems reads these holders to build matching
 * block items.
 */
package net.mcreator.netherelemetn.init;

import net.mcreator.netherelemetn.block.BasaltAshBlock;
import net.mcreator.netherelemetn.block.BasaltAshLayerBlock;
import net.mcreator.netherelemetn.block.CrimsonWartLeavesBlock;
import net.mcreator.netherelemetn.block.NetherCeilingPlantBlock;
import net.mcreator.netherelemetn.block.NetherCrossPlantBlock;
import net.mcreator.netherelemetn.block.RBlock;
import net.mcreator.netherelemetn.block.RotatingFoliageBlock;
import net.mcreator.netherelemetn.block.SoulPlazmaBlock;
import net.mcreator.netherelemetn.block.SoulSurfaceFireBlock;
import net.mcreator.netherelemetn.block.ToweringToadstoolBottomBlock;
import net.mcreator.netherelemetn.block.ToweringToadstoolTopBlock;
import net.mcreator.netherelemetn.block.WallShelfFungusBlock;
import net.mcreator.netherelemetn.block.WarpedWartLeavesBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NetherElemetnModBlocks {
	/**
	 * Entries are created only once this register is attached to the mod event bus and
	 * registration fires; calling get() on any holder below before then throws.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("nether_elemetn");
	public static final DeferredBlock<Block> R = REGISTRY.register("r", RBlock::new);
	/**
	 * Block.box takes coordinates in sixteenths of a block, so 4..12 on x and z with height 12
	 * gives an 8-wide shape centred in the cell and three quarters of a block tall.
	 */
	public static final DeferredBlock<Block> CRIMSON_GLOWSHROOM = foliage("crimson_glowshroom",
			Block.box(4, 0, 4, 12, 12, 12));
	public static final DeferredBlock<Block> WARPED_GLOWSHROOM = foliage("warped_glowshroom",
			Block.box(4, 0, 4, 12, 12, 12));
	public static final DeferredBlock<Block> CRIMSONIVY_STEM_1 = foliage("crimsonivy_stem_1",
			Block.box(1, 0, -2, 16, 32, 14));
	public static final DeferredBlock<Block> CRIMSONIVY_STEM_2 = foliage("crimsonivy_stem_2",
			Block.box(0, 0, -8, 23, 32, 29));
	public static final DeferredBlock<Block> FEELER_FLOWER = foliage("feeler_flower",
			Block.box(2, 0, 2, 14, 28, 14));
	public static final DeferredBlock<Block> MILDEW_MUSHROOM_GREEN = foliage("mildew_mushroom_green",
			Block.box(2, 0, 2, 14, 16, 14));
	public static final DeferredBlock<Block> MILDEW_MUSHROOM_GREEN_SMALL = foliage("mildew_mushroom_green_small",
			Block.box(4, 0, 4, 12, 18, 12));
	public static final DeferredBlock<Block> NETHER_FLOWER = foliage("nether_flower",
			Block.box(-4, 0, -3, 22, 10, 19));
	public static final DeferredBlock<Block> PUTRID_PETALS2 = foliage("putrid_petals2",
			Block.box(1, 0, 1, 15, 13, 16));
	public static final DeferredBlock<Block> SHELF_FUNGUS = wallShelf("shelf_fungus");
	public static final DeferredBlock<Block> SHELF_FUNGUS_BASIC = wallShelf("shelf_fungus_basic");
	/**
	 * A 28-wide, 3-deep and 30-tall plate: x runs from -8 to 20, overhanging both sides, while z
	 * 7..10 keeps it a thin sheet through the middle.
	 */
	public static final DeferredBlock<Block> SHELF_FUNGUS_STANDING = foliage("shelf_fungus_standing",
			Block.box(-8, 0, 7, 20, 30, 10));
	public static final DeferredBlock<Block> WARPED_SHELF_SHROOM = wallShelf("warped_shelf_shroom");
	public static final DeferredBlock<Block> CRIMSON_SHELF_SHROOM_STANDING = foliage("crimson_shelf_shroom_standing",
			Block.box(-8, 0, 7, 20, 30, 10));
	public static final DeferredBlock<Block> SIPHON_STALK = foliage("siphon_stalk",
			Block.box(2, 0, 2, 16, 25, 16));
	public static final DeferredBlock<Block> STOUT_SHROOM = foliage("stout_shroom",
			Block.box(0, 0, 1, 15, 28, 16));
	/**
	 * Fractions are allowed: 3.5 to 12.5 gives a 9-pixel-wide footprint, and the shape is only 4
	 * pixels high.
	 */
	public static final DeferredBlock<Block> STOUT_SHROOM_SHORT = foliage("stout_shroom_short",
			Block.box(3.5, 0, 3.5, 12.5, 4, 12.5));
	/**
	 * This entry is built by the warped wart leaves helper, so it gets exactly the same class and
	 * properties as a WarpedWartLeavesBlock.
	 */
	public static final DeferredBlock<Block> TEMPLATE_WART_LEAVES = warpedWartLeaves("template_wart_leaves");
	public static final DeferredBlock<Block> CRIMSON_WART_LEAVES = crimsonWartLeaves("crimson_wart_leaves");
	/**
	 * The two toadstool halves use the shared foliage properties but bypass the helpers, because
	 * each half has its own block class.
	 */
	public static final DeferredBlock<Block> TOWERING_TOADSTOOL_BOTTOM = REGISTRY.register(
			"towering_toadstool_bottom", () -> new ToweringToadstoolBottomBlock(foliageProperties()));
	public static final DeferredBlock<Block> TOWERING_TOADSTOOL_TOP = REGISTRY.register(
			"towering_toadstool_top", () -> new ToweringToadstoolTopBlock(foliageProperties()));
	public static final DeferredBlock<Block> WARPED_POD_FUNGUS = foliage("warped_pod_fungus",
			Block.box(2, 0, 2, 14, 8, 14));
	public static final DeferredBlock<Block> CRIMSON_ROOTS = crossPlant("crimson_roots");
	public static final DeferredBlock<Block> CRIMSON_SPROUT = ceilingPlant("crimson_sprout");
	public static final DeferredBlock<Block> NETHER_GRASS = crossPlant("nether_grass");
	public static final DeferredBlock<Block> NETHER_TULIP = crossPlant("nether_tulip");
	public static final DeferredBlock<Block> WARP_DOUBLE_PLANT_FERN_BOTTOM = crossPlant(
			"warp_double_plant_fern_bottom");
	public static final DeferredBlock<Block> WARP_DOUBLE_PLANT_SYRINGA_BOTTOM = crossPlant(
			"warp_double_plant_syringa_bottom");
	public static final DeferredBlock<Block> WARPED_ALLIUM = crossPlant("warped_allium");
	public static final DeferredBlock<Block> WARPED_SCORCH_GRASS = crossPlant("warped_scorch_grass");
	public static final DeferredBlock<Block> WARPED_SHRUB = crossPlant("warped_shrub");
	/**
	 * Copies snow's properties, then replaces the sound, lowers hardness to 0.1 and adds
	 * noOcclusion, so the layer never hides the faces of blocks next to it.
	 */
	public static final DeferredBlock<Block> BASALT_ASH_TOP = REGISTRY.register("basalt_ash_top",
			() -> new BasaltAshLayerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SNOW).sound(SoundType.SAND)
					.strength(0.1F).noOcclusion()));
	public static final DeferredBlock<Block> ASH = REGISTRY.register("ash",
			() -> new BasaltAshLayerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SNOW).sound(SoundType.SAND)
					.strength(0.1F).noOcclusion()));
	/**
	 * randomTicks makes the game call this block's random tick; without it, any random-tick
	 * behaviour in BasaltAshBlock would never run.
	 */
	public static final DeferredBlock<Block> BASALT_ASH = REGISTRY.register("basalt_ash",
			() -> new BasaltAshBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BASALT).sound(SoundType.BASALT)
					.strength(0.8F).randomTicks()));
	/**
	 * The registry id is the string exactly as written, not the field name, and the block item
	 * takes its id from this string too.
	 */
	public static final DeferredBlock<Block> MEINDSHAVED_NETHERRACK = fullBlock("meindshaved_netherack");
	public static final DeferredBlock<Block> ROCKY_SOUL_VEIL = fullBlock("rocky_soul_veil");
	public static final DeferredBlock<Block> SOUL_ROCK = fullBlock("soul_rock");
	public static final DeferredBlock<Block> SOUL_SOIL_BONE_SHARDS = fullBlock("soul_soil_bone_shards");
	/**
	 * RotatedPillarBlock adds an axis property, so the block faces along the axis it is placed
	 * against, as logs do.
	 */
	public static final DeferredBlock<Block> WITHER_BONE_BLOCK = REGISTRY.register("wither_bone_block",
			() -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BONE_BLOCK)
					.sound(SoundType.BONE_BLOCK).strength(2F)));
	public static final DeferredBlock<Block> SOULFUL_VEIL = fullBlock("soulful_veil");
	/**
	 * speedFactor 0.4 cuts the speed of entities moving on the block to 40 percent.
	 */
	public static final DeferredBlock<Block> SOULFUL_SAND = REGISTRY.register("soulful_sand",
			() -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SOUL_SAND).sound(SoundType.SOUL_SAND)
					.strength(0.5F).speedFactor(0.4F)));
	/**
	 * Copies water's properties, but noCollission lets entities pass through, and the light
	 * function returns 7 for every state.
	 */
	public static final DeferredBlock<Block> SOULPLAZMA = REGISTRY.register("soulplazma",
			() -> new SoulPlazmaBlock(
					BlockBehaviour.Properties.ofFullCopy(Blocks.WATER).sound(SoundType.SLIME_BLOCK).strength(100F)
							.noCollission().noOcclusion()
							.lightLevel(state -> 7)));
	/**
	 * destroyTime -1 means the block cannot be broken by mining, and the very large explosion
	 * resistance keeps explosions from clearing it. NetherElemetnModItems registers no item for
	 * it.
	 */
	public static final DeferredBlock<Block> WRAITH_SOUL_FIRE = REGISTRY.register("wraith_soul_fire",
			() -> new SoulSurfaceFireBlock(
					BlockBehaviour.Properties.ofFullCopy(Blocks.SOUL_FIRE).noCollission().sound(SoundType.EMPTY)
							.destroyTime(-1F).explosionResistance(3600000F)
							.lightLevel(state -> 10)));

	private static DeferredBlock<Block> foliage(String name) {
		return REGISTRY.register(name, () -> new RotatingFoliageBlock(foliageProperties()));
	}

	/**
	 * The shape is captured by the lambda and passed to the block when the supplier runs; one
	 * VoxelShape instance serves all states of that block.
	 */
	private static DeferredBlock<Block> foliage(String name, VoxelShape shape) {
		return REGISTRY.register(name, () -> new RotatingFoliageBlock(foliageProperties(), shape));
	}

	private static DeferredBlock<Block> wallShelf(String name) {
		return REGISTRY.register(name, () -> new WallShelfFungusBlock(foliageProperties()));
	}

	private static DeferredBlock<Block> crossPlant(String name) {
		return REGISTRY.register(name, () -> new NetherCrossPlantBlock(foliageProperties()));
	}

	private static DeferredBlock<Block> ceilingPlant(String name) {
		return REGISTRY.register(name, () -> new NetherCeilingPlantBlock(foliageProperties()));
	}

	private static DeferredBlock<Block> warpedWartLeaves(String name) {
		return REGISTRY.register(name, () -> new WarpedWartLeavesBlock(foliageProperties()));
	}

	private static DeferredBlock<Block> crimsonWartLeaves(String name) {
		return REGISTRY.register(name, () -> new CrimsonWartLeavesBlock(foliageProperties()));
	}

	/**
	 * strength(0.4F) sets both hardness and blast resistance to 0.4, replacing the values copied
	 * from netherrack.
	 */
	private static DeferredBlock<Block> fullBlock(String name) {
		return REGISTRY.register(name,
				() -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERRACK).sound(SoundType.NETHERRACK)
						.strength(0.4F)));
	}

	/**
	 * Builds a new Properties object on each call, so no two blocks share a mutable builder.
	 * noCollission lets entities walk through the plants, and noOcclusion keeps them from culling
	 * neighbouring faces.
	 */
	private static BlockBehaviour.Properties foliageProperties() {
		return BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_FUNGUS).sound(SoundType.FUNGUS).strength(0.2F)
				.noCollission().noOcclusion();
	}
}

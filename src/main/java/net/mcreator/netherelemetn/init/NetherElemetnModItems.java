/*
 * Gives every block in NetherElemetnModBlocks except the wraith soul fire a plain BlockItem,
 * registered in this mod's item register. Each item's id is copied from its block holder's
 * registry path, so block and item names stay identical without being typed twice. The block
 * itself is looked up only inside the item supplier, so it runs after block registration has
 * filled the holders.
 */
package net.mcreator.netherelemetn.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NetherElemetnModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("nether_elemetn");
	public static final DeferredItem<Item> R = block(NetherElemetnModBlocks.R);
	public static final DeferredItem<Item> CRIMSON_GLOWSHROOM = block(NetherElemetnModBlocks.CRIMSON_GLOWSHROOM);
	public static final DeferredItem<Item> WARPED_GLOWSHROOM = block(NetherElemetnModBlocks.WARPED_GLOWSHROOM);
	public static final DeferredItem<Item> CRIMSONIVY_STEM_1 = block(NetherElemetnModBlocks.CRIMSONIVY_STEM_1);
	public static final DeferredItem<Item> CRIMSONIVY_STEM_2 = block(NetherElemetnModBlocks.CRIMSONIVY_STEM_2);
	public static final DeferredItem<Item> FEELER_FLOWER = block(NetherElemetnModBlocks.FEELER_FLOWER);
	public static final DeferredItem<Item> MILDEW_MUSHROOM_GREEN = block(NetherElemetnModBlocks.MILDEW_MUSHROOM_GREEN);
	public static final DeferredItem<Item> MILDEW_MUSHROOM_GREEN_SMALL = block(
			NetherElemetnModBlocks.MILDEW_MUSHROOM_GREEN_SMALL);
	public static final DeferredItem<Item> NETHER_FLOWER = block(NetherElemetnModBlocks.NETHER_FLOWER);
	public static final DeferredItem<Item> PUTRID_PETALS2 = block(NetherElemetnModBlocks.PUTRID_PETALS2);
	public static final DeferredItem<Item> SHELF_FUNGUS = block(NetherElemetnModBlocks.SHELF_FUNGUS);
	public static final DeferredItem<Item> SHELF_FUNGUS_BASIC = block(NetherElemetnModBlocks.SHELF_FUNGUS_BASIC);
	public static final DeferredItem<Item> SHELF_FUNGUS_STANDING = block(NetherElemetnModBlocks.SHELF_FUNGUS_STANDING);
	public static final DeferredItem<Item> WARPED_SHELF_SHROOM = block(NetherElemetnModBlocks.WARPED_SHELF_SHROOM);
	public static final DeferredItem<Item> CRIMSON_SHELF_SHROOM_STANDING = block(
			NetherElemetnModBlocks.CRIMSON_SHELF_SHROOM_STANDING);
	public static final DeferredItem<Item> SIPHON_STALK = block(NetherElemetnModBlocks.SIPHON_STALK);
	public static final DeferredItem<Item> STOUT_SHROOM = block(NetherElemetnModBlocks.STOUT_SHROOM);
	public static final DeferredItem<Item> STOUT_SHROOM_SHORT = block(NetherElemetnModBlocks.STOUT_SHROOM_SHORT);
	public static final DeferredItem<Item> TEMPLATE_WART_LEAVES = block(NetherElemetnModBlocks.TEMPLATE_WART_LEAVES);
	public static final DeferredItem<Item> CRIMSON_WART_LEAVES = block(NetherElemetnModBlocks.CRIMSON_WART_LEAVES);
	public static final DeferredItem<Item> TOWERING_TOADSTOOL_BOTTOM = block(
			NetherElemetnModBlocks.TOWERING_TOADSTOOL_BOTTOM);
	public static final DeferredItem<Item> TOWERING_TOADSTOOL_TOP = block(NetherElemetnModBlocks.TOWERING_TOADSTOOL_TOP);
	public static final DeferredItem<Item> WARPED_POD_FUNGUS = block(NetherElemetnModBlocks.WARPED_POD_FUNGUS);
	public static final DeferredItem<Item> CRIMSON_ROOTS = block(NetherElemetnModBlocks.CRIMSON_ROOTS);
	public static final DeferredItem<Item> CRIMSON_SPROUT = block(NetherElemetnModBlocks.CRIMSON_SPROUT);
	public static final DeferredItem<Item> NETHER_GRASS = block(NetherElemetnModBlocks.NETHER_GRASS);
	public static final DeferredItem<Item> NETHER_TULIP = block(NetherElemetnModBlocks.NETHER_TULIP);
	public static final DeferredItem<Item> WARP_DOUBLE_PLANT_FERN_BOTTOM = block(
			NetherElemetnModBlocks.WARP_DOUBLE_PLANT_FERN_BOTTOM);
	public static final DeferredItem<Item> WARP_DOUBLE_PLANT_SYRINGA_BOTTOM = block(
			NetherElemetnModBlocks.WARP_DOUBLE_PLANT_SYRINGA_BOTTOM);
	public static final DeferredItem<Item> WARPED_ALLIUM = block(NetherElemetnModBlocks.WARPED_ALLIUM);
	public static final DeferredItem<Item> WARPED_SCORCH_GRASS = block(NetherElemetnModBlocks.WARPED_SCORCH_GRASS);
	public static final DeferredItem<Item> WARPED_SHRUB = block(NetherElemetnModBlocks.WARPED_SHRUB);
	public static final DeferredItem<Item> BASALT_ASH_TOP = block(NetherElemetnModBlocks.BASALT_ASH_TOP);
	public static final DeferredItem<Item> ASH = block(NetherElemetnModBlocks.ASH);
	public static final DeferredItem<Item> BASALT_ASH = block(NetherElemetnModBlocks.BASALT_ASH);
	public static final DeferredItem<Item> MEINDSHAVED_NETHERRACK = block(NetherElemetnModBlocks.MEINDSHAVED_NETHERRACK);
	public static final DeferredItem<Item> ROCKY_SOUL_VEIL = block(NetherElemetnModBlocks.ROCKY_SOUL_VEIL);
	public static final DeferredItem<Item> SOUL_ROCK = block(NetherElemetnModBlocks.SOUL_ROCK);
	public static final DeferredItem<Item> SOUL_SOIL_BONE_SHARDS = block(NetherElemetnModBlocks.SOUL_SOIL_BONE_SHARDS);
	public static final DeferredItem<Item> WITHER_BONE_BLOCK = block(NetherElemetnModBlocks.WITHER_BONE_BLOCK);
	public static final DeferredItem<Item> SOULFUL_VEIL = block(NetherElemetnModBlocks.SOULFUL_VEIL);
	public static final DeferredItem<Item> SOULFUL_SAND = block(NetherElemetnModBlocks.SOULFUL_SAND);
	/**
	 * The list ends here. WRAITH_SOUL_FIRE has no entry, so that block exists only in placed form
	 * and has no item.
	 */
	public static final DeferredItem<Item> SOULPLAZMA = block(NetherElemetnModBlocks.SOULPLAZMA);

	/**
	 * Each call builds a new default Item.Properties, so no two items share one properties object.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// getId() works before registration because a DeferredHolder knows its key from the moment
		// it is created. block.get() is deferred into the supplier, since NeoForge registers
		// blocks before items and the block would not exist yet at class load. For example,
		// SOUL_ROCK yields the path "soul_rock", so the item becomes nether_elemetn:soul_rock.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}

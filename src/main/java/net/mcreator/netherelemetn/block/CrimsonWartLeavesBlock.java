package net.mcreator.netherelemetn.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Leaves hanging under a nether wart block; they break when it goes. */
public class CrimsonWartLeavesBlock extends WarpedWartLeavesBlock {
	public CrimsonWartLeavesBlock(Properties properties) {
		super(properties);
	}

	/**
	 * Only the support block differs; survival and breaking come from WarpedWartLeavesBlock.
	 */
	@Override
	protected Block wartBlock() {
		return Blocks.NETHER_WART_BLOCK;
	}
}

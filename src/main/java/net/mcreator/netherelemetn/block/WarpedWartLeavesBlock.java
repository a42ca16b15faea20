/*
 * Leaves that survive only directly under one specific wart block. They become air when a
 * neighbour update finds another block above.
 */
package net.mcreator.netherelemetn.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Leaves hanging under a warped wart block; they break when it goes. */
public class WarpedWartLeavesBlock extends Block {
	public WarpedWartLeavesBlock(Properties properties) {
		super(properties);
	}

	/**
	 * Hook for the required block above; subclasses override it to hang under a different block.
	 */
	protected Block wartBlock() {
		return Blocks.WARPED_WART_BLOCK;
	}

	@Override
	protected boolean canSurvive(BlockState state, Level level, BlockPos pos) {
		// Matches by block, so any state of that block counts.
		return level.getBlockState(pos.above()).is(wartBlock());
	}

	@Override
	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, Level level, BlockPos pos, BlockPos neighborPos) {
		return state.canSurvive(level, pos) ? state : Blocks.AIR.defaultBlockState();
	}
}

/*
 * Keeps a hanging plant alive only under a block whose bottom face is sturdy. When a neighbour
 * update finds that support gone, the plant becomes air.
 */
package net.mcreator.netherelemetn.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A plant hanging from a solid ceiling; it breaks when the ceiling goes. */
public class NetherCeilingPlantBlock extends Block {
	public NetherCeilingPlantBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected boolean canSurvive(BlockState state, Level level, BlockPos pos) {
		// Checks the block directly above; its DOWN face is the one touching this plant.
		return level.getBlockState(pos.above()).isFaceSturdy(level, pos.above(), Direction.DOWN);
	}

	@Override
	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, Level level, BlockPos pos, BlockPos neighborPos) {
		// This runs on every neighbour change, not only the ceiling's, and each run re-tests the
		// support.
		return state.canSurvive(level, pos) ? state : Blocks.AIR.defaultBlockState();
	}
}

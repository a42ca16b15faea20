/*
 * Keeps a ground plant alive only on a block whose top face is sturdy. When a neighbour update
 * finds that ground gone, the plant becomes air.
 */
package net.mcreator.netherelemetn.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A plant standing on solid ground; it breaks when the ground goes. */
public class NetherCrossPlantBlock extends Block {
	public NetherCrossPlantBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected boolean canSurvive(BlockState state, Level level, BlockPos pos) {
		// Checks the block directly below; its UP face is the one touching this plant.
		return level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP);
	}

	@Override
	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, Level level, BlockPos pos, BlockPos neighborPos) {
		// This runs on every neighbour change, from any side, and each run re-tests the ground.
		return state.canSurvive(level, pos) ? state : Blocks.AIR.defaultBlockState();
	}
}

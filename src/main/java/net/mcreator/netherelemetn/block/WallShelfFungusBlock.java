/*
 * Attaches a shelf fungus to the side of a block. Placement records the clicked face as FACING,
 * and survival requires that face of the support to be sturdy. A change on the support side that
 * breaks this turns the fungus into air.
 */
package net.mcreator.netherelemetn.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/** A shelf fungus on the side of a block, FACING away from it; it breaks when that block goes. */
public class WallShelfFungusBlock extends HorizontalDirectionalBlock {
	public WallShelfFungusBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	@Override
	protected boolean canSurvive(BlockState state, Level level, BlockPos pos) {
		Direction facing = state.getValue(FACING);
		BlockPos supportPos = pos.relative(facing.getOpposite());
		// Clicking the east face of a block gives FACING EAST. The support is then the block to
		// the west, and its EAST face is the one tested.
		return level.getBlockState(supportPos).isFaceSturdy(level, supportPos, facing);
	}

	@Override
	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, Level level, BlockPos pos, BlockPos neighborPos) {
		// Only updates from the support side can remove it; changes on other sides keep the state.
		return direction == state.getValue(FACING).getOpposite() && !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : state;
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		Direction face = context.getClickedFace();
		// Top and bottom faces return null, so the fungus cannot be placed on floors or ceilings.
		return face.getAxis() == Direction.Axis.Y ? null : defaultBlockState().setValue(FACING, face);
	}
}

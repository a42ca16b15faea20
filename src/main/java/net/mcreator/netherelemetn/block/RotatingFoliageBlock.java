/*
 * A foliage block that turns to face the player who places it. It keeps one outline shape for
 * every facing.
 */
package net.mcreator.netherelemetn.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Foliage turned to face the player who places it. */
public class RotatingFoliageBlock extends HorizontalDirectionalBlock {
	/**
	 * The same shape serves every state; it is not rotated with FACING.
	 */
	private final VoxelShape shape;

	public RotatingFoliageBlock(Properties properties) {
		// Defaults to a full cube, 16 by 16 by 16 pixels.
		this(properties, Block.box(0, 0, 0, 16, 16, 16));
	}

	public RotatingFoliageBlock(Properties properties, VoxelShape shape) {
		super(properties);
		this.shape = shape;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	@Override
	protected VoxelShape getShape(BlockState state) {
		return shape;
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Uses the opposite of the placer's horizontal look. A player looking north gets a block
		// facing south, toward them.
		return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}
}

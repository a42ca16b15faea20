/*
 * Fire that clings to any face of a supporting block. It burns and hurts entities inside it that
 * are not fire-immune. It becomes air when a change on its support side finds that support no
 * longer sturdy.
 */
package net.mcreator.netherelemetn.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/** Soul fire on any face of a block (FACING points away from it); it burns what stands in it and goes out with its support. */
public class SoulSurfaceFireBlock extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.FACING;

	public SoulSurfaceFireBlock(Properties properties) {
		super(properties);
		// Fire placed without a direction sits on a floor. FACING is already registered here
		// because the Block constructor calls createBlockStateDefinition.
		registerDefaultState(stateDefinition.any().setValue(FACING, Direction.UP));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	@Override
	protected boolean canSurvive(BlockState state, Level level, BlockPos pos) {
		Direction facing = state.getValue(FACING);
		BlockPos supportPos = pos.relative(facing.getOpposite());
		// With FACING UP, the support is the block below and its UP face must be sturdy. With
		// FACING NORTH, the support is the block to the south and its NORTH face must be sturdy.
		return level.getBlockState(supportPos).isFaceSturdy(level, supportPos, facing);
	}

	@Override
	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, Level level, BlockPos pos, BlockPos neighborPos) {
		// Only a change on the support side triggers the check; updates from the other five sides
		// leave the fire as it is.
		return direction == state.getValue(FACING).getOpposite() && !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : state;
	}

	@Override
	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
		// Each call sets the entity burning for 8 seconds and deals 2 in-fire damage.
		if (!entity.getType().fireImmune()) {
			entity.igniteForSeconds(8.0F);
			entity.hurt(level.damageSources().inFire(), 2.0F);
		}
	}
}

/*
 * Keeps a toadstool cap in place only directly on top of the mod's toadstool stalk block. When a
 * neighbour update finds anything else below, the cap becomes air.
 */
package net.mcreator.netherelemetn.block;

import net.mcreator.netherelemetn.init.NetherElemetnModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** The cap of a towering toadstool, on top of its stalk; it breaks when the stalk goes. */
public class ToweringToadstoolTopBlock extends Block {
	public ToweringToadstoolTopBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected boolean canSurvive(BlockState state, Level level, BlockPos pos) {
		// Only that exact block counts, so a cap resting on another cap or on plain ground fails.
		return level.getBlockState(pos.below()).is(NetherElemetnModBlocks.TOWERING_TOADSTOOL_BOTTOM.get());
	}

	@Override
	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, Level level, BlockPos pos, BlockPos neighborPos) {
		// The cap is re-tested on every neighbour change, from any direction.
		return state.canSurvive(level, pos) ? state : Blocks.AIR.defaultBlockState();
	}
}

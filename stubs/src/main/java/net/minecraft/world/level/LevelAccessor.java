// Stand-in for Minecraft's net.minecraft.world.level.LevelAccessor: what spawn rules read of a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    Difficulty getDifficulty();

    BlockState getBlockState(BlockPos pos);
}

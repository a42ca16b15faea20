// Stand-in for Minecraft's net.minecraft.world.level.block.NyliumBlock: bone meal grows its fungus on the air above it (no spread, no roots).
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class NyliumBlock extends Block implements BonemealableBlock {
    private final Supplier<Block> fungus;

    /** Stand-in: the fungus it grows, looked up when it grows. */
    public NyliumBlock(Properties properties, Supplier<Block> fungus) {
        super(properties);
        this.fungus = fungus;
    }

    @Override
    public boolean isValidBonemealTarget(Level level, BlockPos pos, BlockState state) {
        return level.getBlockState(pos.above()).isAir();
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.setBlockAndUpdate(pos.above(), fungus.get().defaultBlockState());
    }
}

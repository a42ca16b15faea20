// Stand-in for Minecraft's net.minecraft.world.level.chunk.LevelChunk: a loaded chunk's blocks (air where none is set).
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
    private final Level level;
    private final ChunkPos pos;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public LevelChunk(Level level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public Level getLevel() {
        return level;
    }

    public ChunkPos getPos() {
        return pos;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Sets a block in this chunk (a new kind of block gets its own block entity, if any); returns the one that was there. */
    public BlockState setBlockState(BlockPos pos, BlockState state) {
        BlockState previous = state.isAir() ? blocks.remove(pos) : blocks.put(pos.immutable(), state);
        if (previous == null || previous.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                blockEntities.put(pos.immutable(), entityBlock.newBlockEntity(pos, state));
            }
        }
        // Returns the old state even when unchanged; Minecraft returns null then.
        return previous == null ? Blocks.AIR.defaultBlockState() : previous;
    }
}

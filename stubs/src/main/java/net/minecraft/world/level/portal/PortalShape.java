// Stand-in for Minecraft's net.minecraft.world.level.portal.PortalShape: a nether portal's obsidian frame (inside 2-21 wide, 3-21 tall) found from a block in it, and its filling.
package net.minecraft.world.level.portal;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class PortalShape {
    private final Level level;
    private final Direction rightDir;
    private final BlockPos bottomLeft;
    private int width;
    private int height;
    private int numPortalBlocks;

    private PortalShape(Level level, BlockPos pos, Direction.Axis axis) {
        this.level = level;
        this.rightDir = axis == Direction.Axis.X ? Direction.WEST : Direction.SOUTH;
        this.bottomLeft = calculateBottomLeft(pos);
        if (bottomLeft != null) {
            width = distanceUntilEdgeAboveFrame(bottomLeft, rightDir);
            if (width >= 2 && width <= 21) {
                height = calculateHeight();
            }
        }
    }

    /** A whole frame around the position along the axis, holding no portal block yet. */
    public static Optional<PortalShape> findEmptyPortalShape(Level level, BlockPos pos, Direction.Axis axis) {
        PortalShape shape = new PortalShape(level, pos, axis);
        return shape.isValid() && shape.numPortalBlocks == 0 ? Optional.of(shape) : Optional.empty();
    }

    public boolean isValid() {
        return bottomLeft != null && width >= 2 && width <= 21 && height >= 3 && height <= 21;
    }

    /** Fills the inside of the frame with portal blocks, without updating the neighbours. */
    public void createPortalBlocks() {
        // Places the default portal state whatever the frame's axis; Minecraft sets the portal
        // block's axis to match the frame.
        BlockPos.betweenClosedStream(bottomLeft, bottomLeft.relative(Direction.UP, height - 1).relative(rightDir, width - 1))
                .forEach(pos -> level.setBlock(pos, Blocks.NETHER_PORTAL.defaultBlockState(), 18));
    }

    private BlockPos calculateBottomLeft(BlockPos pos) {
        int minY = Math.max(level.getMinBuildHeight(), pos.getY() - 21);
        while (pos.getY() > minY && isEmpty(level.getBlockState(pos.below()))) {
            pos = pos.below();
        }
        Direction left = rightDir.getOpposite();
        int distance = distanceUntilEdgeAboveFrame(pos, left) - 1;
        return distance < 0 ? null : pos.relative(left, distance);
    }

    private int distanceUntilEdgeAboveFrame(BlockPos pos, Direction direction) {
        for (int i = 0; i <= 21; i++) {
            BlockPos at = pos.relative(direction, i);
            if (!isEmpty(level.getBlockState(at))) {
                return isFrame(at) ? i : 0;
            }
            if (!isFrame(at.below())) {
                return 0;
            }
        }
        return 0;
    }

    private int calculateHeight() {
        int h = 0;
        for (; h < 21; h++) {
            BlockPos row = bottomLeft.relative(Direction.UP, h);
            if (!isFrame(row.relative(rightDir, -1)) || !isFrame(row.relative(rightDir, width)) || !rowEmpty(row)) {
                break;
            }
        }
        for (int i = 0; i < width; i++) {
            if (!isFrame(bottomLeft.relative(Direction.UP, h).relative(rightDir, i))) {
                return 0;
            }
        }
        return h;
    }

    private boolean rowEmpty(BlockPos row) {
        for (int i = 0; i < width; i++) {
            BlockState state = level.getBlockState(row.relative(rightDir, i));
            if (!isEmpty(state)) {
                return false;
            }
            if (state.is(Blocks.NETHER_PORTAL)) {
                numPortalBlocks++;
            }
        }
        return true;
    }

    private boolean isFrame(BlockPos pos) {
        return level.getBlockState(pos).is(Blocks.OBSIDIAN);
    }

    private static boolean isEmpty(BlockState state) {
        // Fire is not counted as empty here, while Minecraft counts it as empty along with air and
        // portal blocks.
        return state.isAir() || state.is(Blocks.NETHER_PORTAL);
    }
}

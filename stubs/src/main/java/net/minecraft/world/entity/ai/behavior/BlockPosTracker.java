// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.BlockPosTracker: a fixed block to look or walk at.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public record BlockPosTracker(BlockPos pos) implements PositionTracker {
    @Override
    public Vec3 currentPosition() {
        return new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
    }

    @Override
    public BlockPos currentBlockPosition() {
        return pos;
    }
}

// Stand-in for Minecraft's net.minecraft.world.phys.shapes.VoxelShape: one box within a block's space (0..1), possibly sticking out.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    public static final VoxelShape BLOCK = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
    /**
     * Holds a single box, while Minecraft's VoxelShape is abstract and can join many boxes.
     */
    private final AABB bounds;

    public VoxelShape(AABB bounds) {
        this.bounds = bounds;
    }

    public boolean isFullBlock() {
        return bounds.minX == 0 && bounds.minY == 0 && bounds.minZ == 0 && bounds.maxX == 1 && bounds.maxY == 1 && bounds.maxZ == 1;
    }
}

// Stand-in for Minecraft's net.minecraft.core.Direction: the six faces of a block, with their axes and the horizontal plane.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.util.RandomSource;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getStepX() {
        return x;
    }

    public int getStepY() {
        return y;
    }

    public int getStepZ() {
        return z;
    }

    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public Axis getAxis() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    /** The horizontal direction a yaw (degrees) looks towards: 0 south, 90 west, 180 north, 270 east. */
    public static Direction fromYRot(double yRot) {
        return Plane.HORIZONTAL.faces[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)];
    }

    public enum Axis {
        X, Y, Z
    }

    public enum Plane implements Iterable<Direction> {
        /**
         * Iteration runs south, west, north, east; Minecraft's horizontal plane runs north, east,
         * south, west.
         */
        HORIZONTAL(SOUTH, WEST, NORTH, EAST);

        private final Direction[] faces;

        Plane(Direction... faces) {
            this.faces = faces;
        }

        public List<Direction> shuffledCopy(RandomSource random) {
            List<Direction> copy = new ArrayList<>(List.of(faces));
            for (int i = copy.size() - 1; i > 0; i--) {
                copy.set(i, copy.set(random.nextInt(i + 1), copy.get(i)));
            }
            return copy;
        }

        @Override
        public Iterator<Direction> iterator() {
            return List.of(faces).iterator();
        }
    }
}

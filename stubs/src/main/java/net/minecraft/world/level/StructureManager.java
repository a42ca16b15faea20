// Stand-in for Minecraft's net.minecraft.world.level.StructureManager: the structures placed in a level, found by position.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
    private final List<Placed> placed = new ArrayList<>();

    /** The first placed structure passing the test with a piece over the position, else the invalid start. */
    public StructureStart getStructureWithPieceAt(BlockPos pos, Predicate<Holder<Structure>> predicate) {
        for (Placed entry : placed) {
            if (predicate.test(entry.structure) && entry.start.getPieces().stream().anyMatch(piece -> piece.getBoundingBox().isInside(pos))) {
                return entry.start;
            }
        }
        return StructureStart.INVALID_START;
    }

    /** Stand-in setup: lays a structure of one piece over a box. */
    public StructureStart place(ResourceKey<Structure> structure, BoundingBox box) {
        StructureStart start = new StructureStart(List.of(new StructurePiece(box)));
        placed.add(new Placed(new Holder.Reference<>(structure, Structure::new), start));
        return start;
    }

    private record Placed(Holder<Structure> structure, StructureStart start) {
    }
}

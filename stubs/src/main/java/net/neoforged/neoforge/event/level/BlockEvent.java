// Stand-in for NeoForge's BlockEvent: EntityPlaceEvent is posted once an entity placed a block; cancelling it undoes the placement.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class BlockEvent extends Event {
    private final BlockPos pos;

    protected BlockEvent(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }

    public static class EntityPlaceEvent extends BlockEvent implements ICancellableEvent {
        private final net.minecraft.world.entity.Entity entity;

        private final net.minecraft.world.level.block.state.BlockState placedBlock;

        /** Posted once the entity's block is in the level: the placed block is the one now there. */
        public EntityPlaceEvent(BlockPos pos, net.minecraft.world.entity.Entity entity) {
            super(pos);
            this.entity = entity;
            // No block snapshot or placed-against state, which NeoForge's event carries.
            this.placedBlock = entity.level().getBlockState(pos);
        }

        public net.minecraft.world.level.Level getLevel() {
            return entity.level();
        }

        public net.minecraft.world.level.block.state.BlockState getPlacedBlock() {
            return placedBlock;
        }

        public net.minecraft.world.entity.Entity getEntity() {
            return entity;
        }
    }
}

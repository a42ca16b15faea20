// Stand-in for NeoForge's BlockEvent: EntityPlaceEvent is posted before an entity's block placement, which cancelling stops.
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

        public EntityPlaceEvent(BlockPos pos, net.minecraft.world.entity.Entity entity) {
            super(pos);
            this.entity = entity;
        }

        public net.minecraft.world.entity.Entity getEntity() {
            return entity;
        }
    }
}

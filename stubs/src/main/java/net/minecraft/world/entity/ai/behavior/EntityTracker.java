// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.EntityTracker: follows an entity's position.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityTracker implements PositionTracker {
    private final Entity entity;
    private final boolean trackEyeHeight;

    public EntityTracker(Entity entity, boolean trackEyeHeight) {
        this.entity = entity;
        this.trackEyeHeight = trackEyeHeight;
    }

    public Entity getEntity() {
        return entity;
    }

    @Override
    public Vec3 currentPosition() {
        // Eye height here is 0.85 of box height; Minecraft's tracker uses getEyeHeight instead.
        return trackEyeHeight ? entity.position().add(0, entity.getBbHeight() * 0.85, 0) : entity.position();
    }

    @Override
    public BlockPos currentBlockPosition() {
        return entity.blockPosition();
    }
}

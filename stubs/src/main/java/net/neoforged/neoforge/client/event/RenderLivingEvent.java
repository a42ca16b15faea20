// Stand-in for NeoForge's net.neoforged.neoforge.client.event.RenderLivingEvent: posted around drawing a living entity.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * Holds only the entity and renderer; the game's event also carries the pose stack, buffer source,
 * packed light and partial tick.
 */
public abstract class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event {
    private final LivingEntity entity;
    private final LivingEntityRenderer<T, M> renderer;

    protected RenderLivingEvent(LivingEntity entity, LivingEntityRenderer<T, M> renderer) {
        this.entity = entity;
        this.renderer = renderer;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public LivingEntityRenderer<T, M> getRenderer() {
        return renderer;
    }

    /** Before the draw; canceling it skips the draw. */
    public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> implements ICancellableEvent {
        public Pre(LivingEntity entity, LivingEntityRenderer<T, M> renderer) {
            super(entity, renderer);
        }
    }
}

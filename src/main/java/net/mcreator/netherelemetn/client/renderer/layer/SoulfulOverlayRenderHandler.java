/*
 * Adds the soulful overlay on demand to renderers of entities from other namespaces. Before a
 * living entity is rendered, if it is soulful and its type is not from nether_elemetn, its
 * renderer gets a SoulfulOverlayLayer the first time that renderer is seen.
 */
package net.mcreator.netherelemetn.client.renderer.layer;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.event.RenderLivingEvent;

@OnlyIn(Dist.CLIENT)
public class SoulfulOverlayRenderHandler {
   /**
    * Identity-based, so each renderer object is recorded once regardless of its equals. Entries
    * are only ever added.
    */
   private static final Set<LivingEntityRenderer<?, ?>> INJECTED_RENDERERS = Collections.newSetFromMap(new IdentityHashMap<>());

   public static void onRenderLivingPre(RenderLivingEvent.Pre<?, ?> event) {
      LivingEntity entity = event.getEntity();
      if (SoulfulOverlayLayer.isSoulful(entity) && !BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).getNamespace().equals("nether_elemetn")) {
         LivingEntityRenderer<?, ?> renderer = event.getRenderer();
         // add returns false for a renderer already injected, which stops a second layer being
         // stacked on it.
         if (INJECTED_RENDERERS.add(renderer)) {
            // The raw cast lets the wildcard renderer satisfy addOverlay's bounded type
            // parameters.
            addOverlay((LivingEntityRenderer)renderer);
         }
      }
   }

   private static <T extends LivingEntity, M extends EntityModel<T>> void addOverlay(LivingEntityRenderer<T, M> renderer) {
      renderer.addLayer(new SoulfulOverlayLayer<>(renderer));
   }
}

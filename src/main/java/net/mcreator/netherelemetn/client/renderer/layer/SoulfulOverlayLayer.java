/*
 * Draws a second, slightly enlarged copy of the parent renderer's model with a translucent
 * emissive soulful texture over any entity judged soulful. Because it reuses the parent's model,
 * it works on whatever LivingEntity renderer it is attached to. isSoulful is shared with
 * SoulfulOverlayRenderHandler to decide which other renderers receive the layer.
 */
package net.mcreator.netherelemetn.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.netherelemetn.init.ModEffects;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SoulfulOverlayLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
   private static final ResourceLocation SOULFUL_TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/soulful.png");
   private static final ResourceLocation SOULFUL_EFFECT_ID = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "soulful");
   /**
    * Opaque white, so the texture's own colours and alpha pass through untinted.
    */
   private static final int SOULFUL_COLOR = FastColor.ARGB32.color(255, 255, 255, 255);

   public SoulfulOverlayLayer(RenderLayerParent<T, M> parent) {
      super(parent);
   }

   public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
      // Invisible entities are skipped so the shell never reveals them.
      if (!entity.isInvisible() && isSoulful(entity)) {
         poseStack.pushPose();
         // The 6% enlargement puts the shell just outside the base model's surface. Push and pop
         // keep this scale from leaking into later layers.
         poseStack.scale(1.06F, 1.06F, 1.06F);
         VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityTranslucentEmissive(SOULFUL_TEXTURE));
         // A fixed packed-light constant replaces packedLight, so the shell's brightness does not
         // follow the entity's surroundings.
         this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 15728880, OverlayTexture.NO_OVERLAY, SOULFUL_COLOR);
         poseStack.popPose();
      }
   }

   public static boolean isSoulful(LivingEntity entity) {
       // Three checks run in order: the soulful wither skeleton type, the ModEffects.SOULFUL
       // holder, then a scan of active effects comparing each effect's registry key with
       // nether_elemetn:soulful. The last check matches by id even when the holder differs.
       return entity.getType() == ModEntityTypes.SOULFUL_WITHER_SKELETON.get() || entity.hasEffect(ModEffects.SOULFUL) || entity.getActiveEffects().stream().anyMatch((effect) -> SOULFUL_EFFECT_ID.equals(BuiltInRegistries.MOB_EFFECT.getKey(effect.getEffect().value())));
   }
}

/*
 * Draws the general chungus mob with the piglin bruiser model and that model's armour layers. It
 * keeps the same layer stack as the other piglin renderers: armour, head item, held item, then
 * soulful overlay. On each frame it scales the whole render up by 1.12 on every axis, and it
 * shakes while converting. One constant texture serves every instance.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.netherelemetn.client.entitymodel.PiglinBruiserModel;
import net.mcreator.netherelemetn.client.renderer.layer.CustomArmourLayer;
import net.mcreator.netherelemetn.client.renderer.layer.HeadItemLayer;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.GeneralChungus;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class GeneralChungusRenderer extends MobRenderer<GeneralChungus, PiglinBruiserModel<GeneralChungus>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/general_chungus.png");

    public GeneralChungusRenderer(EntityRendererProvider.Context context) {
        // Reuses the piglin bruiser model and armour layers instead of a model of its own, with a
        // shadow radius of 0.85.
        super(context, new PiglinBruiserModel<GeneralChungus>(context.bakeLayer(ModModelLayers.PIGLIN_BRUISER)), 0.85f);
        CustomArmourLayer.addCustomArmourLayers(
                this, context, ModModelLayers.PIGLIN_BRUISER_INNER_ARMOUR, ModModelLayers.PIGLIN_BRUISER_OUTER_ARMOUR
        );
        this.addLayer(new HeadItemLayer<>(this, context.getModelSet(), context.getItemInHandRenderer()));
        this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
        this.addLayer(new SoulfulOverlayLayer<>(this));
    }

    @Override
    public void render(GeneralChungus entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // The pose is pushed before scaling and popped after, so the 1.12 scale reaches the body
        // and every layer drawn by super.render. It is then undone before the caller goes on using
        // the same stack. A part 2 blocks tall draws about 2.24 blocks tall.
        poseStack.pushPose();
        poseStack.scale(1.12f, 1.12f, 1.12f);
        super.render(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
        poseStack.popPose();
    }

    @Override
    protected boolean isShaking(GeneralChungus entity) {
        // Conversion counts as a reason to shake, on top of the base test.
        return super.isShaking(entity) || entity.isConverting();
    }

    @Override
    public ResourceLocation getTextureLocation(GeneralChungus entity) {
        return TEXTURE;
    }
}

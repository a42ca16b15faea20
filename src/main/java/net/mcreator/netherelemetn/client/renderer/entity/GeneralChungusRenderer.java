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
    private static final ResourceLocation TEXTURE = new ResourceLocation("nether_elemetn", "textures/entities/general_chungus.png");

    public GeneralChungusRenderer(EntityRendererProvider.Context context) {
        super(context, new PiglinBruiserModel<GeneralChungus>(context.m_174023_(ModModelLayers.PIGLIN_BRUISER)), 0.85f);
        CustomArmourLayer.addCustomArmourLayers(
                this, context, ModModelLayers.PIGLIN_BRUISER_INNER_ARMOUR, ModModelLayers.PIGLIN_BRUISER_OUTER_ARMOUR
        );
        this.m_115326_(new HeadItemLayer<>(this, context.m_174027_(), context.m_234598_()));
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
        this.m_115326_(new SoulfulOverlayLayer<>(this));
    }

    @Override
    public void m_7392_(GeneralChungus entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_85841_(1.12f, 1.12f, 1.12f);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }

    @Override
    protected boolean m_5936_(GeneralChungus entity) {
        return super.m_5936_(entity) || entity.m_34666_();
    }

    @Override
    public ResourceLocation m_5478_(GeneralChungus entity) {
        return TEXTURE;
    }
}

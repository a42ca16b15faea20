package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.BlazeRuntModel;
import net.mcreator.netherelemetn.client.renderer.layer.CustomArmourLayer;
import net.mcreator.netherelemetn.client.renderer.layer.HeadItemLayer;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.BlazeRunt;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class BlazeRuntRenderer extends MobRenderer<BlazeRunt, BlazeRuntModel<BlazeRunt>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("nether_elemetn", "textures/entities/blaze_runt.png");

    public BlazeRuntRenderer(EntityRendererProvider.Context context) {
        super(context, new BlazeRuntModel<>(context.m_174023_(ModModelLayers.BLAZE_RUNT)), 0.5f);
        CustomArmourLayer.addCustomArmourLayers(
                this, context, ModModelLayers.BLAZE_RUNT_INNER_ARMOUR, ModModelLayers.BLAZE_RUNT_OUTER_ARMOUR
        );
        this.m_115326_(new HeadItemLayer<>(this, context.m_174027_(), context.m_234598_()));
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
        this.m_115326_(new SoulfulOverlayLayer<>(this));
    }

    @Override
    protected boolean m_5936_(BlazeRunt entity) {
        return super.m_5936_(entity) || entity.m_34666_();
    }

    @Override
    public ResourceLocation m_5478_(BlazeRunt entity) {
        return TEXTURE;
    }
}

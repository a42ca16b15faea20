package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.WarpedBomberModel;
import net.mcreator.netherelemetn.client.renderer.layer.CustomArmourLayer;
import net.mcreator.netherelemetn.client.renderer.layer.HeadItemLayer;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.WarpedBomber;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class WarpedBomberRenderer extends MobRenderer<WarpedBomber, WarpedBomberModel<WarpedBomber>> {
    public WarpedBomberRenderer(EntityRendererProvider.Context context) {
        super(context, new WarpedBomberModel<>(context.m_174023_(ModModelLayers.WARPED_BOMBER)), 0.75f);
        CustomArmourLayer.addCustomArmourLayers(
                this, context, ModModelLayers.WARPED_BOMBER_INNER_ARMOUR, ModModelLayers.WARPED_BOMBER_OUTER_ARMOUR
        );
        this.m_115326_(new HeadItemLayer<>(this, context.m_174027_(), context.m_234598_()));
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
        this.m_115326_(new SoulfulOverlayLayer<>(this));
    }

    @Override
    protected boolean m_5936_(WarpedBomber entity) {
        return super.m_5936_(entity) || entity.m_34666_();
    }

    @Override
    public ResourceLocation m_5478_(WarpedBomber entity) {
        return new ResourceLocation("nether_elemetn", "textures/entities/warped_bomber.png");
    }
}

package net.mcreator.netherelemetn.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.netherelemetn.client.entitymodel.BigFungusThrowerModel;
import net.mcreator.netherelemetn.client.renderer.layer.CustomArmourLayer;
import net.mcreator.netherelemetn.client.renderer.layer.HeadItemLayer;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModItems;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.BigFungusThrower;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class BigFungusThrowerRenderer extends MobRenderer<BigFungusThrower, BigFungusThrowerModel<BigFungusThrower>> {
    public BigFungusThrowerRenderer(EntityRendererProvider.Context context) {
        super(context, new BigFungusThrowerModel<>(context.m_174023_(ModModelLayers.BIG_FUNGUS_THROWER)), 1f);
        CustomArmourLayer.addCustomArmourLayers(
                this, context, ModModelLayers.BIG_FUNGUS_THROWER_INNER_ARMOUR, ModModelLayers.BIG_FUNGUS_THROWER_OUTER_ARMOUR
        );
        this.m_115326_(new HeadItemLayer<>(this, context.m_174027_(), context.m_234598_()));
        this.m_115326_(new ItemInHandLayer<BigFungusThrower, BigFungusThrowerModel<BigFungusThrower>>(this,
                context.m_234598_()) {
            @Override
            protected void m_117184_(
                    LivingEntity livingEntity,
                    ItemStack itemStack,
                    ItemDisplayContext displayContext,
                    HumanoidArm arm,
                    PoseStack poseStack,
                    MultiBufferSource bufferSource,
                    int packedLight
            ) {
                if (arm != HumanoidArm.RIGHT || livingEntity.m_21120_(InteractionHand.MAIN_HAND).m_41720_() != ModItems.EXPLOSIVE_FUNGUS.get()) {
                    super.m_117184_(livingEntity, itemStack, displayContext, arm, poseStack, bufferSource, packedLight);
                }
            }
        });

        this.m_115326_(new SoulfulOverlayLayer<>(this));
    }

    @Override
    protected boolean m_5936_(BigFungusThrower entity) {
        return super.m_5936_(entity) || entity.m_34666_();
    }

    @Override
    public ResourceLocation m_5478_(BigFungusThrower entity) {
        return new ResourceLocation("nether_elemetn", "textures/entities/big_fungus_thrower.png");
    }
}

/*
 * Draws the big fungus thrower mob with its own baked model and a shadow of radius 1. The
 * constructor adds its layers in order: custom armour from inner and outer armour model layers, a
 * head item, held items, then a soulful overlay, and they draw over the body in that order. The
 * entity also shakes while converting, and every instance uses one fixed texture.
 */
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
        super(context, new BigFungusThrowerModel<>(context.bakeLayer(ModModelLayers.BIG_FUNGUS_THROWER)), 1f);
        CustomArmourLayer.addCustomArmourLayers(
                this, context, ModModelLayers.BIG_FUNGUS_THROWER_INNER_ARMOUR, ModModelLayers.BIG_FUNGUS_THROWER_OUTER_ARMOUR
        );
        this.addLayer(new HeadItemLayer<>(this, context.getModelSet(), context.getItemInHandRenderer()));
        // The in-hand layer is subclassed so that one held item can be hidden, while every other
        // item still takes the stock path.
        this.addLayer(new ItemInHandLayer<BigFungusThrower, BigFungusThrowerModel<BigFungusThrower>>(this,
                context.getItemInHandRenderer()) {
            @Override
            protected void renderArmWithItem(
                    LivingEntity livingEntity,
                    ItemStack itemStack,
                    ItemDisplayContext displayContext,
                    HumanoidArm arm,
                    PoseStack poseStack,
                    MultiBufferSource bufferSource,
                    int packedLight
            ) {
                // The super call, which draws the item, is skipped only when this arm is the
                // entity's main arm and its main-hand item is explosive fungus. Example: a
                // right-handed entity holds explosive fungus in the main hand and a shield in the
                // off hand; the right arm is skipped and the left arm still draws the shield. The
                // test reads the main-hand item from the entity, not from itemStack.
                if (arm != livingEntity.getMainArm() || livingEntity.getItemInHand(InteractionHand.MAIN_HAND).getItem() != ModItems.EXPLOSIVE_FUNGUS.get()) {
                    super.renderArmWithItem(livingEntity, itemStack, displayContext, arm, poseStack, bufferSource, packedLight);
                }
            }
        });

        this.addLayer(new SoulfulOverlayLayer<>(this));
    }

    @Override
    protected boolean isShaking(BigFungusThrower entity) {
        // Adds the converting state to the base shaking test, so the body shakes during conversion
        // as well as in every case where the base renderer already shakes it.
        return super.isShaking(entity) || entity.isConverting();
    }

    @Override
    public ResourceLocation getTextureLocation(BigFungusThrower entity) {
        return ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/big_fungus_thrower.png");
    }
}

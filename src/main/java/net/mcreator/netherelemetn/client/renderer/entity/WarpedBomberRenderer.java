/*
 * Draws the warped bomber mob with its baked model and a shadow of radius 0.75. The constructor
 * adds armour built from its inner and outer armour model layers, then head item, held item and
 * soulful overlay layers, which draw over the body in that order. The mob shakes while converting,
 * and its texture location is built on each call.
 */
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
        super(context, new WarpedBomberModel<>(context.bakeLayer(ModModelLayers.WARPED_BOMBER)), 0.75f);
        CustomArmourLayer.addCustomArmourLayers(
                this, context, ModModelLayers.WARPED_BOMBER_INNER_ARMOUR, ModModelLayers.WARPED_BOMBER_OUTER_ARMOUR
        );
        this.addLayer(new HeadItemLayer<>(this, context.getModelSet(), context.getItemInHandRenderer()));
        this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
        this.addLayer(new SoulfulOverlayLayer<>(this));
    }

    @Override
    protected boolean isShaking(WarpedBomber entity) {
        // Either the base shaking test or the converting state makes the model shake.
        return super.isShaking(entity) || entity.isConverting();
    }

    @Override
    public ResourceLocation getTextureLocation(WarpedBomber entity) {
        // A new location is made on every call, but the path never changes, so all warped bombers
        // share one texture.
        return ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/warped_bomber.png");
    }
}

/*
 * Draws the blaze runt mob with its baked model and a shadow of radius 0.5. The constructor adds
 * armour, head item, held item and soulful overlay layers in that order, and they draw over the
 * body in the same order. Conversion also makes the mob shake, and every instance takes its
 * texture from one shared constant.
 */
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
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/blaze_runt.png");

    public BlazeRuntRenderer(EntityRendererProvider.Context context) {
        super(context, new BlazeRuntModel<>(context.bakeLayer(ModModelLayers.BLAZE_RUNT)), 0.5f);
        // The armour layers are built from this mob's own inner and outer armour model layers, not
        // from shared humanoid ones.
        CustomArmourLayer.addCustomArmourLayers(
                this, context, ModModelLayers.BLAZE_RUNT_INNER_ARMOUR, ModModelLayers.BLAZE_RUNT_OUTER_ARMOUR
        );
        this.addLayer(new HeadItemLayer<>(this, context.getModelSet(), context.getItemInHandRenderer()));
        this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
        this.addLayer(new SoulfulOverlayLayer<>(this));
    }

    @Override
    protected boolean isShaking(BlazeRunt entity) {
        // True when the base renderer would shake the entity, and also for the whole time it is
        // converting.
        return super.isShaking(entity) || entity.isConverting();
    }

    @Override
    public ResourceLocation getTextureLocation(BlazeRunt entity) {
        return TEXTURE;
    }
}

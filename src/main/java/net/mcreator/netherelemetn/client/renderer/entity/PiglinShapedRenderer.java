/*
 * Shared renderer for armoured piglin-type mobs: each subclass supplies a baked model, its inner
 * and outer armour layer names and a texture name. Layers are added in the order armour, head
 * item, held item, soulful overlay, and are drawn in that order each frame.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.PiglinShapedModel;
import net.mcreator.netherelemetn.client.renderer.layer.CustomArmourLayer;
import net.mcreator.netherelemetn.client.renderer.layer.HeadItemLayer;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;

/** An armoured piglin drawn as BlazeRuntRenderer draws its own: armour, head item, held item and soulful overlay; it shakes while converting. */
public class PiglinShapedRenderer<T extends AbstractPiglin, M extends PiglinShapedModel<T>> extends MobRenderer<T, M> {
	private final ResourceLocation texture;

	public PiglinShapedRenderer(EntityRendererProvider.Context context, M model, ModelLayerLocation innerArmour, ModelLayerLocation outerArmour, String texture) {
		// 0.5 is the shadow radius in blocks.
		super(context, model, 0.5f);
		CustomArmourLayer.addCustomArmourLayers(this, context, innerArmour, outerArmour);
		this.addLayer(new HeadItemLayer<>(this, context.getModelSet(), context.getItemInHandRenderer()));
		this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
		this.addLayer(new SoulfulOverlayLayer<>(this));
		// Built once per renderer; for example "pigmadillo" gives
		// nether_elemetn:textures/entities/pigmadillo.png, used for every entity this renderer
		// draws.
		this.texture = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/" + texture + ".png");
	}

	@Override
	protected boolean isShaking(T entity) {
		// The shake effect shows when the base check says so, or while the piglin is converting.
		return super.isShaking(entity) || entity.isConverting();
	}

	@Override
	public ResourceLocation getTextureLocation(T entity) {
		return texture;
	}
}

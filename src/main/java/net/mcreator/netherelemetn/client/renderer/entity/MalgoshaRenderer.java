/*
 * Draws malgosha from the MALGOSHA model layer with a fixed texture and a 0.9 shadow radius. The
 * held-item layer is added before the soulful overlay, so held items draw first and the overlay
 * pass follows.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.MalgoshaModel;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class MalgoshaRenderer extends MobRenderer<Malgosha, MalgoshaModel<Malgosha>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/malgosha.png");

	public MalgoshaRenderer(EntityRendererProvider.Context context) {
		super(context, new MalgoshaModel<>(context.bakeLayer(ModModelLayers.MALGOSHA)), 0.9f);
		// ItemInHandLayer places main-hand and off-hand items on the model's arms, so
		// MalgoshaModel has to satisfy its ArmedModel bound.
		this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
		this.addLayer(new SoulfulOverlayLayer<>(this));
	}

	@Override
	public ResourceLocation getTextureLocation(Malgosha entity) {
		return TEXTURE;
	}
}

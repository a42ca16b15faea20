/*
 * Pairs the clanger with a model baked from the CLANGER layer, one texture shared by every
 * instance, a 0.9 shadow radius and the soulful overlay.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.ClangerModel;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.Clanger;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for Clanger.
 */
public class ClangerRenderer extends MobRenderer<Clanger, ClangerModel<Clanger>> {

	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/clanger.png");

	public ClangerRenderer(EntityRendererProvider.Context context) {
		super(context, new ClangerModel<>(context.bakeLayer(ModModelLayers.CLANGER)), 0.9f);
		// The layer is drawn after the base model and shares this renderer's model and pose.
		this.addLayer(new SoulfulOverlayLayer<>(this));
	}

	@Override
	public ResourceLocation getTextureLocation(Clanger entity) {
		return TEXTURE;
	}
}

/*
 * Renders the war boar with its own baked model and a fixed texture, drawing a soulful overlay on
 * top. Unlike the piglin renderers, it has no armour or item layers.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.WarBoarModel;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.WarBoar;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WarBoarRenderer extends MobRenderer<WarBoar, WarBoarModel<WarBoar>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/war_boar.png");

	public WarBoarRenderer(EntityRendererProvider.Context context) {
		// 0.7 is the shadow radius, larger than the piglins' 0.5.
		super(context, new WarBoarModel<>(context.bakeLayer(ModModelLayers.WAR_BOAR)), 0.7f);
		// The overlay layer is drawn after the base model each frame.
		this.addLayer(new SoulfulOverlayLayer<>(this));
	}

	@Override
	public ResourceLocation getTextureLocation(WarBoar entity) {
		return TEXTURE;
	}
}

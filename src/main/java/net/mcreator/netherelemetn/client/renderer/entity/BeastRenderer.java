/*
 * Draws the beast with a model baked once from the BEAST layer, a 1.4 shadow radius and the
 * soulful overlay layer. getTextureLocation returns the same texture for every instance.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.BeastModel;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.Beast;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BeastRenderer extends MobRenderer<Beast, BeastModel<Beast>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/the_beast.png");

	public BeastRenderer(EntityRendererProvider.Context context) {
		super(context, new BeastModel<>(context.bakeLayer(ModModelLayers.BEAST)), 1.4f);
		// The overlay takes this renderer as its parent, which gives it the model and pose used
		// for the body.
		this.addLayer(new SoulfulOverlayLayer<>(this));
	}

	@Override
	public ResourceLocation getTextureLocation(Beast entity) {
		return TEXTURE;
	}
}

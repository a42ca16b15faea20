/*
 * Renders the devourer by baking the DEVOURER layer into a DevourerModel, whose setupAnim poses
 * the parts from the entity's animation states. The soulful overlay is added on top. The shadow
 * radius is 1.5, and every instance uses devourer.png.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.DevourerModel;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.Devourer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DevourerRenderer extends MobRenderer<Devourer, DevourerModel<Devourer>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/devourer.png");

	public DevourerRenderer(EntityRendererProvider.Context context) {
		super(context, new DevourerModel<>(context.bakeLayer(ModModelLayers.DEVOURER)), 1.5f);
		this.addLayer(new SoulfulOverlayLayer<>(this));
	}

	@Override
	public ResourceLocation getTextureLocation(Devourer entity) {
		return TEXTURE;
	}
}

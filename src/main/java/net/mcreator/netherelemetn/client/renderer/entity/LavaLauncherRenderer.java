/*
 * Builds the lava launcher's renderer from the LAVA_LAUNCHER model layer and stacks several layers
 * on it. Layers render in the order they are added. The armour pass comes first, then the head
 * item, held item and piglin layers, with the soulful overlay last.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.LavaLauncherModel;
import net.mcreator.netherelemetn.client.renderer.layer.CustomArmourLayer;
import net.mcreator.netherelemetn.client.renderer.layer.HeadItemLayer;
import net.mcreator.netherelemetn.client.renderer.layer.LavaLauncherPiglinLayer;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.LavaLauncher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for Lava Launcher with armour, head item and held item layers.
 */
public class LavaLauncherRenderer extends MobRenderer<LavaLauncher, LavaLauncherModel<LavaLauncher>> {

	public LavaLauncherRenderer(EntityRendererProvider.Context context) {
		super(context, new LavaLauncherModel<>(context.bakeLayer(ModModelLayers.LAVA_LAUNCHER)), 3.0f);
		// Passes this renderer, the context and the inner and outer armour model layers to the
		// shared armour helper. This happens before any other layer is added.
		CustomArmourLayer.addCustomArmourLayers(this, context, ModModelLayers.LAVA_LAUNCHER_INNER_ARMOUR, ModModelLayers.LAVA_LAUNCHER_OUTER_ARMOUR);
		// This layer needs the context's model set and item-in-hand renderer to draw whatever sits
		// in the head slot.
		this.addLayer(new HeadItemLayer<>(this, context.getModelSet(), context.getItemInHandRenderer()));
		this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
		this.addLayer(new LavaLauncherPiglinLayer<>(this));
		this.addLayer(new SoulfulOverlayLayer<>(this));
	}

	@Override
	public ResourceLocation getTextureLocation(LavaLauncher entity) {
		// Creates a new ResourceLocation on each call instead of holding a constant; the path is
		// the same every time.
		return ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/lava_launcher.png");
	}
}

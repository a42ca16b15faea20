/*
 * The Lantern Soul's model reuses the single-cube shape unchanged. It also publishes a model layer
 * location: namespace nether_elemetn, path modellantern_soul, layer main.
 */
package net.mcreator.netherelemetn.client.entitymodel;

import net.mcreator.netherelemetn.mob.monster.LanternSoul;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class LanternSoulModel<T extends LanternSoul> extends BoxShapedModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("nether_elemetn", "modellantern_soul"), "main");

	public LanternSoulModel(ModelPart root) {
		super(root);
	}
}

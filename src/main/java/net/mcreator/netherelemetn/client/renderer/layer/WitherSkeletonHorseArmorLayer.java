/*
 * Draws horse armour on the Wither Skeleton Horse using a separate horse model baked from
 * vanilla's horse-armour layer. Each frame it checks the body armour slot, re-animates that model
 * with the parent's inputs and renders it with the armour's texture.
 */
package net.mcreator.netherelemetn.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.netherelemetn.mob.monster.WitherSkeletonHorse;
import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.AnimalArmorItem;

/** The horse armour a Wither Skeleton Horse wears in its body slot. */
public class WitherSkeletonHorseArmorLayer extends RenderLayer<WitherSkeletonHorse, HorseModel<WitherSkeletonHorse>> {
	private final HorseModel<WitherSkeletonHorse> model;

	public WitherSkeletonHorseArmorLayer(RenderLayerParent<WitherSkeletonHorse, HorseModel<WitherSkeletonHorse>> renderer, EntityModelSet modelSet) {
		super(renderer);
		// Baked once here and reused for every horse drawn.
		this.model = new HorseModel<>(modelSet.bakeLayer(ModelLayers.HORSE_ARMOR));
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, WitherSkeletonHorse entity, float limbSwing, float limbSwingAmount,
			float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only equestrian armour is drawn; wolf armour and an empty slot are skipped.
		if (entity.getBodyArmorItem().getItem() instanceof AnimalArmorItem armor && armor.getBodyType() == AnimalArmorItem.BodyType.EQUESTRIAN) {
			// Both calls are needed each frame: the model is shared, so without them it would keep
			// the pose of the last horse drawn.
			model.prepareMobModel(entity, limbSwing, limbSwingAmount, partialTick);
			model.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(armor.getTexture())), packedLight, OverlayTexture.NO_OVERLAY, -1);
		}
	}
}

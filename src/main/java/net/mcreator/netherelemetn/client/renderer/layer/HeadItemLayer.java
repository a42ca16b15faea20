/*
 * Draws a non-armour item worn in the head slot on the parent model's head. It moves the pose
 * stack into the head part's space, shifts and scales it, and hands the item to the item-in-hand
 * renderer with the HEAD display context.
 */
package net.mcreator.netherelemetn.client.renderer.layer;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/** Draws an item worn on the head (other than a helmet, which the armour layer draws) at the model's head. */
public class HeadItemLayer<T extends LivingEntity, M extends EntityModel<T> & HeadedModel> extends RenderLayer<T, M> {
	private final ItemInHandRenderer itemInHandRenderer;

	public HeadItemLayer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet, ItemInHandRenderer itemInHandRenderer) {
		super(renderer);
		this.itemInHandRenderer = itemInHandRenderer;
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
			float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		ItemStack stack = entity.getItemBySlot(EquipmentSlot.HEAD);
		// Helmets are left to the armour layer so nothing is drawn twice, and an empty slot draws
		// nothing.
		if (!stack.isEmpty() && !(stack.getItem() instanceof ArmorItem)) {
			// Push and pop keep these transforms out of later layers.
			poseStack.pushPose();
			getParentModel().getHead().translateAndRotate(poseStack);
			// from the head's pivot to its top, facing forward, upright and at head size
			poseStack.translate(0.0F, -0.25F, 0.0F);
			// A half turn about Y makes the item face forward.
			poseStack.mulPose(new Quaternionf().rotationY((float) Math.PI));
			// Scales to 0.625 while flipping Y and Z, turning model space back into item space.
			poseStack.scale(0.625F, -0.625F, -0.625F);
			// false means the item is not in the left hand.
			itemInHandRenderer.renderItem(entity, stack, ItemDisplayContext.HEAD, false, poseStack, buffer, packedLight);
			poseStack.popPose();
		}
	}
}

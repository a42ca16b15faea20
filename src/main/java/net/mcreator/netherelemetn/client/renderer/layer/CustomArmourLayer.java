/*
 * Renders worn armour on humanoid-shaped mobs with two private HumanoidModel meshes: the inner one
 * for leggings and the outer one for every other slot. addCustomArmourLayers bakes both meshes and
 * attaches the layer. Each frame the layer walks the slots, copies the parent's pose into the
 * chosen mesh, shows only the parts that slot covers, and draws the mesh with the armour
 * material's first texture layer.
 */
package net.mcreator.netherelemetn.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;

/** Draws the armour a humanoid-shaped mob wears, on armour models baked from its own inner and outer armour layers. */
public class CustomArmourLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
	/**
	 * Slots are drawn in this order: chest, legs, feet, head.
	 */
	private static final EquipmentSlot[] SLOTS = {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD};
	private final HumanoidModel<T> innerModel;
	private final HumanoidModel<T> outerModel;

	public CustomArmourLayer(RenderLayerParent<T, M> renderer, HumanoidModel<T> innerModel, HumanoidModel<T> outerModel) {
		super(renderer);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	public static <T extends LivingEntity, M extends HumanoidModel<T>> void addCustomArmourLayers(LivingEntityRenderer<T, M> renderer,
			EntityRendererProvider.Context context, ModelLayerLocation inner, ModelLayerLocation outer) {
		renderer.addLayer(new CustomArmourLayer<>(renderer, new HumanoidModel<>(context.bakeLayer(inner)), new HumanoidModel<>(context.bakeLayer(outer))));
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
			float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		for (EquipmentSlot slot : SLOTS) {
			// Skips empty slots, non-armour items and armour made for a different slot.
			if (entity.getItemBySlot(slot).getItem() instanceof ArmorItem armor && armor.getEquipmentSlot() == slot) {
				HumanoidModel<T> model = slot == EquipmentSlot.LEGS ? innerModel : outerModel;
				// Copies the parent's pose so the armour follows the mob's limbs.
				getParentModel().copyPropertiesTo(model);
				// The mesh is shared across slots and frames, so every part is hidden first and
				// only the slot's parts are shown again: head for helmets, body and arms for
				// chestplates, body and legs for leggings, legs for boots.
				model.setAllVisible(false);
				model.head.visible = slot == EquipmentSlot.HEAD;
				model.body.visible = slot == EquipmentSlot.CHEST || slot == EquipmentSlot.LEGS;
				model.rightArm.visible = model.leftArm.visible = slot == EquipmentSlot.CHEST;
				model.rightLeg.visible = model.leftLeg.visible = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
				// texture(true) chooses the material's leggings texture; false chooses the main
				// one.
				RenderType type = RenderType.armorCutoutNoCull(armor.getMaterial().value().layers().get(0).texture(slot == EquipmentSlot.LEGS));
				// -1 is opaque white, so the armour is drawn with no tint.
				model.renderToBuffer(poseStack, buffer.getBuffer(type), packedLight, OverlayTexture.NO_OVERLAY, -1);
			}
		}
	}
}

/*
 * Draws a soul lantern block in the skeleton's left hand every frame, whatever items it holds. It
 * anchors to the left arm, offsets and halves the pose, then renders the lantern's default block
 * state.
 */
package net.mcreator.netherelemetn.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.netherelemetn.client.entitymodel.SoulfulWitherSkeletonModel;
import net.mcreator.netherelemetn.mob.monster.SoulfulWitherSkeleton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.level.block.Blocks;

/** The soul lantern the Soulful Wither Skeleton carries in its left hand. */
public class SoulLanternBlockLayer<T extends SoulfulWitherSkeleton> extends RenderLayer<T, SoulfulWitherSkeletonModel<T>> {
	public SoulLanternBlockLayer(RenderLayerParent<T, SoulfulWitherSkeletonModel<T>> renderer) {
		super(renderer);
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
			float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		poseStack.pushPose();
		getParentModel().translateToHand(HumanoidArm.LEFT, poseStack);
		// Offsets are applied before scaling, so they are in full-size arm units, not halved ones.
		poseStack.translate(-0.125F, 0.5F, -0.25F);
		poseStack.scale(0.5F, 0.5F, 0.5F);
		// Rendered as a placed block state, not an item; NO_OVERLAY leaves it without the hurt
		// tint.
		Minecraft.getInstance().getBlockRenderer().renderSingleBlock(Blocks.SOUL_LANTERN.defaultBlockState(), poseStack, buffer, packedLight, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
	}
}

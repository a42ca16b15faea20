// Stand-in for Minecraft's net.minecraft.client.model.HorseModel: a horse's body and head, the head turned to its look.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.animal.horse.AbstractHorse;

public class HorseModel<T extends AbstractHorse> extends EntityModel<T> {
    private static final float HEAD_TILT = Mth.PI / 6.0F;
    private final ModelPart body;
    private final ModelPart headParts;

    public HorseModel(ModelPart root) {
        body = root.getChild("body");
        headParts = root.getChild("head_parts");
    }

    /**
     * This mesh has only a body and a head, while Minecraft's horse mesh also builds four legs and
     * a tail.
     */
    public static MeshDefinition createBodyMesh(CubeDeformation deformation) {
        MeshDefinition mesh = new MeshDefinition();
        mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 32).addBox(-5.0F, -8.0F, -17.0F, 10.0F, 10.0F, 22.0F, deformation), PartPose.offset(0.0F, 11.0F, 5.0F));
        mesh.getRoot().addOrReplaceChild("head_parts", CubeListBuilder.create().texOffs(0, 35).addBox(-2.0F, -11.0F, -2.0F, 4.0F, 12.0F, 7.0F, deformation), PartPose.offsetAndRotation(0.0F, 4.0F, -12.0F, HEAD_TILT, 0.0F, 0.0F));
        return mesh;
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        headParts.yRot = netHeadYaw * Mth.DEG_TO_RAD;
        headParts.xRot = HEAD_TILT + headPitch * Mth.DEG_TO_RAD;
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        body.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
        headParts.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}

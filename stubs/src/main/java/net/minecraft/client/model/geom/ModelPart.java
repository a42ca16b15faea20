// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart: a baked part with cubes and named children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean visible = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.offset(0.0F, 0.0F, 0.0F);

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public void loadPose(PartPose pose) {
        x = pose.x();
        y = pose.y();
        z = pose.z();
        xRot = pose.xRot();
        yRot = pose.yRot();
        zRot = pose.zRot();
    }

    public void setInitialPose(PartPose pose) {
        initialPose = pose;
    }

    public void resetPose() {
        loadPose(initialPose);
    }

    public void copyFrom(ModelPart part) {
        x = part.x;
        y = part.y;
        z = part.z;
        xRot = part.xRot;
        yRot = part.yRot;
        zRot = part.zRot;
    }

    public void offsetRotation(Vector3f offset) {
        xRot += offset.x();
        yRot += offset.y();
        zRot += offset.z();
    }

    public boolean hasChild(String name) {
        return children.containsKey(name);
    }

    /** This part and all below it. */
    public Stream<ModelPart> getAllParts() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void translateAndRotate(PoseStack poseStack) {
        poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
        poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
    }

    public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, int color) {
        if (!visible) {
            return;
        }
        poseStack.pushPose();
        translateAndRotate(poseStack);
        for (Cube cube : cubes) {
            cube.compile(poseStack.last(), consumer, packedLight, packedOverlay, color);
        }
        for (ModelPart child : children.values()) {
            child.render(poseStack, consumer, packedLight, packedOverlay, color);
        }
        poseStack.popPose();
    }

    public static final class Cube {
        // corners by bit: 1 = max x, 2 = max y, 4 = max z; faces in order -x, +x, -y, +y, -z, +z
        private static final int[][] FACES = {{0, 2, 6, 4}, {1, 5, 7, 3}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 1, 3, 2}, {4, 6, 7, 5}};
        private final float[] min;
        private final float[] max;
        private final float u;
        private final float v;

        public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth, float grow,
                float texWidth, float texHeight) {
            min = new float[] {x - grow, y - grow, z - grow};
            max = new float[] {x + width + grow, y + height + grow, z + depth + grow};
            u = texU / texWidth;
            v = texV / texHeight;
        }

        public void compile(PoseStack.Pose pose, VertexConsumer consumer, int packedLight, int packedOverlay, int color) {
            for (int face = 0; face < FACES.length; face++) {
                float[] normal = new float[3];
                normal[face / 2] = face % 2 == 0 ? -1.0F : 1.0F;
                Vector3f n = pose.normal().transform(new Vector3f(normal));
                for (int corner : FACES[face]) {
                    Vector4f p = pose.pose().transform(new Vector4f(
                            ((corner & 1) != 0 ? max[0] : min[0]) / 16.0F,
                            ((corner & 2) != 0 ? max[1] : min[1]) / 16.0F,
                            ((corner & 4) != 0 ? max[2] : min[2]) / 16.0F, 1.0F));
                    // In this stub every vertex gets the cube's texture origin as its UV, while
                    // Minecraft gives each face corner its own UV from the cube's unfolded texture
                    // layout.
                    consumer.addVertex(p.x(), p.y(), p.z(), color, u, v, packedOverlay, packedLight, n.x(), n.y(), n.z());
                }
            }
        }
    }
}

/*
 * Names every model layer the mod bakes, each as nether_elemetn:<model> plus a layer name, so
 * renderers refer to fixed keys. Armoured mobs get three entries under one model path: main,
 * inner_armour and outer_armour. The two factory methods build humanoid armour meshes inflated by
 * 0.5 and 1.0 on a 64x32 texture.
 */
package net.mcreator.netherelemetn.init;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/** The mod's model layer names, and the armour layers its armoured piglins wear. */
public class ModModelLayers {
    /**
     * The armoured piglin renderers pass their INNER and OUTER entries to CustomArmourLayer, which
     * bakes a plain HumanoidModel from each, so these layers need humanoid geometry.
     */
    public static final ModelLayerLocation BLAZE_RUNT = layer("blaze_runt", "main");
    public static final ModelLayerLocation BLAZE_RUNT_INNER_ARMOUR = layer("blaze_runt", "inner_armour");
    public static final ModelLayerLocation BLAZE_RUNT_OUTER_ARMOUR = layer("blaze_runt", "outer_armour");
    /**
     * Projectiles and unarmoured mobs have only a main layer.
     */
    public static final ModelLayerLocation THROWN_BLAZE_ROD = layer("thrown_blaze_rod", "main");
    public static final ModelLayerLocation MACE_RUNT = layer("mace_runt", "main");
    public static final ModelLayerLocation MACE_RUNT_INNER_ARMOUR = layer("mace_runt", "inner_armour");
    public static final ModelLayerLocation MACE_RUNT_OUTER_ARMOUR = layer("mace_runt", "outer_armour");
    /**
     * Each pair of model path and layer name must be unique, since together they form the key.
     */
    public static final ModelLayerLocation PIGLIN_BRUISER = layer("piglin_bruiser", "main");
    public static final ModelLayerLocation PIGLIN_BRUISER_INNER_ARMOUR = layer("piglin_bruiser", "inner_armour");
    public static final ModelLayerLocation PIGLIN_BRUISER_OUTER_ARMOUR = layer("piglin_bruiser", "outer_armour");
    public static final ModelLayerLocation PIGLIN_ENGINEER = layer("piglin_engineer", "main");
    public static final ModelLayerLocation PIGLIN_ENGINEER_INNER_ARMOUR = layer("piglin_engineer", "inner_armour");
    public static final ModelLayerLocation PIGLIN_ENGINEER_OUTER_ARMOUR = layer("piglin_engineer", "outer_armour");
    /**
     * PIGLIN_BOMB, THROWN_BLAZE_ROD and PORTAL_GUARD_WRECKING_BALL are baked by projectile
     * renderers.
     */
    public static final ModelLayerLocation PIGLIN_BOMB = layer("piglin_bomb", "main");
    public static final ModelLayerLocation PIGMADILLO = layer("pigmadillo", "main");
    public static final ModelLayerLocation PIGMADILLO_INNER_ARMOUR = layer("pigmadillo", "inner_armour");
    public static final ModelLayerLocation PIGMADILLO_OUTER_ARMOUR = layer("pigmadillo", "outer_armour");
    public static final ModelLayerLocation PORTAL_GUARD = layer("portal_guard", "main");
    public static final ModelLayerLocation PORTAL_GUARD_INNER_ARMOUR = layer("portal_guard", "inner_armour");
    public static final ModelLayerLocation PORTAL_GUARD_OUTER_ARMOUR = layer("portal_guard", "outer_armour");
    /**
     * The ball has its own model path, separate from PORTAL_GUARD, so it bakes a model of its own.
     */
    public static final ModelLayerLocation PORTAL_GUARD_WRECKING_BALL = layer("portal_guard_wrecking_ball", "main");
    public static final ModelLayerLocation SPORE_MEDIC = layer("spore_medic", "main");
    public static final ModelLayerLocation SPORE_MEDIC_INNER_ARMOUR = layer("spore_medic", "inner_armour");
    public static final ModelLayerLocation SPORE_MEDIC_OUTER_ARMOUR = layer("spore_medic", "outer_armour");
    public static final ModelLayerLocation WARPED_BOMBER = layer("warped_bomber", "main");
    public static final ModelLayerLocation WARPED_BOMBER_INNER_ARMOUR = layer("warped_bomber", "inner_armour");
    public static final ModelLayerLocation WARPED_BOMBER_OUTER_ARMOUR = layer("warped_bomber", "outer_armour");
    public static final ModelLayerLocation BIG_FUNGUS_THROWER = layer("big_fungus_thrower", "main");
    public static final ModelLayerLocation BIG_FUNGUS_THROWER_INNER_ARMOUR = layer("big_fungus_thrower", "inner_armour");
    public static final ModelLayerLocation BIG_FUNGUS_THROWER_OUTER_ARMOUR = layer("big_fungus_thrower", "outer_armour");
    public static final ModelLayerLocation EXPLOSIVE_FUNGUS = layer("explosive_fungus", "main");
    /**
     * The war boar has only a main layer, and its renderer adds no armour.
     */
    public static final ModelLayerLocation WAR_BOAR = layer("war_boar", "main");
    /**
     * The lava launcher has armour entries as well, while LavaLauncherPiglinLayer reuses the
     * parent model.
     */
    public static final ModelLayerLocation LAVA_LAUNCHER = layer("lava_launcher", "main");
    public static final ModelLayerLocation LAVA_LAUNCHER_INNER_ARMOUR = layer("lava_launcher", "inner_armour");
    public static final ModelLayerLocation LAVA_LAUNCHER_OUTER_ARMOUR = layer("lava_launcher", "outer_armour");
    public static final ModelLayerLocation MAGMA_CUBE_PROJECTILE = layer("magma_cube_projectile", "main");
    public static final ModelLayerLocation ANCIENT_HOGLIN = layer("ancient_hoglin", "main");
    public static final ModelLayerLocation UNBREAKABLE = layer("unbreakable", "main");
    public static final ModelLayerLocation CLANGER = layer("clanger", "main");
    public static final ModelLayerLocation MALGOSHA = layer("malgosha", "main");
    public static final ModelLayerLocation PIGLIN_ON_GHAST_BALLOON = layer("piglin_on_ghast_balloon", "main");
    public static final ModelLayerLocation PIGLIN_FUNGUS_THROWER = layer("piglin_fungus_thrower", "main");
    public static final ModelLayerLocation FUNGA_PROJECTILE = layer("funga_projectile", "main");
    public static final ModelLayerLocation DEVOURER = layer("devourer", "main");
    public static final ModelLayerLocation BEAST = layer("beast", "main");
    /**
     * SOUL is baked by SoulRenderer; LANTERN_SOUL is a distinct key.
     */
    public static final ModelLayerLocation SOUL = layer("soul", "main");
    public static final ModelLayerLocation LANTERN_SOUL = layer("lantern_soul", "main");
    public static final ModelLayerLocation SOULFUL_WITHER_SKELETON = layer("soulful_wither_skeleton", "main");
    public static final ModelLayerLocation WRAITH = layer("wraith", "main");
    public static final ModelLayerLocation GREAT_HOG = layer("great_hog", "main");

    /**
     * The model name becomes the resource path and the layer name the variant; for example,
     * layer("soul", "main") gives nether_elemetn:soul#main.
     */
    private static ModelLayerLocation layer(String model, String layer) {
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("nether_elemetn", model), layer);
    }

    /**
     * Each call builds a new definition. 0.5 inflates every cube by half a pixel on each side so
     * inner armour sits just outside the body, and 0.0 is the mesh's vertical offset.
     */
    public static LayerDefinition createInnerArmourLayer() {
        // 64x32 is the texture size in pixels, the layout that armour textures use.
        return LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(0.5F), 0.0F), 64, 32);
    }

    public static LayerDefinition createOuterArmourLayer() {
        // Inflated by a full pixel, twice the inner amount, so outer armour wraps around the inner
        // layer.
        return LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0F), 0.0F), 64, 32);
    }
}

// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelLayers: the game's own model layer names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation SKELETON_HORSE = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("skeleton_horse"), "main");
    public static final ModelLayerLocation HORSE_ARMOR = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("horse"), "armor");
    public static final ModelLayerLocation MAGMA_CUBE = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("magma_cube"), "main");
}

// Stand-in for Minecraft's net.minecraft.world.item.ArmorMaterial: an armour material, with the texture layers its pieces are drawn with.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Real materials also hold defense, toughness.
 */
public record ArmorMaterial(List<Layer> layers) {
    public record Layer(ResourceLocation assetName) {
        /** textures/models/armor/<name>_layer_1.png for the outer model, _layer_2 for the inner (leggings) one. */
        public ResourceLocation texture(boolean innerModel) {
            return ResourceLocation.fromNamespaceAndPath(assetName.getNamespace(),
                    "textures/models/armor/" + assetName.getPath() + "_layer_" + (innerModel ? 2 : 1) + ".png");
        }
    }
}

// Stand-in for Minecraft's net.minecraft.client.model.geom.LayerDefinitions: the game's own layer definitions, before mods add theirs.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.LavaSlimeModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        roots.put(ModelLayers.SKELETON_HORSE, LayerDefinition.create(HorseModel.createBodyMesh(new CubeDeformation(0.0F)), 64, 64));
        roots.put(ModelLayers.HORSE_ARMOR, LayerDefinition.create(HorseModel.createBodyMesh(new CubeDeformation(0.1F)), 64, 64));
        roots.put(ModelLayers.MAGMA_CUBE, LavaSlimeModel.createBodyLayer());
        // The map is mutable here, while Minecraft returns an immutable one and throws if any
        // known layer lacks a definition.
        return roots;
    }
}

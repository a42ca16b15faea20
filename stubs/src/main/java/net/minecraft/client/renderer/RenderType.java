// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType: how a draw is made, named with its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * A new record each call, equal by value; Minecraft caches one per texture.
 */
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType cutout() {
        return new RenderType("cutout", ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"));
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType entityTranslucentEmissive(ResourceLocation texture) {
        return new RenderType("entity_translucent_emissive", texture);
    }

    public static RenderType armorCutoutNoCull(ResourceLocation texture) {
        return new RenderType("armor_cutout_no_cull", texture);
    }
}

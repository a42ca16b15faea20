// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureAtlasSprite: one named image on an atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}

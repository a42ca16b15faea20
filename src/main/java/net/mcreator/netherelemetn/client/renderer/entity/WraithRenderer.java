/*
 * Renders the Wraith mob using WraithModel baked from the mod's WRAITH layer and one fixed
 * texture. Unlike the Unbreakable renderer, it adds no soulful overlay layer itself.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.WraithModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.Wraith;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WraithRenderer extends MobRenderer<Wraith, WraithModel<Wraith>> {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/wraith.png");

    public WraithRenderer(EntityRendererProvider.Context ctx) {
        // 0.5f is the shadow radius, a third of the Unbreakable's 1.5f.
        super(ctx, new WraithModel<>(ctx.bakeLayer(ModModelLayers.WRAITH)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(Wraith entity) {
        return TEXTURE;
    }
}

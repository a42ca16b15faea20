/*
 * Renders the Unbreakable mob with one fixed texture on a model baked from the mod's UNBREAKABLE
 * layer. It also adds the soulful overlay layer, so the glowing shell is drawn whenever
 * SoulfulOverlayLayer.isSoulful reports true for the entity.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.UnbreakableModel;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayLayer;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UnbreakableRenderer extends MobRenderer<Unbreakable, UnbreakableModel<Unbreakable>> {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/unbreakable.png");

    public UnbreakableRenderer(EntityRendererProvider.Context ctx) {
        // 1.5f is the shadow radius handed to MobRenderer.
        super(ctx, new UnbreakableModel<>(ctx.bakeLayer(ModModelLayers.UNBREAKABLE)), 1.5f);
        // SoulfulOverlayRenderHandler only injects into renderers of entity types outside the
        // nether_elemetn namespace, so this renderer attaches the layer itself.
        addLayer(new SoulfulOverlayLayer<>(this));
    }

    @Override
    public ResourceLocation getTextureLocation(Unbreakable entity) {
        return TEXTURE;
    }
}

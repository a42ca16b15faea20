/*
 * Renders the portal guard through the shared armoured-piglin renderer, with its own main and
 * armour layers and textures/entities/portal_guard.png.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.PortalGuardModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.piglin.PortalGuard;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PortalGuardRenderer extends PiglinShapedRenderer<PortalGuard, PortalGuardModel<PortalGuard>> {
	public PortalGuardRenderer(EntityRendererProvider.Context context) {
		// A new model is baked for each renderer instance, so the PORTAL_GUARD layer must already
		// be registered when this runs.
		super(context, new PortalGuardModel<>(context.bakeLayer(ModModelLayers.PORTAL_GUARD)), ModModelLayers.PORTAL_GUARD_INNER_ARMOUR, ModModelLayers.PORTAL_GUARD_OUTER_ARMOUR, "portal_guard");
	}
}

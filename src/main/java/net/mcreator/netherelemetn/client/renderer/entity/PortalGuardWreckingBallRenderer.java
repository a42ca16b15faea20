/*
 * Renders the portal guard's wrecking ball projectile through the shared model-projectile
 * renderer, with a baked model of its own.
 */
package net.mcreator.netherelemetn.client.renderer.entity;

import net.mcreator.netherelemetn.client.entitymodel.PortalGuardWreckingBallModel;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.mob.projectile.PortalGuardWreckingBall;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PortalGuardWreckingBallRenderer extends ModelProjectileRenderer<PortalGuardWreckingBall, PortalGuardWreckingBallModel<PortalGuardWreckingBall>> {
	public PortalGuardWreckingBallRenderer(EntityRendererProvider.Context context) {
		// Uses the separate PORTAL_GUARD_WRECKING_BALL layer rather than the portal guard's, and
		// passes "portal_guard_wrecking_ball" as the texture name.
		super(context, new PortalGuardWreckingBallModel<>(context.bakeLayer(ModModelLayers.PORTAL_GUARD_WRECKING_BALL)), "portal_guard_wrecking_ball");
	}
}

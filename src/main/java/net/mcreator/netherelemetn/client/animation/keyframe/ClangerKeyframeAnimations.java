/*
 * Keyframe clips for the Clanger, built with the shared linear rotation helper; walk and idle
 * loop.
 */
package net.mcreator.netherelemetn.client.animation.keyframe;

import static net.mcreator.netherelemetn.client.animation.keyframe.BeastKeyframeAnimations.rotation;

import net.minecraft.client.animation.AnimationDefinition;

/** The Clanger's clips; the attack lasts the 65 ticks its behaviour waits, the cymbals clang 13 ticks in. */
public class ClangerKeyframeAnimations {
	/**
	 * Leg and Leg2 swing 30 degrees in opposite directions, peaking at 0.25 and 0.75 seconds.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(1.0F).looping()
			.addAnimation("Leg", rotation(0.0F, 0, 0, 0, 0.25F, 30, 0, 0, 0.75F, -30, 0, 0, 1.0F, 0, 0, 0))
			.addAnimation("Leg2", rotation(0.0F, 0, 0, 0, 0.25F, -30, 0, 0, 0.75F, 30, 0, 0, 1.0F, 0, 0, 0)).build();

	/**
	 * A slow 3 degree body sway that goes out and comes back over 2 seconds.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2.0F).looping()
			.addAnimation("Body", rotation(0.0F, 0, 0, 0, 1.0F, -3, 0, 0, 2.0F, 0, 0, 0)).build();

	/**
	 * The arms swing to 90 degrees by 0.5 s and snap in at 0.65 s, which is 13 ticks at 20 per
	 * second. From 1.2 s until 3.25 s they rest.
	 */
	public static final AnimationDefinition attack = AnimationDefinition.Builder.withLength(3.25F)
			.addAnimation("Arm", rotation(0.0F, 0, 0, 0, 0.5F, -90, 0, 30, 0.65F, -20, 0, -30, 1.2F, 0, 0, 0))
			.addAnimation("Arm2", rotation(0.0F, 0, 0, 0, 0.5F, 90, 0, -30, 0.65F, 20, 0, 30, 1.2F, 0, 0, 0)).build();
}

package net.mcreator.netherelemetn.client.animation.keyframe;

import static net.mcreator.netherelemetn.client.animation.keyframe.BeastKeyframeAnimations.rotation;

import net.minecraft.client.animation.AnimationDefinition;

/** The Devourer's clips, as long as its behaviours wait: attack 47 ticks, spit 42, spore attack 64, vomit 96. */
public class DevourerKeyframeAnimations {
	/**
	 * The legs swing ±20° in opposite phase; one stride cycle takes 1.2 s, or 24 ticks.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(1.2F).looping()
			.addAnimation("right_leg", rotation(0.0F, 0, 0, 0, 0.3F, 20, 0, 0, 0.9F, -20, 0, 0, 1.2F, 0, 0, 0))
			.addAnimation("left_leg", rotation(0.0F, 0, 0, 0, 0.3F, -20, 0, 0, 0.9F, 20, 0, 0, 1.2F, 0, 0, 0)).build();

	/**
	 * A slow 2° sway of the body and back, over a three-second loop.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(3.0F).looping()
			.addAnimation("body", rotation(0.0F, 0, 0, 0, 1.5F, 2, 0, 0, 3.0F, 0, 0, 0)).build();

	// the arms strike 22 ticks in
	public static final AnimationDefinition attack = AnimationDefinition.Builder.withLength(2.35F)
			.addAnimation("right_arm", rotation(0.0F, 0, 0, 0, 0.8F, -100, 0, 0, 1.1F, 20, 0, 0, 2.35F, 0, 0, 0))
			.addAnimation("left_arm", rotation(0.0F, 0, 0, 0, 0.8F, -100, 0, 0, 1.1F, 20, 0, 0, 2.35F, 0, 0, 0)).build();

	// the spit leaves 18 ticks in
	public static final AnimationDefinition spit = AnimationDefinition.Builder.withLength(2.1F)
			.addAnimation("head", rotation(0.0F, 0, 0, 0, 0.6F, -25, 0, 0, 0.9F, 20, 0, 0, 2.1F, 0, 0, 0)).build();

	// the spores burst 24 ticks in
	public static final AnimationDefinition spore_attack = AnimationDefinition.Builder.withLength(3.2F)
			.addAnimation("body", rotation(0.0F, 0, 0, 0, 0.8F, -20, 0, 0, 1.2F, 15, 0, 0, 3.2F, 0, 0, 0)).build();

	// head down, mouth open from tick 20 to tick 80
	public static final AnimationDefinition vomit_attack = AnimationDefinition.Builder.withLength(4.8F)
			.addAnimation("head", rotation(0.0F, 0, 0, 0, 1.0F, 30, 0, 0, 4.0F, 30, 0, 0, 4.8F, 0, 0, 0))
			.addAnimation("mouth", rotation(0.0F, 0, 0, 0, 1.0F, 35, 0, 0, 4.0F, 35, 0, 0, 4.8F, 0, 0, 0)).build();
}

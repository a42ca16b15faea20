package net.mcreator.netherelemetn.client.animation.keyframe;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/** The Beast's clips; their lengths are the ticks its behaviours wait (attack 21, smash 26, summon 54). */
public class BeastKeyframeAnimations {
	/**
	 * The legs swing about X from 0 to +25° and then to -25° over one second; LEG_BACK is the same
	 * in opposite phase.
	 */
	private static final AnimationChannel LEG_FORWARD = rotation(0.0F, 0, 0, 0, 0.25F, 25, 0, 0, 0.75F, -25, 0, 0, 1.0F, 0, 0, 0);
	private static final AnimationChannel LEG_BACK = rotation(0.0F, 0, 0, 0, 0.25F, -25, 0, 0, 0.75F, 25, 0, 0, 1.0F, 0, 0, 0);

	/**
	 * r_leg pairs with l_leg2 and r_leg2 with l_leg, so the two legs on each side always move in
	 * opposite phase.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(1.0F).looping()
			.addAnimation("r_leg", LEG_FORWARD).addAnimation("l_leg2", LEG_FORWARD)
			.addAnimation("r_leg2", LEG_BACK).addAnimation("l_leg", LEG_BACK).build();

	// the cudgel comes down 9 ticks in
	public static final AnimationDefinition attack = AnimationDefinition.Builder.withLength(1.05F)
			.addAnimation("r_arm", rotation(0.0F, 0, 0, 0, 0.35F, -120, 0, 0, 0.45F, 30, 0, 0, 1.05F, 0, 0, 0)).build();

	// both arms slam the ground 11 ticks in
	public static final AnimationDefinition attack_smash = AnimationDefinition.Builder.withLength(1.3F)
			.addAnimation("r_arm", rotation(0.0F, 0, 0, 0, 0.4F, -150, 0, 0, 0.55F, 20, 0, 0, 1.3F, 0, 0, 0))
			.addAnimation("l_arm", rotation(0.0F, 0, 0, 0, 0.4F, -150, 0, 0, 0.55F, 20, 0, 0, 1.3F, 0, 0, 0))
			.addAnimation("body", rotation(0.0F, 0, 0, 0, 0.4F, -15, 0, 0, 0.55F, 20, 0, 0, 1.3F, 0, 0, 0)).build();

	// a roar that calls the allies 20 ticks in
	public static final AnimationDefinition summon = AnimationDefinition.Builder.withLength(2.7F)
			.addAnimation("head", rotation(0.0F, 0, 0, 0, 0.6F, -35, 0, 0, 1.2F, -35, 0, 0, 2.7F, 0, 0, 0))
			.addAnimation("l_arm", rotation(0.0F, 0, 0, 0, 0.6F, 0, 0, -60, 1.2F, 0, 0, -60, 2.7F, 0, 0, 0)).build();

	/** A rotation channel from (seconds, x, y, z degrees) quadruples, linear between them. */
	static AnimationChannel rotation(float... timeAndDegrees) {
		// Four floats make one keyframe, and any leftover values short of four are dropped. For
		// example, 16 floats make 4 keyframes.
		Keyframe[] keyframes = new Keyframe[timeAndDegrees.length / 4];
		for (int i = 0; i < keyframes.length; i++) {
			// Times are in seconds and angles in degrees; degreeVec converts the angles. At 20
			// ticks a second, 1.05 s is 21 ticks.
			keyframes[i] = new Keyframe(timeAndDegrees[4 * i], KeyframeAnimations.degreeVec(timeAndDegrees[4 * i + 1], timeAndDegrees[4 * i + 2],
					timeAndDegrees[4 * i + 3]), AnimationChannel.Interpolations.LINEAR);
		}
		// Keyframes must be in ascending time order, because they are used as given.
		return new AnimationChannel(AnimationChannel.Targets.ROTATION, keyframes);
	}
}

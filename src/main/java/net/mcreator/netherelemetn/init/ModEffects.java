/*
 * Registers three mob effects under the nether_elemetn namespace: stunned, piglin raid omen and
 * soulful. Each is an anonymous MobEffect subclass with a category and a colour. Stunned and
 * soulful attach attribute modifiers, each keyed by its own resource location, while piglin raid
 * omen has none.
 */
package net.mcreator.netherelemetn.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
	public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "nether_elemetn");
	/**
	 * ADD_MULTIPLIED_TOTAL scales the final value by (1 + amount). At the first level, -1 gives 1
	 * + (-1) = 0, so movement speed drops to zero.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> STUNNED = MOB_EFFECTS.register("stunned",
			() -> new MobEffect(MobEffectCategory.HARMFUL, 13214247) {
			}.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("nether_elemetn", "stunned_speed"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	/**
	 * Carries no attribute modifiers, only its category and colour.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> PIGLIN_RAID_OMEN = MOB_EFFECTS.register("piglin_raid_omen",
			() -> new MobEffect(MobEffectCategory.HARMFUL, 11823658) {
			});
	/**
	 * At the first level, armor rises by a flat 5 points, and attack damage, max health and speed
	 * are multiplied by 1.35, 1.5 and 1.25. For example, 20 max health becomes 30.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> SOULFUL = MOB_EFFECTS.register("soulful",
			() -> new MobEffect(MobEffectCategory.BENEFICIAL, 3522536) {
			}.addAttributeModifier(Attributes.ARMOR, ResourceLocation.fromNamespaceAndPath("nether_elemetn", "soulful_armor"), 5.0, AttributeModifier.Operation.ADD_VALUE)
					.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("nether_elemetn", "soulful_damage"), 0.35, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
					.addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.fromNamespaceAndPath("nether_elemetn", "soulful_health"), 0.5, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
					.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("nether_elemetn", "soulful_speed"), 0.25, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
}

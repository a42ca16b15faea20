package net.mcreator.netherelemetn.item;

import net.minecraft.world.item.BoneMealItem;

/** Bone meal made of wither bones: used on a growable block, it does what bone meal does. */
public class WitherBoneMealItem extends BoneMealItem {
	/**
	 * It has no behaviour of its own; every use goes to BoneMealItem.
	 */
	public WitherBoneMealItem(Properties properties) {
		super(properties);
	}
}

package net.mcreator.netherelemetn.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/** A melee weapon of its tier, with the given attack damage and attack speed. */
public class PiglinMaceItem extends SwordItem {
	public PiglinMaceItem(float attackDamage, float attackSpeed, Tier tier, Properties properties) {
		// When the attributes are built, the tier's damage bonus is added to attackDamage.
		super(tier, properties.attributes(SwordItem.createAttributes(tier, attackDamage, attackSpeed)));
	}
}

/*
 * On use, the server spawns an ExplosiveFungus at the player and fires it along the player's view
 * before adding it to the world; one item is removed unless the player is in creative.
 */
package net.mcreator.netherelemetn.item;

import net.mcreator.netherelemetn.mob.projectile.ExplosiveFungus;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Thrown as a ExplosiveFungus. */
public class ExplosiveFungusItem extends Item {
	public ExplosiveFungusItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (!level.isClientSide) {
			ExplosiveFungus fungus = new ExplosiveFungus(level, player);
			// Zero extra pitch offset, launch speed 1.5 and inaccuracy 1.0.
			fungus.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
			level.addFreshEntity(fungus);
		}
		// This sits outside the server check, so the held count drops on the client as well.
		if (!player.isCreative()) {
			stack.shrink(1);
		}
		return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
	}
}

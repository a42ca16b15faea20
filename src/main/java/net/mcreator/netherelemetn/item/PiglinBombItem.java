/*
 * On use, the server throws a PiglinBomb from the player in the direction they face, and one bomb
 * leaves the stack unless the player is in creative.
 */
package net.mcreator.netherelemetn.item;

import net.mcreator.netherelemetn.mob.projectile.PiglinBomb;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Thrown as a PiglinBomb. */
public class PiglinBombItem extends Item {
	public PiglinBombItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (!level.isClientSide) {
			PiglinBomb bomb = new PiglinBomb(level, player);
			// Speed 1.5, inaccuracy 1.0 and no extra pitch offset.
			bomb.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
			level.addFreshEntity(bomb);
		}
		// This runs on both sides because it sits outside the server check.
		if (!player.isCreative()) {
			stack.shrink(1);
		}
		return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
	}
}

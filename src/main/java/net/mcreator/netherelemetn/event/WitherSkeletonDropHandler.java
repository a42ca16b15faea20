/*
 * Replaces bone drops from vanilla wither skeletons and from the mod's soulful wither skeleton
 * with the mod's wither bone, keeping each stack's count.
 */
package net.mcreator.netherelemetn.event;

import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

public class WitherSkeletonDropHandler {
	@SubscribeEvent
	public void onLivingDrops(LivingDropsEvent event) {
		if (!isWitherSkeleton(event.getEntity().getType())) {
			return;
		}
		for (ItemEntity drop : event.getDrops()) {
			ItemStack stack = drop.getItem();
			if (stack.is(Items.BONE)) {
				// The existing item entity is kept and only its stack is swapped. For example, a
				// stack of 2 bones becomes 2 wither bones.
				drop.setItem(new ItemStack(ModItems.WITHER_BONE.get(), stack.getCount()));
			}
		}
	}

	private static boolean isWitherSkeleton(EntityType<?> type) {
		// Entity types are compared by identity.
		return type == EntityType.WITHER_SKELETON || type == ModEntityTypes.SOULFUL_WITHER_SKELETON.get();
	}
}

/*
 * When a vanilla wither skeleton joins a server level, it may swap its empty hand or stone sword
 * for a bow. Soulful wither skeletons are excluded. A persistent flag ensures each skeleton is
 * rolled at most once.
 */
package net.mcreator.netherelemetn.event;

import net.mcreator.netherelemetn.mob.monster.SoulfulWitherSkeleton;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class WitherSkeletonEquipmentHandler {
	/**
	 * The key is stored in the entity's persistent data, so it survives saving and reloading.
	 */
	private static final String BOW_ROLLED_KEY = "nether_elemetn_wither_bow_rolled";

	@SubscribeEvent
	public void onEntityJoinLevel(EntityJoinLevelEvent event) {
		if (event.getLevel().isClientSide()) {
			return;
		}
		if (!(event.getEntity() instanceof WitherSkeleton skeleton)) {
			return;
		}
		if (skeleton instanceof SoulfulWitherSkeleton || skeleton.getPersistentData().getBoolean(BOW_ROLLED_KEY)) {
			return;
		}

		// The flag is set before the roll, so a failed roll is not retried when the entity
		// rejoins.
		skeleton.getPersistentData().putBoolean(BOW_ROLLED_KEY, true);
		ItemStack mainHand = skeleton.getItemBySlot(EquipmentSlot.MAINHAND);
		// nextInt(4) == 0 gives a 1 in 4 chance.
		if ((mainHand.isEmpty() || mainHand.is(Items.STONE_SWORD)) && skeleton.getRandom().nextInt(4) == 0) {
			skeleton.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BOW));
			// A drop chance of zero means the bow never drops on death.
			skeleton.setDropChance(EquipmentSlot.MAINHAND, 0.0F);
			// This switches the skeleton's attack goal to match the bow it now holds.
			skeleton.reassessWeaponGoal();
		}
	}
}

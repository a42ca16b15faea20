/*
 * Replaces the egg's block-use handling: on the server it creates the egg's mob beside the clicked
 * face and finalizes it as a spawn-egg spawn. A skeleton horse or WitherSkeletonHorse gets its
 * trap flag set before the mob is added to the world, and one egg is used.
 */
package net.mcreator.netherelemetn.item;

import java.util.function.Supplier;

import net.mcreator.netherelemetn.mob.monster.WitherSkeletonHorse;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;

/** A spawn egg whose horse is spawned as a trap, waiting for a player to come near. */
public class TrapHorseSpawnEggItem extends DeferredSpawnEggItem {
	public TrapHorseSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
		super(type, backgroundColor, highlightColor, properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// The client spawns nothing and reports SUCCESS; the server does the work.
		if (!(context.getLevel() instanceof ServerLevel level)) {
			return InteractionResult.SUCCESS;
		}
		ItemStack stack = context.getItemInHand();
		// This is the block next to the clicked face, so the mob appears in the open space rather
		// than inside the clicked block.
		BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
		Mob horse = (Mob) getType(stack).create(level);
		// Centred on the block (+0.5 on X and Z), with a random yaw from 0 to 360 degrees and
		// level pitch.
		horse.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.random.nextFloat() * 360.0F, 0.0F);
		horse.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.SPAWN_EGG, null);
		// Only these two kinds get the trap flag; any other mob from this egg spawns as usual.
		if (horse instanceof SkeletonHorse skeletonHorse) {
			skeletonHorse.setTrap(true);
		} else if (horse instanceof WitherSkeletonHorse witherSkeletonHorse) {
			witherSkeletonHorse.setTrap(true);
		}
		level.addFreshEntity(horse);
		// One egg is used up whatever the game mode.
		stack.shrink(1);
		return InteractionResult.CONSUME;
	}
}

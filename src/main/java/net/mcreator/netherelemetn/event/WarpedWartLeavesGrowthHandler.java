/*
 * Turns the air block directly under a warped wart block or nether wart block into this mod's wart
 * leaves. It does this whenever an entity places such a block, and on every server tick by
 * scanning a box around each player. Both paths end in tryGrowLeavesBelow, which checks the
 * support block's type and requires air beneath it.
 */
package net.mcreator.netherelemetn.event;

import net.mcreator.netherelemetn.init.NetherElemetnModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class WarpedWartLeavesGrowthHandler {
	@SubscribeEvent
	public void onServerTick(ServerTickEvent.Post event) {
		// Every level is scanned each tick, and each player adds a box of 49 × 41 × 49 = 98,441
		// positions.
		for (ServerLevel level : event.getServer().getAllLevels()) {
			for (ServerPlayer player : level.players()) {
				scanAroundPlayer(level, player.blockPosition());
			}
		}
	}

	@SubscribeEvent
	public void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		if (event.getLevel() instanceof ServerLevel level) {
			// The placed state is passed directly, so the new block needs no re-read.
			tryGrowLeavesBelow(level, event.getPos(), event.getPlacedBlock());
		}
	}

	private static void scanAroundPlayer(ServerLevel level, BlockPos center) {
		// One mutable position is reused for every cell of the box.
		BlockPos.MutableBlockPos supportPos = new BlockPos.MutableBlockPos();

		for (int x = -24; x <= 24; x++) {
			// The vertical range is lopsided, reaching 16 blocks below the player and 24 blocks
			// above.
			for (int y = -16; y <= 24; y++) {
				for (int z = -24; z <= 24; z++) {
					supportPos.set(center.getX() + x, center.getY() + y, center.getZ() + z);
					// Only positions the level reports as loaded are read.
					if (level.isLoaded(supportPos)) {
						tryGrowLeavesBelow(level, supportPos, level.getBlockState(supportPos));
					}
				}
			}
		}
	}

	private static void tryGrowLeavesBelow(ServerLevel level, BlockPos supportPos, BlockState supportState) {
		BlockPos targetPos = supportPos.below();
		// Growth needs air, so a block already under the wart stops it. The new leaves are not
		// wart, so growth never chains downward. Flag 3 updates neighbours and sends the change to
		// clients.
		if (supportState.is(Blocks.WARPED_WART_BLOCK) && level.getBlockState(targetPos).isAir()) {
			level.setBlock(targetPos, NetherElemetnModBlocks.TEMPLATE_WART_LEAVES.get().defaultBlockState(), 3);
		} else if (supportState.is(Blocks.NETHER_WART_BLOCK) && level.getBlockState(targetPos).isAir()) {
			level.setBlock(targetPos, NetherElemetnModBlocks.CRIMSON_WART_LEAVES.get().defaultBlockState(), 3);
		}
	}
}

/*
 * Ash layers that inherit snow layer stacking, from one to eight layers per block.
 */
package net.mcreator.netherelemetn.block;

import net.minecraft.world.level.block.SnowLayerBlock;

public class BasaltAshLayerBlock extends SnowLayerBlock {
	public BasaltAshLayerBlock(Properties properties) {
		super(properties);
	}
}

/*
 * A plain block with only the behaviour its properties give it.
 */
package net.mcreator.netherelemetn.block;

import net.minecraft.world.level.block.Block;

public class BasaltAshBlock extends Block {
	public BasaltAshBlock(Properties properties) {
		super(properties);
	}
}

/*
 * A plain block with only the behaviour its properties give it.
 */
package net.mcreator.netherelemetn.block;

import net.minecraft.world.level.block.Block;

public class SoulPlazmaBlock extends Block {
	public SoulPlazmaBlock(Properties properties) {
		super(properties);
	}
}

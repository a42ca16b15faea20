/*
 * A block built with no arguments, using default block properties.
 */
package net.mcreator.netherelemetn.block;

import net.minecraft.world.level.block.Block;

public class RBlock extends Block {
	public RBlock() {
		super(Properties.of());
	}
}

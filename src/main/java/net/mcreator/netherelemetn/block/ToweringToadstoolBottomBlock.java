package net.mcreator.netherelemetn.block;

/** The stalk of a towering toadstool, standing on solid ground. */
public class ToweringToadstoolBottomBlock extends NetherCrossPlantBlock {
	/**
	 * A cap above depends on this exact block being directly below it.
	 */
	public ToweringToadstoolBottomBlock(Properties properties) {
		super(properties);
	}
}

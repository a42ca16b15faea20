// Stand-in for Minecraft's net.minecraft.world.level.block.RotatedPillarBlock: a pillar block (its axis is not modelled).
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends Block {
    public RotatedPillarBlock(Properties properties) {
        super(properties);
    }
}

// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType: a block's sound group, told apart by name.
package net.minecraft.world.level.block;

/**
 * Holds only a name, unlike Minecraft's, which holds volume, pitch and sounds.
 */
public record SoundType(String name) {
    public static final SoundType EMPTY = new SoundType("empty");
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType SAND = new SoundType("sand");
    public static final SoundType BASALT = new SoundType("basalt");
    public static final SoundType NETHERRACK = new SoundType("netherrack");
    public static final SoundType BONE_BLOCK = new SoundType("bone_block");
    public static final SoundType SOUL_SAND = new SoundType("soul_sand");
    public static final SoundType SLIME_BLOCK = new SoundType("slime_block");
    public static final SoundType FUNGUS = new SoundType("fungus");
}

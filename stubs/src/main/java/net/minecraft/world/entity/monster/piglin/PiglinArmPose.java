// Stand-in for Minecraft's net.minecraft.world.entity.monster.piglin.PiglinArmPose: how a piglin holds its arms.
package net.minecraft.world.entity.monster.piglin;

public enum PiglinArmPose {
    /**
     * Minecraft has more poses.
     */
    DEFAULT
}

// Stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData: the projectiles only name its builder.
package net.minecraft.network.syncher;

public class SynchedEntityData {
    public static class Builder {
    }
}

// Stand-in for NeoForge's FMLEnvironment: the side the game was started on.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    /**
     * Mutable here and starts as DEDICATED_SERVER, while NeoForge's is final and set by the
     * loader.
     */
    public static Dist dist = Dist.DEDICATED_SERVER;

    private FMLEnvironment() {
    }
}

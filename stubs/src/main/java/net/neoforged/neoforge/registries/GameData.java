// Stand-in for NeoForge's GameData: fires RegisterEvent for each registry in load order.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.IEventBus;

public final class GameData {
    private GameData() {
    }

    public static void postRegisterEvents(IEventBus modBus) {
        for (Registry<?> registry : BuiltInRegistries.all()) {
            modBus.post(new RegisterEvent(registry));
        }
    }
}

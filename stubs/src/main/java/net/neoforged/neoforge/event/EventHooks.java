// Stand-in for NeoForge's EventHooks: whether a mob may change blocks, as the mobGriefing rule says.
package net.neoforged.neoforge.event;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public final class EventHooks {
    private EventHooks() {
    }

    public static boolean canEntityGrief(Level level, Entity entity) {
        // Reads the rule alone and gives false off a ServerLevel, while NeoForge also posts
        // EntityMobGriefingEvent, which can override it.
        return level instanceof ServerLevel server && server.getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING);
    }
}

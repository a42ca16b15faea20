/*
 * Starts and stops the Endless Night event for one level, keeping its state in
 * EndlessNightSavedData. A start optionally records and locks the daylight cycle, resets the
 * progress flags, builds the portal invasion, turns music on for everyone and messages the level's
 * players. An end restores the time settings, notifies EndlessNightTickHandler, clears the active
 * flag and turns the music off. Both calls return early when the saved state already matches, so a
 * repeated start or end does nothing.
 */
package net.mcreator.netherelemetn.worldevent;

import net.mcreator.netherelemetn.network.EndFogPayload;
import net.mcreator.netherelemetn.network.EndlessNightMusicPayload;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class EndlessNightManager {

    public static boolean isActive(ServerLevel level) {
        return EndlessNightSavedData.get(level).active;
    }

    public static void startEndlessNight(ServerLevel level) {
        startEndlessNight(level, level.getSharedSpawnPos());
    }

    public static void startEndlessNight(ServerLevel level, BlockPos triggerPos) {
        // The daylight cycle is locked by default only in the overworld, so a start in the End
        // leaves the time and the gamerule untouched.
        startEndlessNight(level, triggerPos, level.dimension() == Level.OVERWORLD);
    }

    public static void startEndlessNight(ServerLevel level, BlockPos triggerPos, boolean lockDaylightCycle) {
        EndlessNightSavedData data = EndlessNightSavedData.get(level);
        if (data.active) return; // already active

        // The lock choice is stored with the event so that endEndlessNight undoes exactly what
        // this start changed.
        data.lockDaylightCycle = lockDaylightCycle;
        if (lockDaylightCycle) {
            // The old gamerule value must be read before it is overwritten; read afterwards, the
            // restore at the end would always write false.
            data.previousDoDaylightCycle = level.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT);
            // Set doDaylightCycle to false and the time to midnight
            level.getGameRules().getRule(GameRules.RULE_DAYLIGHT).set(false, level.getServer());
            level.setDayTime(18000L);
        }

        // Progress flags are reset on each start so a new event does not inherit kills or a finale
        // from the previous one.
        data.active = true;
        data.pawnsSummoned = false;
        data.unbreakableKilled = false;
        data.devourerKilled = false;
        data.beastKilled = false;
        data.finaleTriggered = false;
        // Marks the data for saving; without it these changes may not be written out with the
        // level.
        data.setDirty();

        // Generating portals
        EndlessNightPortalGenerator.generateInvasion(level, triggerPos);

        // Music goes to every player on the server, while the chat messages below go only to
        // players in this level.
        EndlessNightManager.syncEndlessNightMusic(level, true);

        if (level.dimension() == Level.END) {
            level.players().forEach(p -> {
                PacketDistributor.sendToPlayer(p, new EndFogPayload(true));
                p.sendSystemMessage(Component.literal("<Malgosha> No night can fall upon the End... so I will drown its void in Nether fog.")
                        .withStyle(ChatFormatting.DARK_PURPLE));
            });
        } else {
            level.players().forEach(p ->
                p.sendSystemMessage(Component.literal("<Malgosha> The sky darkens... my horde pours through the Nether. The Endless Night has begun.")
                        .withStyle(ChatFormatting.DARK_PURPLE))
            );
        }
    }

    public static void endEndlessNight(ServerLevel level) {
        EndlessNightSavedData data = EndlessNightSavedData.get(level);
        if (!data.active) return;

        if (data.lockDaylightCycle) {
            // Restore the doDaylightCycle gamerule saved at the start and set the time back to daytime (dawn ~1000)
            level.getGameRules().getRule(GameRules.RULE_DAYLIGHT).set(data.previousDoDaylightCycle, level.getServer());
            level.setDayTime(1000L);
        }

        // Called while data.active is still true, before the flag is cleared below.
        EndlessNightTickHandler.onEndlessNightEnded(level);

        data.active = false;
        data.setDirty();

        // Like the start, the stop signal reaches every player on the server, not only those in
        // this level.
        EndlessNightManager.syncEndlessNightMusic(level, false);

        if (level.dimension() == Level.END) {
            level.players().forEach(p -> {
                PacketDistributor.sendToPlayer(p, new EndFogPayload(false));
                p.sendSystemMessage(Component.literal("The Nether fog has lifted from the End.")
                        .withStyle(ChatFormatting.GOLD));
            });
        } else {
            level.players().forEach(p ->
                p.sendSystemMessage(Component.literal("The Endless Night has ended. The sun will rise again.")
                        .withStyle(ChatFormatting.GOLD))
            );
        }
    }

    /**
     * Sends the Endless Night music state to every player on the server.
     */
    public static void syncEndlessNightMusic(ServerLevel level, boolean active) {
        level.getServer().getPlayerList().getPlayers().forEach(p ->
                PacketDistributor.sendToPlayer(p, new EndlessNightMusicPayload(active))
        );
    }
}

/*
 * Adds the operator command /estn endlessnight start|end, which starts or stops the event through
 * EndlessNightManager and reports back to the sender. Both branches act on the overworld whatever
 * dimension the sender is in.
 */
package net.mcreator.netherelemetn.worldevent;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class EndlessNightCommand {

    /**
     * Being an instance method, this only fires if an instance of this class is registered on the
     * event bus.
     */
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        register(event.getDispatcher());
    }

    private static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.literal("estn")
                        .requires(source -> source.hasPermission(2)) // Requires OP Level 2
                        .then(Commands.literal("endlessnight")
                                .then(Commands.literal("start")
                                        .executes(EndlessNightCommand::start)
                                )
                                .then(Commands.literal("end")
                                        .executes(EndlessNightCommand::end)
                                )
                        )
        );
    }

    private static int start(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        // Always the overworld. The sender's position becomes the invasion centre only when the
        // sender is an entity standing in the overworld; otherwise the manager falls back to the
        // world spawn.
        ServerLevel serverLevel = source.getServer().overworld();

        if (source.getEntity() != null && source.getEntity().level() == serverLevel) {
            EndlessNightManager.startEndlessNight(serverLevel, source.getEntity().blockPosition());
        } else {
            EndlessNightManager.startEndlessNight(serverLevel);
        }

        // Sent even if the event was already running, because the manager returns silently in that
        // case; true also broadcasts the message to other operators.
        context.getSource().sendSuccess(() -> Component.literal("Endless Night started."), true);
        return 1;
    }

    private static int end(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        // Reached through the sender's level but still the overworld, so running the end
        // subcommand from the End or Nether does not stop an event held in those dimensions.
        ServerLevel serverLevel = source.getLevel().getServer().overworld();
        EndlessNightManager.endEndlessNight(serverLevel);

        context.getSource().sendSuccess(() -> Component.literal("Endless Night ended."), true);
        return 1;
    }
}

package net.mcreator.netherelemetn;

import java.util.HashMap;

import net.mcreator.netherelemetn.event.EndFogHandler;
import net.mcreator.netherelemetn.event.EndlessNightMusicHandler;
import net.mcreator.netherelemetn.event.ShakeCameraHandler;
import net.mcreator.netherelemetn.event.StunnedEffectHandler;
import net.mcreator.netherelemetn.event.WarpedWartLeavesGrowthHandler;
import net.mcreator.netherelemetn.event.WitherSkeletonEquipmentHandler;
import net.mcreator.netherelemetn.event.SoulValleyParticleHandler;
import net.mcreator.netherelemetn.init.ModActivities;
import net.mcreator.netherelemetn.init.ModEffects;
import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.init.ModParticleTypes;
import net.mcreator.netherelemetn.init.ModSensorTypes;
import net.mcreator.netherelemetn.init.NetherElemetnModBlocks;
import net.mcreator.netherelemetn.init.NetherElemetnModItems;
import net.mcreator.netherelemetn.init.NetherElemetnModSounds;
import net.mcreator.netherelemetn.network.EndFogPayload;
import net.mcreator.netherelemetn.network.EndlessNightMusicPayload;
import net.mcreator.netherelemetn.network.ShakeCameraPayload;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.GameData;

/** Loads the mod's registries and handlers once per test run, as the mod's constructor joins them, and opens fresh worlds. */
public final class TestGame {
    private static boolean loaded;

    private TestGame() {
    }

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        IEventBus modBus = BusBuilder.builder().build();
        ModActivities.ACTIVITIES.register(modBus);
        ModParticleTypes.PARTICLE_TYPES.register(modBus);
        ModMemoryModuleTypes.MEMORY_MODULE_TYPES.register(modBus);
        ModSensorTypes.SENSOR_TYPES.register(modBus);
        ModEffects.MOB_EFFECTS.register(modBus);
        NetherElemetnModSounds.REGISTRY.register(modBus);
        NetherElemetnModBlocks.REGISTRY.register(modBus);
        NetherElemetnModItems.REGISTRY.register(modBus);
        StunnedEffectHandler.register();
        EndFogHandler.register();
        EndlessNightMusicHandler.register();
        ShakeCameraHandler.register();
        PayloadRegistrar registrar = new RegisterPayloadHandlersEvent().registrar("1");
        registrar.playToClient(EndFogPayload.TYPE, EndFogPayload.STREAM_CODEC, EndFogPayload::handle);
        registrar.playToClient(ShakeCameraPayload.TYPE, ShakeCameraPayload.STREAM_CODEC, ShakeCameraPayload::handle);
        registrar.playToClient(EndlessNightMusicPayload.TYPE, EndlessNightMusicPayload.STREAM_CODEC, EndlessNightMusicPayload::handle);
        NeoForge.EVENT_BUS.register(new SoulValleyParticleHandler());
        NeoForge.EVENT_BUS.register(new WarpedWartLeavesGrowthHandler());
        NeoForge.EVENT_BUS.register(new WitherSkeletonEquipmentHandler());
        GameData.postRegisterEvents(modBus);
    }

    public static MinecraftServer newServer() {
        load();
        return new MinecraftServer(new HashMap<>());
    }

    public static ServerPlayer addPlayer(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level, "Player");
        player.setPos(x, y, z);
        level.addFreshEntity(player);
        return player;
    }

    /** The player puts the stack in the main hand and uses it on a face of a block. */
    public static InteractionResult useOn(ServerPlayer player, ItemStack stack, BlockPos pos, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, face, pos, false)));
    }
}

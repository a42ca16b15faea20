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
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.init.ModParticleTypes;
import net.mcreator.netherelemetn.init.ModSensorTypes;
import net.mcreator.netherelemetn.init.NetherElemetnModBlocks;
import net.mcreator.netherelemetn.init.NetherElemetnModItems;
import net.mcreator.netherelemetn.init.NetherElemetnModSounds;
import net.mcreator.netherelemetn.mob.monster.AncientHoglin;
import net.mcreator.netherelemetn.mob.monster.Beast;
import net.mcreator.netherelemetn.mob.monster.Devourer;
import net.mcreator.netherelemetn.mob.monster.GreatHog;
import net.mcreator.netherelemetn.mob.monster.LanternSoul;
import net.mcreator.netherelemetn.mob.monster.LavaLauncher;
import net.mcreator.netherelemetn.mob.monster.Soul;
import net.mcreator.netherelemetn.mob.monster.SoulfulWitherSkeleton;
import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.mcreator.netherelemetn.mob.monster.WarBoar;
import net.mcreator.netherelemetn.mob.monster.WitherSkeletonHorse;
import net.mcreator.netherelemetn.mob.monster.Wraith;
import net.mcreator.netherelemetn.mob.piglin.BigFungusThrower;
import net.mcreator.netherelemetn.mob.piglin.BlazeRunt;
import net.mcreator.netherelemetn.mob.piglin.Clanger;
import net.mcreator.netherelemetn.mob.piglin.GeneralChungus;
import net.mcreator.netherelemetn.mob.piglin.MaceRunt;
import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.mcreator.netherelemetn.mob.piglin.PiglinBruiser;
import net.mcreator.netherelemetn.mob.piglin.PiglinEngineer;
import net.mcreator.netherelemetn.mob.piglin.PiglinFungusThrower;
import net.mcreator.netherelemetn.mob.piglin.Pigmadillo;
import net.mcreator.netherelemetn.mob.piglin.PortalGuard;
import net.mcreator.netherelemetn.mob.piglin.SporeMedic;
import net.mcreator.netherelemetn.mob.piglin.WarpedBomber;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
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
        ModEntityTypes.ENTITY_TYPES.register(modBus);
        modBus.addListener(TestGame::registerAttributes);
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
        modBus.post(new EntityAttributeCreationEvent());
    }

    /** As NetherElemetnMod.registerAttributes. */
    private static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntityTypes.BLAZE_RUNT.get(), BlazeRunt.createAttributes().build());
        event.put(ModEntityTypes.MACE_RUNT.get(), MaceRunt.createAttributes().build());
        event.put(ModEntityTypes.PIGLIN_BRUISER.get(), PiglinBruiser.createAttributes().build());
        event.put(ModEntityTypes.GENERAL_CHUNGUS.get(), GeneralChungus.createAttributes().build());
        event.put(ModEntityTypes.PIGLIN_ENGINEER.get(), PiglinEngineer.createAttributes().build());
        event.put(ModEntityTypes.PIGMADILLO.get(), Pigmadillo.createAttributes().build());
        event.put(ModEntityTypes.PORTAL_GUARD.get(), PortalGuard.createAttributes().build());
        event.put(ModEntityTypes.SPORE_MEDIC.get(), SporeMedic.createAttributes().build());
        event.put(ModEntityTypes.WARPED_BOMBER.get(), WarpedBomber.createAttributes().build());
        event.put(ModEntityTypes.BIG_FUNGUS_THROWER.get(), BigFungusThrower.createAttributes().build());
        event.put(ModEntityTypes.WAR_BOAR.get(), WarBoar.createAttributes().build());
        event.put(ModEntityTypes.LAVA_LAUNCHER.get(), LavaLauncher.createAttributes().build());
        event.put(ModEntityTypes.SUMMONED_MAGMA_CUBE.get(), Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 20).add(Attributes.ATTACK_DAMAGE, 6).add(Attributes.MOVEMENT_SPEED, 0.3).build());
        event.put(ModEntityTypes.ANCIENT_HOGLIN.get(), AncientHoglin.createAttributes().build());
        event.put(ModEntityTypes.UNBREAKABLE.get(), Unbreakable.createAttributes().build());
        event.put(ModEntityTypes.CLANGER.get(), Clanger.createAttributes().build());
        event.put(ModEntityTypes.MALGOSHA.get(), Malgosha.createAttributes().build());
        event.put(ModEntityTypes.PIGLIN_ON_GHAST_BALLOON.get(), Ghast.createAttributes().build());
        event.put(ModEntityTypes.PIGLIN_FUNGUS_THROWER.get(), PiglinFungusThrower.createAttributes().build());
        event.put(ModEntityTypes.DEVOURER.get(), Devourer.createAttributes().build());
        event.put(ModEntityTypes.BEAST.get(), Beast.createAttributes().build());
        event.put(ModEntityTypes.SOUL.get(), Soul.createAttributes().build());
        event.put(ModEntityTypes.LANTERN_SOUL.get(), LanternSoul.createAttributes().build());
        event.put(ModEntityTypes.SOULFUL_WITHER_SKELETON.get(), SoulfulWitherSkeleton.createAttributes().build());
        event.put(ModEntityTypes.WRAITH.get(), Wraith.createAttributes().build());
        event.put(ModEntityTypes.WITHER_SKELETON_HORSE.get(), WitherSkeletonHorse.createAttributes().build());
        event.put(ModEntityTypes.GREAT_HOG.get(), GreatHog.createAttributes().build());
    }

    public static MinecraftServer newServer() {
        load();
        return new MinecraftServer(new HashMap<>());
    }

    /** Lays a stone floor at height y, radius blocks out from (0, 0) each way. */
    public static void floor(ServerLevel level, int y, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 16);
            }
        }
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

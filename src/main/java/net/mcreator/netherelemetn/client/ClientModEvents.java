/*
 * Wires the client side of the mod into NeoForge's startup events: particle providers, entity
 * model layer geometry and entity renderers each go through their own registration event on the
 * mod bus, while one render hook goes onto the game-wide bus and three handler classes attach
 * themselves. The three private methods run only when their events are posted, so register is the
 * sole entry point a caller invokes, and it has to run before those events fire or the listeners
 * miss them. The layer and renderer methods work as a pair: a renderer that bakes a model layer
 * location can only find geometry for it if registerLayerDefinitions gave that location a
 * definition.
 */
package net.mcreator.netherelemetn.client;

import net.mcreator.netherelemetn.client.entitymodel.AncientHoglinModel;
import net.mcreator.netherelemetn.client.entitymodel.BeastModel;
import net.mcreator.netherelemetn.client.entitymodel.BigFungusThrowerModel;
import net.mcreator.netherelemetn.client.entitymodel.BlazeRuntModel;
import net.mcreator.netherelemetn.client.entitymodel.ClangerModel;
import net.mcreator.netherelemetn.client.entitymodel.DevourerModel;
import net.mcreator.netherelemetn.client.entitymodel.ExplosiveFungusModel;
import net.mcreator.netherelemetn.client.entitymodel.FungaProjectileModel;
import net.mcreator.netherelemetn.client.entitymodel.GreatHogModel;
import net.mcreator.netherelemetn.client.entitymodel.LanternSoulModel;
import net.mcreator.netherelemetn.client.entitymodel.LavaLauncherModel;
import net.mcreator.netherelemetn.client.entitymodel.MaceRuntModel;
import net.mcreator.netherelemetn.client.entitymodel.MagmaCubeProjectileModel;
import net.mcreator.netherelemetn.client.entitymodel.MalgoshaModel;
import net.mcreator.netherelemetn.client.entitymodel.PiglinBombModel;
import net.mcreator.netherelemetn.client.entitymodel.PiglinBruiserModel;
import net.mcreator.netherelemetn.client.entitymodel.PiglinEngineerModel;
import net.mcreator.netherelemetn.client.entitymodel.PiglinFungusThrowerModel;
import net.mcreator.netherelemetn.client.entitymodel.PiglinOnGhastBalloonModel;
import net.mcreator.netherelemetn.client.entitymodel.PigmadilloModel;
import net.mcreator.netherelemetn.client.entitymodel.PortalGuardModel;
import net.mcreator.netherelemetn.client.entitymodel.PortalGuardWreckingBallModel;
import net.mcreator.netherelemetn.client.entitymodel.SoulModel;
import net.mcreator.netherelemetn.client.entitymodel.SoulfulWitherSkeletonModel;
import net.mcreator.netherelemetn.client.entitymodel.SporeMedicModel;
import net.mcreator.netherelemetn.client.entitymodel.ThrownBlazeRodModel;
import net.mcreator.netherelemetn.client.entitymodel.UnbreakableModel;
import net.mcreator.netherelemetn.client.entitymodel.WarBoarModel;
import net.mcreator.netherelemetn.client.entitymodel.WarpedBomberModel;
import net.mcreator.netherelemetn.client.entitymodel.WraithModel;
import net.mcreator.netherelemetn.client.renderer.entity.AncientHoglinRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.BeastRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.BigFungusThrowerRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.BlazeRuntRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.ClangerRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.DevourerRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.DevourerSporeProjectileRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.ExplosiveFungusRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.FungaProjectileRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.GeneralChungusRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.GreatHogRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.LanternSoulRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.LavaLauncherRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.MaceRuntRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.MagmaCubeProjectileRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.MalgoshaRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.PiglinBombRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.PiglinBruiserRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.PiglinEngineerRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.PiglinFungusThrowerRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.PiglinOnGhastBalloonRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.PigmadilloRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.PortalGuardRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.PortalGuardWreckingBallRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.SoulRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.SoulfulWitherSkeletonRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.SporeMedicRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.ThrownBlazeRodRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.UnbreakableRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.WarBoarRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.WarpedBomberRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.WitherSkeletonHorseRenderer;
import net.mcreator.netherelemetn.client.renderer.entity.WraithRenderer;
import net.mcreator.netherelemetn.client.renderer.layer.SoulfulOverlayRenderHandler;
import net.mcreator.netherelemetn.event.EndFogHandler;
import net.mcreator.netherelemetn.event.EndlessNightMusicHandler;
import net.mcreator.netherelemetn.event.ShakeCameraHandler;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.init.ModParticleTypes;
import net.mcreator.netherelemetn.particle.DustParticle;
import net.mcreator.netherelemetn.particle.SparkParticle;
import net.mcreator.netherelemetn.particle.SporeCloudParticle;
import net.minecraft.client.renderer.entity.MagmaCubeRenderer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Holds no state; each of its four methods is static, and the class only groups the client
 * registration listeners.
 */
public class ClientModEvents {

    /**
     * Expects the mod's own event bus, since the three registration events below are posted on
     * that bus and not on NeoForge.EVENT_BUS.
     */
    public static void register(IEventBus modEventBus) {
        // addListener infers the event type from the parameter of the method reference, so each of
        // these three calls subscribes to a different event, and the order of the calls does not
        // set the order in which the handlers run.
        modEventBus.addListener(ClientModEvents::registerParticleFactories);

        modEventBus.addListener(ClientModEvents::registerLayerDefinitions);

        modEventBus.addListener(ClientModEvents::registerRenderers);

        // Unlike the three listeners above, this one goes onto NeoForge.EVENT_BUS, the bus for
        // in-game events; its event type is again taken from the parameter of onRenderLivingPre.
        NeoForge.EVENT_BUS.addListener(
                SoulfulOverlayRenderHandler::onRenderLivingPre
        );

        // These three calls take no bus argument, so the bus each handler listens on is chosen
        // inside that handler, not passed from here.
        EndFogHandler.register();
        EndlessNightMusicHandler.register();
        ShakeCameraHandler.register();
    }

    /**
     * Maps each custom particle type to a provider factory; registerSpriteSet gives the factory
     * the sprite set loaded for that type, so each type listed here needs its textures declared in
     * its particle definition resource, and a type left out of this method has no client factory
     * to create its particles.
     */
    private static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        // get() is called inside the handler rather than when the class loads, so the registry
        // entry is resolved only once the event is posted, after the particle types have been
        // registered.
        event.registerSpriteSet(ModParticleTypes.SPARK.get(),
                SparkParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.DUST.get(),
                DustParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.SPORE_CLOUD.get(),
                SporeCloudParticle.Provider::new);
    }

    /**
     * Pairs each model layer location with a method that builds its LayerDefinition; a renderer
     * that bakes a location not registered here cannot find geometry for it.
     */
    private static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Mobs that can wear armour register three locations in a row: the body plus an inner and
        // an outer armour layer.
        event.registerLayerDefinition(ModModelLayers.BLAZE_RUNT, BlazeRuntModel::createBodyLayer);
        // The inner and outer armour locations of every armoured mob point at the same two
        // ModModelLayers factories, which take no argument, so nothing about the specific mob
        // reaches them and all these mobs receive armour geometry from the same code.
        event.registerLayerDefinition(ModModelLayers.BLAZE_RUNT_INNER_ARMOUR, ModModelLayers::createInnerArmourLayer);
        event.registerLayerDefinition(ModModelLayers.BLAZE_RUNT_OUTER_ARMOUR, ModModelLayers::createOuterArmourLayer);

        // Body-only entries like this one register a single location with no armour layers;
        // projectiles and several mobs below follow this pattern.
        event.registerLayerDefinition(ModModelLayers.THROWN_BLAZE_ROD, ThrownBlazeRodModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.MACE_RUNT, MaceRuntModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.MACE_RUNT_INNER_ARMOUR, ModModelLayers::createInnerArmourLayer);
        event.registerLayerDefinition(ModModelLayers.MACE_RUNT_OUTER_ARMOUR, ModModelLayers::createOuterArmourLayer);

        event.registerLayerDefinition(ModModelLayers.PIGLIN_BRUISER, PiglinBruiserModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.PIGLIN_BRUISER_INNER_ARMOUR, ModModelLayers::createInnerArmourLayer);
        event.registerLayerDefinition(ModModelLayers.PIGLIN_BRUISER_OUTER_ARMOUR, ModModelLayers::createOuterArmourLayer);

        event.registerLayerDefinition(ModModelLayers.PIGLIN_ENGINEER, PiglinEngineerModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.PIGLIN_ENGINEER_INNER_ARMOUR, ModModelLayers::createInnerArmourLayer);
        event.registerLayerDefinition(ModModelLayers.PIGLIN_ENGINEER_OUTER_ARMOUR, ModModelLayers::createOuterArmourLayer);

        event.registerLayerDefinition(ModModelLayers.PIGLIN_BOMB, PiglinBombModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.PIGMADILLO, PigmadilloModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.PIGMADILLO_INNER_ARMOUR, ModModelLayers::createInnerArmourLayer);
        event.registerLayerDefinition(ModModelLayers.PIGMADILLO_OUTER_ARMOUR, ModModelLayers::createOuterArmourLayer);

        event.registerLayerDefinition(ModModelLayers.PORTAL_GUARD, PortalGuardModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.PORTAL_GUARD_INNER_ARMOUR, ModModelLayers::createInnerArmourLayer);
        event.registerLayerDefinition(ModModelLayers.PORTAL_GUARD_OUTER_ARMOUR, ModModelLayers::createOuterArmourLayer);

        // The wrecking ball has a layer location separate from the portal guard's three, so its
        // geometry comes from its own model class rather than the guard's.
        event.registerLayerDefinition(ModModelLayers.PORTAL_GUARD_WRECKING_BALL, PortalGuardWreckingBallModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.SPORE_MEDIC, SporeMedicModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.SPORE_MEDIC_INNER_ARMOUR, ModModelLayers::createInnerArmourLayer);
        event.registerLayerDefinition(ModModelLayers.SPORE_MEDIC_OUTER_ARMOUR, ModModelLayers::createOuterArmourLayer);

        event.registerLayerDefinition(ModModelLayers.WARPED_BOMBER, WarpedBomberModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.WARPED_BOMBER_INNER_ARMOUR, ModModelLayers::createInnerArmourLayer);
        event.registerLayerDefinition(ModModelLayers.WARPED_BOMBER_OUTER_ARMOUR, ModModelLayers::createOuterArmourLayer);

        event.registerLayerDefinition(ModModelLayers.BIG_FUNGUS_THROWER, BigFungusThrowerModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.BIG_FUNGUS_THROWER_INNER_ARMOUR, ModModelLayers::createInnerArmourLayer);
        event.registerLayerDefinition(ModModelLayers.BIG_FUNGUS_THROWER_OUTER_ARMOUR, ModModelLayers::createOuterArmourLayer);

        event.registerLayerDefinition(ModModelLayers.EXPLOSIVE_FUNGUS, ExplosiveFungusModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.WAR_BOAR, WarBoarModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.LAVA_LAUNCHER, LavaLauncherModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.LAVA_LAUNCHER_INNER_ARMOUR, ModModelLayers::createInnerArmourLayer);
        event.registerLayerDefinition(ModModelLayers.LAVA_LAUNCHER_OUTER_ARMOUR, ModModelLayers::createOuterArmourLayer);

        // The magma cube projectile has its own layer, while the summoned magma cube in
        // registerRenderers uses the vanilla renderer and gets nothing from this method.
        event.registerLayerDefinition(ModModelLayers.MAGMA_CUBE_PROJECTILE, MagmaCubeProjectileModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.ANCIENT_HOGLIN, AncientHoglinModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.UNBREAKABLE, UnbreakableModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.CLANGER, ClangerModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.MALGOSHA, MalgoshaModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.PIGLIN_ON_GHAST_BALLOON, PiglinOnGhastBalloonModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.PIGLIN_FUNGUS_THROWER, PiglinFungusThrowerModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.FUNGA_PROJECTILE, FungaProjectileModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.DEVOURER, DevourerModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.BEAST, BeastModel::createBodyLayer);

        // Soul and lantern soul are kept next to each other but each has its own location and its
        // own model class supplying the geometry.
        event.registerLayerDefinition(ModModelLayers.SOUL, SoulModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.LANTERN_SOUL, LanternSoulModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.SOULFUL_WITHER_SKELETON, SoulfulWitherSkeletonModel::createBodyLayer);

        event.registerLayerDefinition(ModModelLayers.WRAITH, WraithModel::createBodyLayer);

        // Any new location added to ModModelLayers needs a matching line in this method before a
        // renderer can bake it.
        event.registerLayerDefinition(ModModelLayers.GREAT_HOG, GreatHogModel::createBodyLayer);
    }

    /**
     * Binds each entity type to a renderer factory; each Renderer::new is used as a factory that
     * receives the renderer context when the client builds its renderers, and through that context
     * a renderer can bake the layers registered above.
     */
    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // As with the particle types, get() runs inside the event, so each entity type is resolved
        // only after it has been registered.
        event.registerEntityRenderer(ModEntityTypes.BLAZE_RUNT.get(), BlazeRuntRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.THROWN_BLAZE_ROD.get(), ThrownBlazeRodRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.MACE_RUNT.get(), MaceRuntRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.PIGLIN_BRUISER.get(), PiglinBruiserRenderer::new);

        // No layer location named after GENERAL_CHUNGUS is registered in registerLayerDefinitions,
        // unlike most of the types around it.
        event.registerEntityRenderer(ModEntityTypes.GENERAL_CHUNGUS.get(), GeneralChungusRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.PIGLIN_ENGINEER.get(), PiglinEngineerRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.PIGLIN_BOMB.get(), PiglinBombRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.PIGMADILLO.get(), PigmadilloRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.PORTAL_GUARD.get(), PortalGuardRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.PORTAL_GUARD_WRECKING_BALL.get(), PortalGuardWreckingBallRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.SPORE_MEDIC.get(), SporeMedicRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.WARPED_BOMBER.get(), WarpedBomberRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.BIG_FUNGUS_THROWER.get(), BigFungusThrowerRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.EXPLOSIVE_FUNGUS.get(), ExplosiveFungusRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.WAR_BOAR.get(), WarBoarRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.LAVA_LAUNCHER.get(), LavaLauncherRenderer::new);

        // The projectile uses the mod's own renderer and the MAGMA_CUBE_PROJECTILE layer
        // registered above.
        event.registerEntityRenderer(ModEntityTypes.MAGMA_CUBE_PROJECTILE.get(), MagmaCubeProjectileRenderer::new);
        // Reuses the vanilla MagmaCubeRenderer; the generic bounds of registerEntityRenderer
        // require the entity class of SUMMONED_MAGMA_CUBE to be MagmaCube or a subclass of it, so
        // a change to that entity class can stop this line from compiling.
        event.registerEntityRenderer(ModEntityTypes.SUMMONED_MAGMA_CUBE.get(), MagmaCubeRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.ANCIENT_HOGLIN.get(), AncientHoglinRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.UNBREAKABLE.get(), UnbreakableRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.CLANGER.get(), ClangerRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.MALGOSHA.get(), MalgoshaRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.PIGLIN_ON_GHAST_BALLOON.get(), PiglinOnGhastBalloonRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.PIGLIN_FUNGUS_THROWER.get(), PiglinFungusThrowerRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.FUNGA_PROJECTILE.get(), FungaProjectileRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.DEVOURER.get(), DevourerRenderer::new);
        // The spore projectile sits with the Devourer but has a renderer of its own, and no layer
        // location named after it is registered above.
        event.registerEntityRenderer(ModEntityTypes.DEVOURER_SPORE_PROJECTILE.get(), DevourerSporeProjectileRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.BEAST.get(), BeastRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.SOUL.get(), SoulRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.LANTERN_SOUL.get(), LanternSoulRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.SOULFUL_WITHER_SKELETON.get(), SoulfulWitherSkeletonRenderer::new);
        // WITHER_SKELETON_HORSE comes from the mod's own ModEntityTypes and is bound to a renderer
        // class from this mod rather than to a vanilla horse renderer.
        event.registerEntityRenderer(ModEntityTypes.WITHER_SKELETON_HORSE.get(), WitherSkeletonHorseRenderer::new);

        event.registerEntityRenderer(ModEntityTypes.WRAITH.get(), WraithRenderer::new);

        // Each entity type the client has to draw needs an entry in this method; a type left out
        // has no renderer registered for it.
        event.registerEntityRenderer(ModEntityTypes.GREAT_HOG.get(), GreatHogRenderer::new);
    }

}

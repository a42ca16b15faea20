/*
 * Draws the mod's entities and particles through the client registries held by ExampleGame, then
 * checks textures, animations and overlays. The buffers field returns, for any render type, a
 * consumer that ignores the vertex data and only adds one to that type's entry in vertices. A test
 * can therefore tell which render types a renderer used and how many vertices each got. The level
 * and renderer context are static and built once before all tests, while vertices belongs to each
 * instance and render clears it before every draw.
 */
package net.mcreator.netherelemetn.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.client.entitymodel.BeastModel;
import net.mcreator.netherelemetn.client.entitymodel.ClangerModel;
import net.mcreator.netherelemetn.client.entitymodel.DevourerModel;
import net.mcreator.netherelemetn.init.ModEffects;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModModelLayers;
import net.mcreator.netherelemetn.init.ModParticleTypes;
import net.mcreator.netherelemetn.mob.monster.Beast;
import net.mcreator.netherelemetn.mob.monster.Devourer;
import net.mcreator.netherelemetn.mob.piglin.Clanger;
import net.mcreator.netherelemetn.particle.DustParticle;
import net.mcreator.netherelemetn.particle.SparkParticle;
import net.mcreator.netherelemetn.particle.SporeCloudParticle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.mcreator.netherelemetn.mob.monster.PiglinOnGhastBalloon;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.fml.loading.ExampleGame;

class ClientRenderingTest {
    /**
     * Maps each entity type to the provider that builds its renderer.
     */
    private static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = ExampleGame.RENDERERS;
    private static EntityRendererProvider.Context context;
    private static ServerLevel level;
    private final Map<RenderType, Integer> vertices = new HashMap<>();
    /**
     * merge with Integer::sum starts a render type at 1 and adds 1 for each further vertex.
     */
    private final MultiBufferSource buffers = type -> (x, y, z, color, u, v, overlay, light, nx, ny, nz) -> vertices.merge(type, 1, Integer::sum);

    @BeforeAll
    static void setUp() {
        level = TestGame.newServer().overworld();
        // The context holds the baked model layers and the item-in-hand renderer that each
        // provider's create needs.
        context = new EntityRendererProvider.Context(new EntityModelSet(ExampleGame.LAYERS), new ItemInHandRenderer());
    }

    /** Renders the entity with its type's renderer, counting vertices by render type; returns its texture. */
    @SuppressWarnings("unchecked")
    private <T extends Entity> ResourceLocation render(T entity) {
        // The cast treats the map's wildcard provider as one for T, which matches the type the
        // entry is looked up by.
        EntityRenderer<T> renderer = ((EntityRendererProvider<T>) RENDERERS.get(entity.getType())).create(context);
        vertices.clear();
        renderer.render(entity, 0.0F, 0.0F, new PoseStack(), buffers, 15728880);
        return renderer.getTextureLocation(entity);
    }

    @Test
    void everyEntityTypeIsDrawnWithItsTexture() {
        // The renderer count must equal the number of registered entity types, so every type has
        // exactly one renderer.
        assertEquals(ModEntityTypes.ENTITY_TYPES.getEntries().size(), RENDERERS.size());
        for (EntityType<?> type : RENDERERS.keySet()) {
            ResourceLocation texture = render(type.create(level));
            // Only textures in the mod's own namespace are looked up as classpath resources; the
            // texture id is the failure message.
            if (texture.getNamespace().equals("nether_elemetn")) {
                assertNotNull(getClass().getResource("/assets/nether_elemetn/" + texture.getPath()), texture.toString());
            }
            // the spore projectile's renderer has no model: only its trail of particles shows
            assertEquals(type != ModEntityTypes.DEVOURER_SPORE_PROJECTILE.get(), vertices.containsKey(RenderType.entityCutoutNoCull(texture)), type.toString());
        }
    }

    @Test
    void attackEventsAnimateTheBosses() {
        // Each boss model is baked from its layer and paired with the bone its attack swings.
        assertAttackMoves(ModEntityTypes.BEAST.get().create(level), new BeastModel<>(context.bakeLayer(ModModelLayers.BEAST)), "r_arm");
        assertAttackMoves(ModEntityTypes.CLANGER.get().create(level), new ClangerModel<>(context.bakeLayer(ModModelLayers.CLANGER)), "Arm");
        assertAttackMoves(ModEntityTypes.DEVOURER.get().create(level), new DevourerModel<>(context.bakeLayer(ModModelLayers.DEVOURER)), "right_arm");
    }

    /**
     * Poses the model, records the bone's x rotation, applies entity event 4 and poses the model
     * again. The rotation must change, so the event alone started an attack animation.
     */
    private static <T extends Entity> void assertAttackMoves(T entity, HierarchicalModel<T> model, String bone) {
        ModelPart part = model.getAnyDescendantWithName(bone).orElseThrow();
        // Both calls use the same age, tickCount + 7, so only the event can change the pose.
        model.setupAnim(entity, 0.0F, 0.0F, entity.tickCount + 7, 0.0F, 0.0F);
        float rest = part.xRot;
        entity.handleEntityEvent((byte) 4);
        model.setupAnim(entity, 0.0F, 0.0F, entity.tickCount + 7, 0.0F, 0.0F);
        assertNotEquals(rest, part.xRot, bone);
    }

    @Test
    void clangerAndDevourerWalkWhileMovingAndIdleStandingOnTheClient() {
        // A client level, so the entities tick on the client side, where the animation states are
        // checked.
        ClientLevel client = new ClientLevel(Level.OVERWORLD, Biomes.THE_END, Difficulty.NORMAL);
        Clanger clanger = ModEntityTypes.CLANGER.get().create(client);
        // The clanger gets a sideways speed of 0.2 before its one tick and must walk. The devourer
        // keeps zero speed and must idle.
        clanger.setDeltaMovement(0.2, 0, 0);
        clanger.tick();
        assertTrue(clanger.walkAnimationState.isStarted() && !clanger.idleAnimationState.isStarted());
        Devourer devourer = ModEntityTypes.DEVOURER.get().create(client);
        devourer.tick();
        assertTrue(devourer.idleAnimationState.isStarted() && !devourer.walkAnimationState.isStarted());
    }

    @Test
    void soulfulOverlayDrawsTheModelOnceMore() {
        Beast beast = ModEntityTypes.BEAST.get().create(level);
        // The overlay is the translucent emissive render type of the soulful texture.
        RenderType overlay = RenderType.entityTranslucentEmissive(ResourceLocation.fromNamespaceAndPath("nether_elemetn", "textures/entities/soulful.png"));
        ResourceLocation texture = render(beast);
        // Without the effect, no vertex is drawn with the overlay.
        assertNull(vertices.get(overlay));
        beast.addEffect(new MobEffectInstance(ModEffects.SOULFUL, 200));
        render(beast);
        // With SOULFUL, the overlay gets exactly as many vertices as the base cutout pass, so the
        // whole model is drawn a second time.
        assertEquals(vertices.get(RenderType.entityCutoutNoCull(texture)), vertices.get(overlay));
        assertTrue(vertices.get(overlay) > 0);
    }

    @Test
    void piglinOnGhastBalloonLightsUpWhileItCharges() {
        // Uses its own server with a floor and a player, so the balloon can act and start
        // charging.
        ServerLevel world = TestGame.newServer().overworld();
        TestGame.floor(world, 63, 16);
        TestGame.addPlayer(world, 0.5, 64, 0.5);
        PiglinOnGhastBalloon balloon = TestGame.spawn(world, ModEntityTypes.PIGLIN_ON_GHAST_BALLOON.get(), 12.5, 0.5);
        assertEquals("textures/entities/piglin_on_baloon_off.png", render(balloon).getPath());
        // Ticks for at most 20 ticks until isCharging is true, then the texture must switch from
        // off to on.
        TestGame.tickUntil(world, 20, balloon::isCharging);
        assertEquals("textures/entities/piglin_on_baloon_on.png", render(balloon).getPath());
    }

    @Test
    @SuppressWarnings("unchecked")
    void eachModParticleIsMadeByTheProviderRegisteredForIt() {
        ClientLevel client = new ClientLevel(Level.OVERWORLD, Biomes.PLAINS, Difficulty.NORMAL);
        // The particle class expected from each of the three mod particle types.
        Map<SimpleParticleType, Class<?>> made = Map.of(ModParticleTypes.SPARK.get(), SparkParticle.class, ModParticleTypes.DUST.get(), DustParticle.class, ModParticleTypes.SPORE_CLOUD.get(), SporeCloudParticle.class);
        made.forEach((type, particle) -> {
            // The provider registered for the type makes a particle at (0,64,0) with zero speed.
            Particle created = ((ParticleProvider<SimpleParticleType>) ExampleGame.PARTICLES.get(type)).createParticle(type, client, 0, 64, 0, 0, 0, 0);
            assertEquals(particle, created.getClass());
            // Spark must draw on the opaque sheet, while dust and spore cloud draw on the
            // translucent one.
            assertEquals(type == ModParticleTypes.SPARK.get() ? ParticleRenderType.PARTICLE_SHEET_OPAQUE : ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT, created.getRenderType());
        });
    }
}

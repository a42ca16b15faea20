// Stand-in for the host program: NeoForge's mod loader and a single-player game, cut to a short example run from standard input.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.RecordComponent;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.blaze3d.shaders.FogShape;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.GameData;

/**
 * Loader and game run in one process with no separate client, so after each server tick the
 * client-side events are posted by hand, with fixed camera, fog and colour values.
 */
public final class ExampleGame {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    public static final Map<ModelLayerLocation, LayerDefinition> LAYERS = LayerDefinitions.createRoots();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();
    public static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLES = new HashMap<>();

    private ExampleGame() {
    }

    /** As NeoForge loads a mod: reads mods.toml, constructs its @Mod class with a mod bus, registers the @EventBusSubscriber classes, fires the mod-bus events in order. */
    public static IEventBus loadMod() throws Exception {
        ClassLoader loader = ExampleGame.class.getClassLoader();
        URI toml = loader.getResource(MODS_TOML).toURI();
        // Only the first modId line is read, so only one mod is loaded; NeoForge loads every
        // [[mods]] entry in the file.
        Matcher modId = Pattern.compile("(?m)^modId=\"([^\"]+)\"").matcher(Files.readString(Path.of(toml)));
        modId.find();
        IEventBus modBus = BusBuilder.builder().build();
        List<Class<?>> subscribers = new ArrayList<>();
        Class<?> modClass = null;
        Path root = Path.of(toml).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, loader);
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1))) {
                    modClass = type;
                }
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
                    subscribers.add(type);
                }
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod class for " + modId.group(1));
        }
        // This looks only for a public constructor that takes exactly one IEventBus; NeoForge also
        // accepts constructors that take a ModContainer or a Dist as well.
        modClass.getConstructor(IEventBus.class).newInstance(modBus);
        for (Class<?> type : subscribers) {
            (type.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        GameData.postRegisterEvents(modBus);
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modBus.post(new RegisterParticleProvidersEvent(PARTICLES));
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
            modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
        }
        return modBus;
    }

    /** A single-player game: the mod loaded on the client side, then played from standard input. */
    public static void main(String[] args) throws Exception {
        FMLEnvironment.dist = Dist.CLIENT;
        loadMod();
        play(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
    }

    /** Plays with the loaded mod: a fresh server with one operator, then one command a line; prints what comes back, and how the player's health and effects changed. */
    public static void play(BufferedReader in, PrintStream out) throws Exception {
        MinecraftServer server = new MinecraftServer(new HashMap<>());
        for (ServerLevel level : server.getAllLevels()) {
            for (int x = -128; x <= 128; x++) {
                for (int z = -128; z <= 128; z++) {
                    level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 2);
                }
            }
        }
        ServerPlayer player = new ServerPlayer(server.overworld(), "Dev");
        player.setPos(0.5, 64, 0.5);
        server.overworld().addFreshEntity(player);
        CommandSourceStack source = new CommandSourceStack(server, server.overworld(), player, 4);
        Minecraft.getInstance().level = new ClientLevel(Level.OVERWORLD, Biomes.PLAINS, server.getDifficulty());
        Minecraft.getInstance().player = new LocalPlayer(Minecraft.getInstance().level);
        out.println("Nether Elemetn loaded; Dev (operator) stands at 0 64 0 in the overworld. Commands: estn endlessnight start|end, summon <id> [x y z], tick <n>");
        int packets = 0;
        int payloads = 0;
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
            int feedback = source.feedback.size();
            float health = player.getHealth();
            List<String> effects = effects(player);
            if (words[0].equals("tick") && words.length == 2) {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    server.tickServer();
                    NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
                    NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(player.getYRot(), player.getXRot(), 0.0F));
                    NeoForge.EVENT_BUS.post(new ViewportEvent.RenderFog(0.0F, 192.0F, FogShape.CYLINDER));
                    NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(0.5F, 0.7F, 1.0F));
                }
                out.println("Ran " + words[1] + " ticks");
            } else if (words[0].equals("summon") && (words.length == 2 || words.length == 5)) {
                summon(server.overworld(), player, words, out);
            } else if (!words[0].isEmpty()) {
                server.getCommands().performPrefixedCommand(source, line.trim());
            }
            source.feedback.subList(feedback, source.feedback.size()).forEach(message -> out.println("> " + message.getString()));
            for (; packets < player.connection.sent.size(); packets++) {
                out.println("[received] " + describe(player.connection.sent.get(packets)));
            }
            for (; payloads < player.receivedPayloads.size(); payloads++) {
                out.println("[client handled] " + describe(player.receivedPayloads.get(payloads)));
            }
            List<String> changes = new ArrayList<>();
            if (player.getHealth() != health) {
                changes.add("health " + health + " -> " + player.getHealth());
            }
            List<String> now = effects(player);
            List<String> gained = now.stream().filter(effect -> !effects.contains(effect)).toList();
            List<String> lost = effects.stream().filter(effect -> !now.contains(effect)).toList();
            if (!gained.isEmpty()) {
                changes.add("effects: " + String.join(", ", gained));
            }
            if (!lost.isEmpty()) {
                changes.add("effects lost: " + String.join(", ", lost));
            }
            if (!changes.isEmpty()) {
                out.println("[player] " + String.join("; ", changes));
            }
        }
    }

    private static void summon(ServerLevel level, ServerPlayer player, String[] words, PrintStream out) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(words[1]));
        if (type == null) {
            out.println("> Unknown entity: " + words[1]);
            return;
        }
        Entity entity = type.create(level);
        entity.setPos(words.length == 5 ? Double.parseDouble(words[2]) : player.getX() + 3, words.length == 5 ? Double.parseDouble(words[3]) : player.getY(), words.length == 5 ? Double.parseDouble(words[4]) : player.getZ());
        if (entity instanceof Mob mob) {
            mob.finalizeSpawn(level, level.getCurrentDifficultyAt(entity.blockPosition()), MobSpawnType.COMMAND, null);
        }
        level.addFreshEntity(entity);
        out.println("> Summoned " + words[1] + " at " + entity.blockPosition());
    }

    private static List<String> effects(ServerPlayer player) {
        return player.getActiveEffects().stream().map(effect -> effect.getEffect().getKey().location().toString()).toList();
    }

    private static String describe(Object message) throws ReflectiveOperationException {
        StringBuilder text = new StringBuilder(message.getClass().getSimpleName());
        for (RecordComponent component : message.getClass().isRecord() ? message.getClass().getRecordComponents() : new RecordComponent[0]) {
            Object value = component.getAccessor().invoke(message);
            text.append(' ').append(component.getName()).append('=').append(value instanceof Component c ? "\"" + c.getString() + "\"" : value instanceof BossEvent bar ? "\"" + bar.getName().getString() + "\"" : value);
        }
        return text.toString();
    }
}

// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: the overworld, nether and end over one world folder, ticked with NeoForge's server tick events; holds the game rules and commands.
package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private Difficulty difficulty = Difficulty.NORMAL;
    private int tickCount;
    private final GameRules gameRules = new GameRules();
    private final Commands commands;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private static final ExecutorService SERVER_THREAD = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
        thread.setDaemon(true);
        return thread;
    });

    /** Opens the world kept in {@code worldFolder} (one map of data files per dimension); an empty map is a new world. */
    public MinecraftServer(Map<ResourceKey<Level>, Map<String, CompoundTag>> worldFolder) {
        addLevel(worldFolder, Level.OVERWORLD, Biomes.PLAINS);
        addLevel(worldFolder, Level.NETHER, Biomes.NETHER_WASTES);
        addLevel(worldFolder, Level.END, Biomes.THE_END);
        commands = new Commands();
    }

    private void addLevel(Map<ResourceKey<Level>, Map<String, CompoundTag>> worldFolder, ResourceKey<Level> dimension, ResourceKey<net.minecraft.world.level.biome.Biome> biome) {
        levels.put(dimension, new ServerLevel(this, dimension, biome, worldFolder.computeIfAbsent(dimension, key -> new HashMap<>())));
    }

    public Iterable<ServerLevel> getAllLevels() {
        return levels.values();
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty, boolean forced) {
        // Always applied here; Minecraft skips a locked difficulty unless forced.
        this.difficulty = difficulty;
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    public Commands getCommands() {
        return commands;
    }

    /** Queues a task for the server thread; it runs at the start of the next tick. */
    public void execute(Runnable task) {
        // Queued even from the server thread; Minecraft runs the task at once there.
        tasks.add(task);
    }

    /** One server tick on the server thread: queued tasks, Pre, each level, Post. */
    public void tickServer() {
        runOnServerThread(() -> {
            tickCount++;
            for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
                task.run();
            }
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
            levels.values().forEach(ServerLevel::tick);
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
        });
    }

    /** Runs an action on the server's thread (in SidedThreadGroups.SERVER) and waits for it. */
    public void runOnServerThread(Runnable action) {
        try {
            SERVER_THREAD.submit(action).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error error) {
                throw error;
            }
            throw e.getCause() instanceof RuntimeException runtime ? runtime : new IllegalStateException(e.getCause());
        }
    }

    /** Writes every level's changed saved data to the world folder. */
    public void saveAllChunks() {
        levels.values().forEach(level -> level.getDataStorage().save());
    }
}

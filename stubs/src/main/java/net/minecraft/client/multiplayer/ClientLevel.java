// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel: the level the client shows.
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class ClientLevel extends Level {
    private final Difficulty difficulty;

    public ClientLevel(ResourceKey<Level> dimension, ResourceKey<Biome> defaultBiome, Difficulty difficulty) {
        super(dimension, defaultBiome, true);
        this.difficulty = difficulty;
    }

    /**
     * Difficulty is fixed when built here; Minecraft's client level reads it from its level data.
     */
    @Override
    public Difficulty getDifficulty() {
        return difficulty;
    }

    @Override
    public List<Player> players() {
        return entities.stream().filter(entity -> entity instanceof Player && !entity.isRemoved()).map(Player.class::cast).toList();
    }
}

package net.mcreator.netherelemetn;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.ExampleGame;
import net.neoforged.fml.loading.FMLEnvironment;

/** Loads the mod once per test run through the example game's loader, and opens fresh worlds. */
public final class TestGame {
    /**
     * Read and written only inside the synchronized load.
     */
    private static boolean loaded;

    private TestGame() {
    }

    /** Loads the mod as the example game's loader does, on the client side (a single-player game). */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        // Set before loading, so a load that throws is not retried. Later calls return at once.
        loaded = true;
        // Must be set before loadMod so the client-side registrations also run.
        FMLEnvironment.dist = Dist.CLIENT;
        try {
            ExampleGame.loadMod();
        } catch (Exception e) {
            // The checked failure becomes unchecked so tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    public static MinecraftServer newServer() {
        load();
        // Each call builds a separate server, so tests share no world state.
        return new MinecraftServer(new HashMap<>());
    }

    /** Lays a stone floor at height y, radius blocks out from (0, 0) each way. */
    public static void floor(ServerLevel level, int y, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Flag 16 alone sends nothing to clients and notifies no neighbours, which a bare
                // floor does not need. Radius 2 lays 5 × 5 = 25 blocks.
                level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 16);
            }
        }
    }

    /** Makes an entity of the type and adds it standing at (x, 64, z). */
    public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double z) {
        T entity = type.create(level);
        // Height is fixed at 64, so the feet rest on a floor laid at y 63.
        entity.setPos(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** Ticks until the condition holds (failing after max ticks); returns the ticks taken. */
    public static int tickUntil(ServerLevel level, int max, BooleanSupplier done) {
        int ticks = 0;
        // The condition is checked before each tick, so one already true returns 0. With max 5 it
        // may take 5 ticks and fails when a sixth is needed.
        while (!done.getAsBoolean()) {
            if (++ticks > max) {
                throw new AssertionError("not within " + max + " ticks");
            }
            level.tick();
        }
        return ticks;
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
        // Only pos and face come from the caller. The hit point is the origin and never inside the
        // block.
        return stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, face, pos, false)));
    }
}

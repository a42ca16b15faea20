/*
 * Checks the piglin raid: bastion chests in the Nether give the raid omen at random, and a marked
 * player standing in a village starts five waves of raiders aimed at the villager. The raid shows
 * its progress on a boss bar and in chat, and it ends with a win, with a loss when no villagers
 * remain, or when the difficulty is set to peaceful. The tests use the chat and tick helpers from
 * the Endless Night tests.
 */
package net.mcreator.netherelemetn.worldevent;

import static net.mcreator.netherelemetn.worldevent.EndlessNightTest.chat;
import static net.mcreator.netherelemetn.worldevent.EndlessNightTest.tick;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.ModEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class PiglinRaidTest {
    private static final BoundingBox VILLAGE = new BoundingBox(-20, 60, -20, 20, 80, 20);

    /**
     * Opens a chest by posting a right-click event on its top face, with the hit point at the
     * world origin.
     */
    private static void open(ServerPlayer player, BlockPos chest) {
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, chest,
                new BlockHitResult(Vec3.ZERO, Direction.UP, chest, false)));
    }

    /**
     * Every mob in the box except villagers counts as a raider.
     */
    private static List<Mob> raiders(ServerLevel level) {
        return level.getEntitiesOfClass(Mob.class, new AABB(-100, -100, -100, 100, 400, 100), mob -> !(mob instanceof Villager));
    }

    /** A village with one villager, and a marked player standing in it. */
    private static ServerPlayer markedPlayerInVillage(MinecraftServer server) {
        ServerLevel level = server.overworld();
        TestGame.floor(level, 63, 55);
        level.structureManager().place(BuiltinStructures.VILLAGE_PLAINS, VILLAGE);
        Villager villager = EntityType.VILLAGER.create(level);
        villager.setPos(3.5, 64, 3.5);
        level.addFreshEntity(villager);
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 0.5);
        // 6000 ticks at amplifier 0.
        player.addEffect(new MobEffectInstance(ModEffects.PIGLIN_RAID_OMEN, 6000, 0));
        return player;
    }

    private static BossEvent bar(ServerPlayer player) {
        // Takes the event from the first boss bar packet sent to the player, and throws if no such
        // packet was sent.
        return player.connection.sent.stream().filter(ClientboundBossEventPacket.class::isInstance).map(packet -> ((ClientboundBossEventPacket) packet).event()).findFirst().orElseThrow();
    }

    @Test
    void bastionChestsMarkOneOpenerInFiveOncePerChest() {
        MinecraftServer server = TestGame.newServer();
        ServerLevel nether = server.getLevel(Level.NETHER);
        // The bastion's bounds cover x 0..100, y 30..60 at z=0, so every chest placed at y=40
        // along that row lies inside it.
        nether.structureManager().place(BuiltinStructures.BASTION_REMNANT, new BoundingBox(0, 30, 0, 100, 60, 0));
        ServerPlayer player = TestGame.addPlayer(nether, 0.5, 41, 1.5);
        for (int x = 0; x < 100; x++) {
            // Alternates normal and trapped chests, so both kinds are rolled.
            nether.setBlock(new BlockPos(x, 40, 0), (x % 2 == 0 ? Blocks.CHEST : Blocks.TRAPPED_CHEST).defaultBlockState(), 3);
            open(player, new BlockPos(x, 40, 0));
        }
        long marks = chat(player).stream().filter("The bastion curse marks you."::equals).count();
        // With a 1-in-5 chance over 100 chests about 20 marks are expected; the bounds 5..40 leave
        // room for random spread.
        assertTrue(marks >= 5 && marks <= 40, marks + " marks");
        // No server tick runs here, so the omen still shows its full 6000 ticks.
        assertEquals(6000, player.getEffect(ModEffects.PIGLIN_RAID_OMEN).getDuration());
        // Each opened chest records that it was rolled in its persistent data.
        assertTrue(nether.getBlockEntity(new BlockPos(99, 40, 0)).getPersistentData().getBoolean("NetherElemetnPiglinRaidRolled"));
        for (int x = 0; x < 100; x++) {
            open(player, new BlockPos(x, 40, 0));
        }
        // A second pass over the same chests adds no marks, because each chest is rolled only
        // once.
        assertEquals(marks, chat(player).stream().filter("The bastion curse marks you."::equals).count());

        // At y=20 this chest lies below the bastion's y 30..60 bounds; a chest in an Overworld
        // bastion is tested next. Neither may be rolled.
        nether.setBlock(new BlockPos(0, 20, 0), Blocks.CHEST.defaultBlockState(), 3);
        open(player, new BlockPos(0, 20, 0));
        ServerLevel overworld = server.overworld();
        overworld.structureManager().place(BuiltinStructures.BASTION_REMNANT, new BoundingBox(0, 30, 0, 0, 60, 0));
        overworld.setBlock(new BlockPos(0, 40, 0), Blocks.CHEST.defaultBlockState(), 3);
        open(TestGame.addPlayer(overworld, 0.5, 41, 1.5), new BlockPos(0, 40, 0));
        assertFalse(nether.getBlockEntity(new BlockPos(0, 20, 0)).getPersistentData().getBoolean("NetherElemetnPiglinRaidRolled"));
        assertFalse(overworld.getBlockEntity(new BlockPos(0, 40, 0)).getPersistentData().getBoolean("NetherElemetnPiglinRaidRolled"));
    }

    @Test
    void theMarkedPlayerInAVillageBringsFiveGrowingWavesAtTheVillager() {
        MinecraftServer server = TestGame.newServer();
        ServerLevel level = server.overworld();
        ServerPlayer player = markedPlayerInVillage(server);
        Villager villager = level.getEntitiesOfClass(Villager.class, new AABB(-10, 60, -10, 10, 70, 10), v -> true).get(0);
        // One tick uses up the omen and starts the raid.
        tick(server, 1);
        assertFalse(player.hasEffect(ModEffects.PIGLIN_RAID_OMEN));
        assertEquals(List.of("Piglin Raid", "The bastion answers your theft."), chat(player));
        BossEvent bar = bar(player);
        player.setNoGravity(true);
        player.setPos(90.5, 64, 0.5); // within the raid's 96 blocks, out of the loaded ground the wart-leaves handler scans each tick
        // The bar starts close to empty, before any wave has spawned.
        assertTrue(bar.getProgress() < 0.01F);

        for (int wave = 1; wave <= 5; wave++) {
            String line = "Piglin raid wave " + wave + "/5";
            // Waits up to 400 ticks for each wave's chat line.
            for (int i = 0; i < 400 && !chat(player).contains(line); i++) {
                server.tickServer();
            }
            assertTrue(chat(player).contains(line));
            assertEquals("Piglin Raid - Wave " + wave + "/5", bar.getName().getString());
            List<Mob> raiders = raiders(level);
            // Wave n spawns 2 + 2n raiders: 4, 6, 8, 10 and 12.
            assertEquals(2 + 2 * wave, raiders.size());
            assertTrue(raiders.stream().allMatch(mob -> mob.getTarget() == villager));
            if (wave == 1) {
                Mob hurt = raiders.get(0);
                // The bar shows remaining health as a share of total max health; halving one
                // full-health raider leaves (max − its max / 2) / max.
                float max = (float) raiders.stream().mapToDouble(Mob::getMaxHealth).sum();
                hurt.setHealth(hurt.getHealth() / 2);
                server.tickServer();
                assertEquals((max - hurt.getMaxHealth() / 2) / max, bar.getProgress(), 0.01);
            }
            // Killing the whole wave lets the next one come.
            raiders.forEach(Mob::kill);
        }
        // One tick after the fifth wave dies, the victory is announced and the player is taken off
        // the bar.
        server.tickServer();
        assertTrue(chat(player).contains("The village survived the Piglin Raid."));
        assertFalse(((net.minecraft.server.level.ServerBossEvent) bar).getPlayers().contains(player));
    }

    @Test
    void theRaidIsLostWithoutVillagersAndStoppedInPeaceful() {
        MinecraftServer server = TestGame.newServer();
        ServerPlayer player = markedPlayerInVillage(server);
        // In peaceful mode the omen is not used up and no raid starts.
        server.setDifficulty(Difficulty.PEACEFUL, true);
        tick(server, 1);
        assertTrue(player.hasEffect(ModEffects.PIGLIN_RAID_OMEN));
        // In normal mode the raid starts; switching back to peaceful ends it.
        server.setDifficulty(Difficulty.NORMAL, true);
        tick(server, 1);
        server.setDifficulty(Difficulty.PEACEFUL, true);
        tick(server, 1);
        assertTrue(chat(player).contains("Piglin Raid ended."));

        MinecraftServer lost = TestGame.newServer();
        ServerPlayer defender = markedPlayerInVillage(lost);
        tick(lost, 1);
        // Killing the villagers after the raid has started makes the raid lost on the next tick.
        lost.overworld().getEntitiesOfClass(Villager.class, new AABB(-10, 60, -10, 10, 70, 10), v -> true).forEach(Villager::kill);
        tick(lost, 1);
        assertTrue(chat(defender).contains("Piglins have overrun the village."));
    }
}

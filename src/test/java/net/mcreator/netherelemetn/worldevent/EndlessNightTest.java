/*
 * Runs Endless Night events through whole simulated servers. It starts them by command, by the day
 * counter, by a Nether star dropped near Malgosha, and by lighting a portal frame in the End. The
 * first test follows one night from start to finish: portals and troops appear, the pawns and
 * allies are summoned, the Great Hog is created once all three pawns die, and the world is
 * restored when Malgosha dies. The helpers `chat`, `tick`, `count` and `all` read from the shared
 * fake game state and are reused by the raid tests.
 */
package net.mcreator.netherelemetn.worldevent;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.mob.monster.Beast;
import net.mcreator.netherelemetn.mob.monster.Devourer;
import net.mcreator.netherelemetn.mob.monster.GreatHog;
import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.mcreator.netherelemetn.network.EndFogPayload;
import net.mcreator.netherelemetn.network.EndlessNightMusicPayload;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class EndlessNightTest {
    /**
     * Spans ±300 blocks horizontally and y -100..400, wide enough to hold the portals, Malgosha's
     * spawn and the far player position.
     */
    private static final AABB WORLD = new AABB(-300, -100, -300, 300, 400, 300);

    /**
     * Returns the text of every system chat packet sent to this player, in send order.
     */
    static List<String> chat(ServerPlayer player) {
        return player.connection.sent.stream().filter(ClientboundSystemChatPacket.class::isInstance)
                .map(packet -> ((ClientboundSystemChatPacket) packet).content().getString()).toList();
    }

    static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
        }
    }

    /**
     * Counts matching blocks in a 9×10×9 box around a portal center: x and z from -4 to +4, y from
     * -1 to +8, which is 810 positions.
     */
    private static int count(ServerLevel level, BlockPos center, Block block) {
        return (int) BlockPos.betweenClosedStream(center.offset(-4, -1, -4), center.offset(4, 8, 4)).filter(pos -> level.getBlockState(pos).is(block)).count();
    }

    private static <T extends LivingEntity> List<T> all(ServerLevel level, Class<T> type) {
        return level.getEntitiesOfClass(type, WORLD, entity -> true);
    }

    @Test
    void operatorStartsTheNightWhichRunsToTheFinaleAndEndsWithMalgosha() {
        MinecraftServer server = TestGame.newServer();
        ServerLevel level = server.overworld();
        TestGame.floor(level, 63, 128);
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 0.5);
        // Permission level 2 makes this source an operator who may start the night.
        CommandSourceStack op = new CommandSourceStack(server, level, player, 2);
        // The leading slash is accepted because the prefixed form of the command call is used.
        server.getCommands().performPrefixedCommand(op, "/estn endlessnight start");

        assertEquals("Endless Night started.", op.feedback.get(0).getString());
        assertFalse(server.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT));
        // A game rule turns the daylight cycle off, and the time is fixed at 18000.
        assertEquals(18000, level.getDayTime());
        EndlessNightSavedData data = EndlessNightSavedData.get(level);
        assertTrue(data.active);
        assertEquals(5, data.portalPositions.size());
        // The first stored portal is also the one recorded as the biggest.
        assertEquals(data.portalPositions.get(0), data.biggestPortalPosition);
        int obsidian = 0, portal = 0;
        for (BlockPos center : data.portalPositions) {
            double distance = Math.hypot(center.getX(), center.getZ());
            // Each portal center must lie strictly between 24 and 46 blocks from the origin in the
            // horizontal plane.
            assertTrue(distance > 24 && distance < 46);
            obsidian += count(level, center, Blocks.OBSIDIAN);
            portal += count(level, center, Blocks.NETHER_PORTAL);
            // Counts mobs within 5 blocks of the portal's center block; each portal must have 2 to
            // 4 troops.
            int troops = level.getEntitiesOfClass(Mob.class, new AABB(center).inflate(5), mob -> true).size();
            assertTrue(troops >= 2 && troops <= 4, "troops " + troops);
        }
        // These totals are summed over all five portals.
        assertEquals(98, obsidian);
        assertEquals(78, portal);
        BlockPos biggest = data.biggestPortalPosition;
        // At least one netherrack block must lie in the 19×19 layer one block below the biggest
        // portal's center.
        assertTrue(BlockPos.betweenClosedStream(biggest.offset(-9, -1, -9), biggest.offset(9, -1, 9)).anyMatch(pos -> level.getBlockState(pos).is(Blocks.NETHERRACK)));
        Malgosha malgosha = all(level, Malgosha.class).get(0);
        assertEquals(1, all(level, Malgosha.class).size());
        // Malgosha spawns farther out than the portals, between 59 and 82 blocks horizontally from
        // the origin.
        assertTrue(Math.hypot(malgosha.getX(), malgosha.getZ()) > 59 && Math.hypot(malgosha.getX(), malgosha.getZ()) < 82);
        assertTrue(player.receivedPayloads.contains(new EndlessNightMusicPayload(true)));
        assertTrue(chat(player).contains("<Malgosha> The sky darkens... my horde pours through the Nether. The Endless Night has begun."));

        // While it runs: the pawns once by the biggest portal, a piglin kept from zombifying, the beacon, an ally every 200 ticks up to the cap.
        player.setPos(0.5, 64, 250.5);
        level.setBlock(new BlockPos(0, 63, 250), Blocks.STONE.defaultBlockState(), 16);
        // Clears every mob except Malgosha, so the later counts start from the mobs that the night
        // itself adds.
        all(level, Mob.class).stream().filter(mob -> !(mob instanceof Malgosha)).forEach(Mob::discard);
        // A piglin in the Overworld normally starts converting; here it must stay unconverted
        // while the night is active and start converting once the night ends.
        AbstractPiglin piglin = EntityType.PIGLIN.create(level);
        piglin.setPos(0.5, 64, 0.5);
        level.addFreshEntity(piglin);
        // Ticks until the pawns appear, with a limit of 20 ticks so a failure cannot loop forever.
        for (int i = 0; i < 20 && !data.pawnsSummoned; i++) {
            server.tickServer();
        }
        assertTrue(data.pawnsSummoned);
        // The Unbreakable must stand within 3 blocks (squared distance under 9) of the point 6
        // blocks east of the biggest portal's center.
        assertTrue(all(level, Unbreakable.class).get(0).distanceToSqr(biggest.getX() + 6.5, biggest.getY(), biggest.getZ() + 0.5) < 9);
        assertEquals(1, all(level, Devourer.class).size());
        assertEquals(1, all(level, Beast.class).size());
        assertFalse(piglin.isConverting());
        // Looks for a dust particle sent at the portal's column center 88 blocks above it, which
        // is the beacon.
        assertTrue(level.sentParticles.stream().anyMatch(sent -> sent.type() instanceof DustParticleOptions && sent.x() == biggest.getX() + 0.5 && sent.y() == biggest.getY() + 88));
        int mobs = all(level, Mob.class).size();
        tick(server, 200);
        assertEquals(1, all(level, Unbreakable.class).size());
        // After one 200-tick interval exactly one ally has been added, and the Unbreakable is not
        // summoned again.
        assertEquals(mobs + 1, all(level, Mob.class).size());
        // Fifty piglins crowd near the biggest portal; after the next 200 ticks the count is mobs
        // + 51, so the crowd blocks any further ally.
        for (int i = 0; i < 50; i++) {
            Mob crowd = EntityType.PIGLIN.create(level);
            crowd.setPos(biggest.getX() + 0.5, biggest.getY(), biggest.getZ() - 20.5);
            level.addFreshEntity(crowd);
        }
        tick(server, 200);
        assertEquals(mobs + 51, all(level, Mob.class).size());

        // The three pawns dead: the Great Hog with its title; Malgosha dead: the portals go and the night ends.
        all(level, Unbreakable.class).get(0).kill();
        all(level, Devourer.class).get(0).kill();
        // With only two of the three pawns dead, the Great Hog must not exist yet.
        assertTrue(all(level, GreatHog.class).isEmpty());
        all(level, Beast.class).get(0).kill();
        assertEquals(1, all(level, GreatHog.class).size());
        assertTrue(player.connection.sent.stream().anyMatch(packet -> packet instanceof ClientboundSetTitleTextPacket title && title.text().getString().equals("The Great Hog was created")));
        // The title timing is 10 ticks fade-in, 70 ticks shown and 20 ticks fade-out.
        assertTrue(player.connection.sent.contains(new ClientboundSetTitlesAnimationPacket(10, 70, 20)));
        assertTrue(chat(player).contains("<Malgosha> FOOLISH HOGS WHO CANT DO ANYTHING TO ANYONE BY THEMSELVES! NOW KILL HIM MY PERFECT CREATION"));
        malgosha.kill();
        assertFalse(data.active);
        // The stored portal positions remain in the list, but no obsidian or portal blocks are
        // left around any of them.
        assertEquals(0, data.portalPositions.stream().mapToInt(center -> count(level, center, Blocks.OBSIDIAN) + count(level, center, Blocks.NETHER_PORTAL)).sum());
        assertTrue(server.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT));
        // The daylight cycle is switched back on, and the time is set to 1000.
        assertEquals(1000, level.getDayTime());
        assertTrue(chat(player).contains("The Endless Night has ended. The sun will rise again."));
        // Stopping the music must be the last payload the player received.
        assertEquals(new EndlessNightMusicPayload(false), player.receivedPayloads.get(player.receivedPayloads.size() - 1));
        assertTrue(piglin.isConverting());
    }

    @Test
    void endCommandBringsDaylightBackAndOnlyOperatorsMayUseIt() {
        MinecraftServer server = TestGame.newServer();
        ServerLevel level = server.overworld();
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 0.5);
        // Permission level 0 makes this source a non-operator; for it the command reports "Unknown
        // command" and changes nothing.
        CommandSourceStack guest = new CommandSourceStack(server, level, player, 0);
        server.getCommands().performPrefixedCommand(guest, "estn endlessnight start");
        assertEquals("Unknown command", guest.feedback.get(0).getString());
        assertFalse(EndlessNightManager.isActive(level));

        // The console has no entity and permission level 4.
        CommandSourceStack console = new CommandSourceStack(server, level, null, 4);
        server.getCommands().performPrefixedCommand(console, "estn endlessnight start");
        assertTrue(EndlessNightManager.isActive(level));
        server.getCommands().performPrefixedCommand(console, "estn endlessnight end");
        // Index 1 holds this message, because the start command wrote its feedback at index 0.
        assertEquals("Endless Night ended.", console.feedback.get(1).getString());
        assertFalse(EndlessNightManager.isActive(level));
        assertTrue(server.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT));
        assertEquals(1000, level.getDayTime());
        assertTrue(chat(player).contains("The Endless Night has ended. The sun will rise again."));
        server.getCommands().performPrefixedCommand(console, "estn endlessnight");
        // The bare command with no subcommand is also rejected as unknown.
        assertEquals("Unknown command", console.feedback.get(2).getString());
    }

    @Test
    void dayOneHundredStartsTheNightOnce() {
        MinecraftServer server = TestGame.newServer();
        ServerLevel level = server.overworld();
        // 100 days of 24000 ticks each puts the world on day 100.
        level.setDayTime(100 * 24000L);
        tick(server, 20);
        EndlessNightSavedData data = EndlessNightSavedData.get(level);
        assertTrue(data.active && data.hasNaturallyTriggered);
        // The night is ended directly; moving to day 101 and ticking must not start it again.
        EndlessNightManager.endEndlessNight(level);
        level.setDayTime(101 * 24000L);
        tick(server, 20);
        assertFalse(data.active);
    }

    @Test
    void aNetherStarDroppedByMalgoshaStartsTheNightInTheNether() {
        MinecraftServer server = TestGame.newServer();
        ServerLevel nether = server.getLevel(Level.NETHER);
        TestGame.floor(nether, 63, 16);
        Malgosha malgosha = ModEntityTypes.MALGOSHA.get().create(nether);
        malgosha.setPos(10.5, 64, 10.5);
        nether.addFreshEntity(malgosha);
        ItemEntity star = new ItemEntity(nether, 11, 64, 10, new ItemStack(Items.NETHER_STAR));
        nether.addFreshEntity(star);
        // The star is moved back onto Malgosha before every tick; the loop stops as soon as
        // Malgosha is removed, or after 20 ticks.
        for (int i = 0; i < 20 && !malgosha.isRemoved(); i++) {
            star.setPos(malgosha.getX(), malgosha.getY(), malgosha.getZ());
            server.tickServer();
        }
        assertTrue(malgosha.isRemoved() && star.isRemoved());
        assertTrue(EndlessNightManager.isActive(nether));
        // Starting in the Nether leaves the daylight game rule on.
        assertTrue(server.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT));
        // The original Malgosha was removed, yet one Malgosha is present afterwards.
        assertEquals(1, all(nether, Malgosha.class).size());
    }

    @Test
    void flintAndSteelOnAnEndFrameStartsTheFogAndMalgoshaLiftsIt() {
        MinecraftServer server = TestGame.newServer();
        ServerLevel end = server.getLevel(Level.END);
        // Builds an obsidian frame 5 wide and 6 tall in the x-y plane at z=0; its 3×4 inside gives
        // the 12 portal blocks checked below.
        for (int x = -2; x <= 2; x++) {
            for (int y = 0; y <= 5; y++) {
                if (x == -2 || x == 2 || y == 0 || y == 5) {
                    end.setBlock(new BlockPos(x, 60 + y, 0), Blocks.OBSIDIAN.defaultBlockState(), 3);
                }
            }
        }
        ServerPlayer player = TestGame.addPlayer(end, 0.5, 61, 3.5);
        ItemStack flint = new ItemStack(Items.FLINT_AND_STEEL);
        player.setItemInHand(InteractionHand.MAIN_HAND, flint);
        // Right-clicks the top face of the frame's bottom-center block with flint and steel in the
        // main hand.
        PlayerInteractEvent.RightClickBlock click = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND,
                new BlockPos(0, 60, 0), new BlockHitResult(new Vec3(0.5, 61, 0.5), Direction.UP, new BlockPos(0, 60, 0), false)));

        // The mod cancels the click itself and reports SUCCESS.
        assertTrue(click.isCanceled());
        assertEquals(InteractionResult.SUCCESS, click.getCancellationResult());
        assertEquals(12, count(end, new BlockPos(0, 61, 0), Blocks.NETHER_PORTAL));
        // Lighting the frame costs the flint and steel one point of durability.
        assertEquals(1, flint.getDamageValue());
        assertTrue(EndlessNightManager.isActive(end));
        assertTrue(server.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT));
        assertTrue(player.receivedPayloads.contains(new EndFogPayload(true)));
        assertTrue(chat(player).contains("<Malgosha> No night can fall upon the End... so I will drown its void in Nether fog."));

        all(end, Malgosha.class).get(0).kill();
        assertFalse(EndlessNightManager.isActive(end));
        // Exactly two fog-off payloads must reach the player after Malgosha dies.
        assertEquals(2, player.receivedPayloads.stream().filter(new EndFogPayload(false)::equals).count());
        assertTrue(chat(player).contains("The Nether fog has lifted from the End."));
    }
}

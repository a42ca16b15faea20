/*
 * Checks the mod's nether blocks in a running test server. The tests cover soul surface fire
 * hurting whatever stands in it, wart leaves forming under wart blocks, and shelf fungi and ash
 * appearing on stems and floors. JUnit builds a new instance for each test, so each test gets its
 * own server, nether level and player from the fields and shares no world state with the others.
 * Time passes only when a test calls tickServer, after which it reads block states and player
 * health back.
 */
package net.mcreator.netherelemetn.block;

import static net.minecraft.world.level.block.HorizontalDirectionalBlock.FACING;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Predicate;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.NetherElemetnModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class BlocksTest {
    /**
     * The fields run in order: the server first, then its nether level, then a player at (0,70,0),
     * whom the fire test moves into the fire.
     */
    private final MinecraftServer server = TestGame.newServer();
    private final ServerLevel nether = server.getLevel(Level.NETHER);
    private final ServerPlayer player = TestGame.addPlayer(nether, 0, 70, 0);

    /**
     * Uses setBlockAndUpdate, which notifies neighbours, rather than the raw setBlock used for the
     * fire below.
     */
    private void set(BlockPos pos, Block block) {
        nether.setBlockAndUpdate(pos, block.defaultBlockState());
    }

    @Test
    void soulSurfaceFireBurnsWhatStandsInIt() {
        BlockPos floor = new BlockPos(0, 69, 0);
        set(floor, Blocks.NETHERRACK);
        // The fire faces UP and sits on top of the netherrack; flag 3 both updates neighbours and
        // sends the change to clients.
        nether.setBlock(floor.above(), NetherElemetnModBlocks.WRAITH_SOUL_FIRE.get().defaultBlockState().setValue(SoulSurfaceFireBlock.FACING, Direction.UP), 3);
        // The player is placed at the centre of the fire's cell, since y 70.5 lies inside the
        // block at y 70.
        player.setPos(0.5, 70.5, 0.5);
        server.tickServer();
        // A single tick must be enough to set the player alight and take health.
        assertTrue(player.isOnFire() && player.getHealth() < player.getMaxHealth());
        // Ticks two to twenty, so twenty ticks pass in all.
        for (int i = 1; i < 20; i++) {
            server.tickServer();
        }
        assertTrue(player.getHealth() >= 14); // a hit every tick, but its cooldown lets only a few health go
        // Removing the netherrack under the fire must take the fire with it, so the fire needs its
        // support block.
        nether.destroyBlock(floor, false);
        assertTrue(nether.getBlockState(floor.above()).isAir());
    }

    @Test
    void wartLeavesGrowUnderWartBlocksWithAirBelowOnTickAndOnPlacement() {
        // The warped and crimson blocks have air below them, while the covered block gets
        // netherrack below it to show that leaves need air.
        BlockPos warped = new BlockPos(4, 80, 4);
        BlockPos crimson = new BlockPos(-4, 80, 4);
        BlockPos covered = new BlockPos(0, 80, -4);
        set(warped, Blocks.WARPED_WART_BLOCK);
        set(crimson, Blocks.NETHER_WART_BLOCK);
        set(covered, Blocks.WARPED_WART_BLOCK);
        set(covered.below(), Blocks.NETHERRACK);
        // One tick must grow leaves under both open blocks and leave the netherrack alone.
        server.tickServer();
        assertTrue(nether.getBlockState(warped.below()).is(NetherElemetnModBlocks.TEMPLATE_WART_LEAVES.get()));
        assertTrue(nether.getBlockState(crimson.below()).is(NetherElemetnModBlocks.CRIMSON_WART_LEAVES.get()));
        assertTrue(nether.getBlockState(covered.below()).is(Blocks.NETHERRACK));
        // Destroying a wart block must also clear the leaves hanging under it.
        nether.destroyBlock(warped, false);
        assertTrue(nether.getBlockState(warped.below()).isAir());
        // Using a warped wart block item on the east face places a new block beside the crimson
        // one, and leaves must appear under it at once, with no tick in between.
        TestGame.useOn(player, new ItemStack(new BlockItem(Blocks.WARPED_WART_BLOCK, new Item.Properties())), crimson, Direction.EAST);
        assertTrue(nether.getBlockState(crimson.relative(Direction.EAST).below()).is(NetherElemetnModBlocks.TEMPLATE_WART_LEAVES.get()));
    }

    /**
     * Visits every position from `from` to `from` plus (dx-1, dy-1, dz-1) and counts those that
     * pass the test. For example, 16,1,16 visits 256 positions. The test may also have side
     * effects, as the setup below uses it to place blocks.
     */
    private int count(ServerLevel in, BlockPos from, int dx, int dy, int dz, Predicate<BlockPos> test) {
        int found = 0;
        for (int x = 0; x < dx; x++) {
            for (int y = 0; y < dy; y++) {
                for (int z = 0; z < dz; z++) {
                    found += test.test(from.offset(x, y, z)) ? 1 : 0;
                }
            }
        }
        return found;
    }

    @Test
    void netherChunksGetShelfFungiAndAshOnFirstLoad() {
        // 640 divided by 16 is 40, so the corner is the first block of chunk 40,40, and the biome
        // box covers exactly that chunk's 16 by 16 columns.
        BlockPos corner = new BlockPos(640, 64, 640);
        nether.setBiome(new AABB(640, 0, 640, 656, 256, 656), Biomes.BASALT_DELTAS);
        // Lays a basalt floor at y 64 and, ten blocks up, a checkerboard of crimson stems where x
        // + z is even, with air elsewhere, giving 128 stems. The lambda returns true only to drive
        // the loop.
        count(nether, corner, 16, 1, 16, pos -> {
            set(pos, Blocks.BASALT);
            set(pos.offset(0, 10, 0), (pos.getX() + pos.getZ()) % 2 == 0 ? Blocks.CRIMSON_STEM : Blocks.AIR);
            return true;
        });
        for (int i = 0; i < 7; i++) {
            server.tickServer();
        }
        // A fungus counts only if the block behind it, opposite its FACING, is a crimson stem,
        // which means it hangs on a stem.
        int fungi = count(nether, corner.offset(0, 10, 0), 16, 1, 16, pos -> nether.getBlockState(pos).getBlock() instanceof WallShelfFungusBlock
                && nether.getBlockState(pos.relative(nether.getBlockState(pos).getValue(FACING).getOpposite())).is(Blocks.CRIMSON_STEM));
        // Ash is looked for one block above the basalt and must have at most 6 layers.
        int ash = count(nether, corner.offset(0, 1, 0), 16, 1, 16, pos -> nether.getBlockState(pos).is(NetherElemetnModBlocks.ASH.get())
                && nether.getBlockState(pos).getValue(SnowLayerBlock.LAYERS) <= 6);
        // At least one fungus and at most 18 are allowed in the stem layer, plus some ash. The
        // failure message prints both counts.
        assertTrue(fungi > 0 && fungi <= 18 && ash > 0, fungi + " fungi, " + ash + " ash");
    }

    @Test
    void shelfFungiGrowOnStemsNearPlayersInAnyLevel() {
        // Repeats the growth check in the overworld, with a player near the origin.
        ServerLevel overworld = server.overworld();
        TestGame.addPlayer(overworld, 0, 70, 0);
        BlockPos corner = new BlockPos(-8, 60, -8);
        // The && stops early, so stems are placed only where x and z are both even: 8 columns by 8
        // by 30 heights, 1920 stems. Negative evens such as -8 % 2 give 0 and are included.
        count(overworld, corner, 16, 30, 16, pos -> pos.getX() % 2 == 0 && pos.getZ() % 2 == 0 && overworld.setBlockAndUpdate(pos, Blocks.WARPED_STEM.defaultBlockState()));
        for (int i = 0; i < 20; i++) {
            server.tickServer();
        }
        // After 20 ticks, at least one shelf fungus must be found anywhere in the box.
        assertTrue(count(overworld, corner, 16, 30, 16, pos -> overworld.getBlockState(pos).getBlock() instanceof WallShelfFungusBlock) > 0);
    }
}

package net.mcreator.netherelemetn.event;

import static org.junit.jupiter.api.Assertions.assertTrue;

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
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class BlockGrowthHandlersTest {
    private final MinecraftServer server = TestGame.newServer();
    private final ServerLevel nether = server.getLevel(Level.NETHER);

    @Test
    void wartLeavesGrowUnderWartBlocksWithAirBelowOnTick() {
        TestGame.addPlayer(nether, 0, 70, 0);
        BlockPos warped = new BlockPos(4, 80, 4);
        BlockPos crimson = new BlockPos(-4, 80, 4);
        BlockPos covered = new BlockPos(0, 80, -4);
        nether.setBlockAndUpdate(warped, Blocks.WARPED_WART_BLOCK.defaultBlockState());
        nether.setBlockAndUpdate(crimson, Blocks.NETHER_WART_BLOCK.defaultBlockState());
        nether.setBlockAndUpdate(covered, Blocks.WARPED_WART_BLOCK.defaultBlockState());
        nether.setBlockAndUpdate(covered.below(), Blocks.NETHERRACK.defaultBlockState());
        server.tickServer();
        assertTrue(nether.getBlockState(warped.below()).is(NetherElemetnModBlocks.TEMPLATE_WART_LEAVES.get()));
        assertTrue(nether.getBlockState(crimson.below()).is(NetherElemetnModBlocks.CRIMSON_WART_LEAVES.get()));
        assertTrue(nether.getBlockState(covered.below()).is(Blocks.NETHERRACK));
        nether.destroyBlock(warped, false);
        assertTrue(nether.getBlockState(warped.below()).isAir());
    }

    @Test
    void wartLeavesGrowUnderAPlacedWartBlock() {
        ServerPlayer player = TestGame.addPlayer(server.overworld(), 0, 70, 0);
        BlockPos wall = new BlockPos(100, 70, 100);
        server.overworld().setBlockAndUpdate(wall, Blocks.NETHERRACK.defaultBlockState());
        TestGame.useOn(player, new ItemStack(new BlockItem(Blocks.WARPED_WART_BLOCK, new Item.Properties())), wall, Direction.EAST);
        assertTrue(server.overworld().getBlockState(wall.relative(Direction.EAST).below()).is(NetherElemetnModBlocks.TEMPLATE_WART_LEAVES.get()));
    }
}

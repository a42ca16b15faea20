package net.mcreator.netherelemetn.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.NetherElemetnModBlocks;
import net.mcreator.netherelemetn.init.NetherElemetnModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class ModBlocksTest {
    private final MinecraftServer server = TestGame.newServer();
    private final ServerLevel nether = server.getLevel(Level.NETHER);
    private final ServerPlayer player = TestGame.addPlayer(nether, 0, 70, 0);

    @Test
    void everyBlockButTheWraithFireHasItsBlockItem() {
        long blocks = BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("nether_elemetn")).count();
        assertEquals(44, blocks);
        assertEquals(43, NetherElemetnModItems.REGISTRY.getEntries().size());
        NetherElemetnModItems.REGISTRY.getEntries().forEach(item -> assertEquals(item.getId(),
                BuiltInRegistries.BLOCK.getKey(((BlockItem) item.get()).getBlock())));
        assertNull(BuiltInRegistries.ITEM.get(NetherElemetnModBlocks.WRAITH_SOUL_FIRE.getId()));
    }

    @Test
    void shelfFungusHangsOnTheSideOfAStemAndFallsWithIt() {
        BlockPos stem = new BlockPos(3, 70, 3);
        nether.setBlockAndUpdate(stem, Blocks.CRIMSON_STEM.defaultBlockState());
        ItemStack shelves = new ItemStack(NetherElemetnModItems.SHELF_FUNGUS.get(), 2);
        assertEquals(InteractionResult.FAIL, TestGame.useOn(player, shelves, stem, Direction.UP));
        assertEquals(InteractionResult.CONSUME, TestGame.useOn(player, shelves, stem, Direction.EAST));
        BlockState placed = nether.getBlockState(stem.relative(Direction.EAST));
        assertEquals(Direction.EAST, placed.getValue(HorizontalDirectionalBlock.FACING));
        assertEquals(1, shelves.getCount());
        nether.destroyBlock(stem, false);
        assertTrue(nether.getBlockState(stem.relative(Direction.EAST)).isAir());
    }

    @Test
    void foliageFacesThePlayerAndPlantsNeedGround() {
        BlockPos ground = new BlockPos(5, 69, 5);
        nether.setBlockAndUpdate(ground, Blocks.NETHERRACK.defaultBlockState());
        nether.setBlockAndUpdate(ground.relative(Direction.EAST), Blocks.NETHERRACK.defaultBlockState());
        player.setYRot(90);
        TestGame.useOn(player, new ItemStack(NetherElemetnModItems.STOUT_SHROOM.get()), ground, Direction.UP);
        assertEquals(Direction.EAST, nether.getBlockState(ground.above()).getValue(HorizontalDirectionalBlock.FACING));
        assertEquals(InteractionResult.FAIL, TestGame.useOn(player, new ItemStack(NetherElemetnModItems.NETHER_GRASS.get()), ground.offset(0, 5, 0), Direction.WEST));
        assertEquals(InteractionResult.CONSUME, TestGame.useOn(player, new ItemStack(NetherElemetnModItems.NETHER_GRASS.get()), ground.relative(Direction.EAST), Direction.UP));
    }

    @Test
    void soulSurfaceFireBurnsWhatStandsInIt() {
        BlockPos floor = new BlockPos(0, 69, 0);
        nether.setBlockAndUpdate(floor, Blocks.NETHERRACK.defaultBlockState());
        nether.setBlock(floor.above(), NetherElemetnModBlocks.WRAITH_SOUL_FIRE.get().defaultBlockState().setValue(SoulSurfaceFireBlock.FACING, Direction.UP), 3);
        player.setPos(0.5, 70.5, 0.5);
        server.tickServer();
        assertTrue(player.isOnFire());
        assertTrue(player.getHealth() < player.getMaxHealth());
        nether.destroyBlock(floor, false);
        assertTrue(nether.getBlockState(floor.above()).isAir());
    }
}

// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod names, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air().noCollission().replaceable()));
    public static final Block STONE = solid("stone");
    public static final Block GRANITE = solid("granite");
    public static final Block DIORITE = solid("diorite");
    public static final Block ANDESITE = solid("andesite");
    public static final Block DEEPSLATE = solid("deepslate");
    public static final Block GRASS_BLOCK = solid("grass_block");
    public static final Block DIRT = solid("dirt");
    public static final Block COARSE_DIRT = solid("coarse_dirt");
    public static final Block PODZOL = solid("podzol");
    public static final Block MYCELIUM = solid("mycelium");
    public static final Block MUD = solid("mud");
    public static final Block CLAY = solid("clay");
    public static final Block SAND = solid("sand");
    public static final Block RED_SAND = solid("red_sand");
    public static final Block GRAVEL = solid("gravel");
    public static final Block COBBLESTONE = solid("cobblestone");
    public static final Block OBSIDIAN = solid("obsidian");
    /**
     * A plain block here, unlike Minecraft's liquid block, so it has no fluid state and does not
     * flow.
     */
    public static final Block WATER = register("water", new Block(Properties.of().noCollission().replaceable().strength(100.0F)));
    public static final Block SNOW = register("snow", new SnowLayerBlock(Properties.of().replaceable().randomTicks().strength(0.1F)));
    public static final Block BONE_BLOCK = register("bone_block", new RotatedPillarBlock(Properties.of().strength(2.0F).sound(SoundType.BONE_BLOCK)));
    public static final Block NETHERRACK = register("netherrack", new Block(Properties.of().strength(0.4F).sound(SoundType.NETHERRACK)));
    public static final Block SOUL_SAND = register("soul_sand", new Block(Properties.of().strength(0.5F).speedFactor(0.4F).sound(SoundType.SOUL_SAND)));
    public static final Block SOUL_SOIL = solid("soul_soil");
    public static final Block SOUL_LANTERN = register("soul_lantern", new Block(Properties.of().strength(3.5F)));
    public static final Block BASALT = register("basalt", new RotatedPillarBlock(Properties.of().strength(1.25F).sound(SoundType.BASALT)));
    public static final Block BLACKSTONE = solid("blackstone");
    public static final Block MAGMA_BLOCK = solid("magma_block");
    public static final Block CRIMSON_NYLIUM = register("crimson_nylium", new NyliumBlock(Properties.of().strength(1.5F), () -> Blocks.CRIMSON_FUNGUS));
    public static final Block WARPED_NYLIUM = register("warped_nylium", new NyliumBlock(Properties.of().strength(1.5F), () -> Blocks.WARPED_FUNGUS));
    public static final Block CRIMSON_STEM = solid("crimson_stem");
    public static final Block WARPED_STEM = solid("warped_stem");
    public static final Block CRIMSON_HYPHAE = solid("crimson_hyphae");
    public static final Block WARPED_HYPHAE = solid("warped_hyphae");
    public static final Block NETHER_WART_BLOCK = solid("nether_wart_block");
    public static final Block WARPED_WART_BLOCK = solid("warped_wart_block");
    public static final Block CRIMSON_FUNGUS = register("crimson_fungus", new Block(Properties.of().noCollission().sound(SoundType.FUNGUS)));
    public static final Block WARPED_FUNGUS = register("warped_fungus", new Block(Properties.of().noCollission().sound(SoundType.FUNGUS)));
    public static final Block SOUL_FIRE = register("soul_fire", new Block(Properties.of().noCollission().replaceable().lightLevel(state -> 10)));
    public static final Block NETHER_PORTAL = register("nether_portal", new Block(Properties.of().noCollission().strength(-1.0F)));
    public static final Block CHEST = register("chest", new ChestBlock(Properties.of().strength(2.5F)));
    public static final Block TRAPPED_CHEST = register("trapped_chest", new ChestBlock(Properties.of().strength(2.5F)));

    private Blocks() {
    }

    /**
     * Every block made here gets hardness and blast resistance 1.5, unlike Minecraft, where dirt
     * takes 0.5 and obsidian resists 1200.
     */
    private static Block solid(String name) {
        return register(name, new Block(Properties.of().strength(1.5F)));
    }

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
    }
}

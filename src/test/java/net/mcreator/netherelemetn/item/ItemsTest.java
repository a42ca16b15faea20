/*
 * Checks the mod's items and their event handlers in a fresh nether level for each test. The
 * player stands at (0,70,0) above the ground block at (0,69,0). The tests cover the creative tab,
 * thrown items, the trap spawn egg, wither bone meal, melee damage, the bow roll for wither
 * skeletons and the switch from bones to wither bones. Helpers give the player a stack or spawn a
 * batch of mobs, run the action through the game's own methods or by posting NeoForge events, and
 * return what changed for the test to check.
 */
package net.mcreator.netherelemetn.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.ModCreativeTabs;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModItems;
import net.mcreator.netherelemetn.init.NetherElemetnModItems;
import net.mcreator.netherelemetn.mob.monster.WitherSkeletonHorse;
import net.mcreator.netherelemetn.mob.projectile.FungaProjectile;
import net.mcreator.netherelemetn.mob.projectile.PiglinBomb;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import org.junit.jupiter.api.Test;

class ItemsTest {
    private final ServerLevel level = TestGame.newServer().getLevel(Level.NETHER);
    private final ServerPlayer player = TestGame.addPlayer(level, 0, 70, 0);
    private final BlockPos ground = new BlockPos(0, 69, 0);

    @Test
    void creativeTabListsItsEntriesInOrder() {
        CreativeModeTab tab = ModCreativeTabs.NETHER_ELEMETN_TAB.get();
        List<Item> items = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        // The tab shows 76 stacks: mace, saw and bomb come first, soulplazma is last at index 75,
        // and the soul spawn egg is left out.
        assertEquals(76, items.size());
        assertEquals(List.of(ModItems.PIGLIN_MACE.get(), ModItems.PIGLIN_SAW.get(), ModItems.PIGLIN_BOMB.get()), items.subList(0, 3));
        assertEquals(NetherElemetnModItems.SOULPLAZMA.get(), items.get(75));
        assertFalse(items.contains(ModItems.SOUL_SPAWN_EGG.get()));
        assertEquals(ModItems.PIGLIN_MACE.get(), tab.getIconItem().getItem());
    }

    /**
     * Gives the player 16 of the item and uses it once. The stack must then hold `left` items, and
     * exactly one projectile of the given type owned by the player must lie within 2 blocks of the
     * player's box.
     */
    private void assertThrown(Item item, Class<? extends Projectile> type, int left) {
        ItemStack stack = new ItemStack(item, 16);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        item.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(left, stack.getCount());
        assertEquals(1, level.getEntitiesOfClass(type, player.getBoundingBox().inflate(2), projectile -> projectile.getOwner() == player).size());
    }

    @Test
    void throwingItemsThrowTheirProjectileAndUseOneOutsideCreative() {
        // Outside creative one bomb is used up, 16 to 15; in creative the stack stays at 16.
        assertThrown(ModItems.PIGLIN_BOMB.get(), PiglinBomb.class, 15);
        player.setCreative(true);
        assertThrown(ModItems.FUNGA_PROJECTILE.get(), FungaProjectile.class, 16);
    }

    @Test
    void witherSkeletonHorseTrapEggMakesATrapHorse() {
        level.setBlockAndUpdate(ground, Blocks.NETHERRACK.defaultBlockState());
        TestGame.useOn(player, new ItemStack(ModItems.WITHER_SKELETON_HORSE_TRAP_SPAWN_EGG.get()), ground, Direction.UP);
        // The search box reaches 3 blocks out and from y 66 to 73 around the ground, and exactly
        // one horse in it must be a trap.
        assertEquals(1, level.getEntitiesOfClass(WitherSkeletonHorse.class, new AABB(-3, 66, -3, 3, 73, 3), WitherSkeletonHorse::isTrap).size());
    }

    @Test
    void witherBoneMealGrowsWhatBoneMealGrows() {
        level.setBlockAndUpdate(ground, Blocks.CRIMSON_NYLIUM.defaultBlockState());
        ItemStack meal = new ItemStack(ModItems.WITHER_BONE_MEAL.get(), 3);
        // On crimson nylium the meal works and a crimson fungus grows on top; on netherrack it
        // passes. The count going from 3 to 2 shows that only the use that worked spent an item.
        assertEquals(InteractionResult.CONSUME, TestGame.useOn(player, meal, ground, Direction.UP));
        assertTrue(level.getBlockState(ground.above()).is(Blocks.CRIMSON_FUNGUS));
        level.setBlockAndUpdate(ground, Blocks.NETHERRACK.defaultBlockState());
        assertEquals(InteractionResult.PASS, TestGame.useOn(player, meal, ground, Direction.UP));
        assertEquals(2, meal.getCount());
    }

    private float healthLostToAHitWith(ItemStack weapon) {
        // A new villager for each call, so damage from an earlier hit does not carry over into the
        // result.
        Villager villager = EntityType.VILLAGER.create(level);
        level.addFreshEntity(villager);
        player.setItemInHand(InteractionHand.MAIN_HAND, weapon);
        player.attack(villager);
        return villager.getMaxHealth() - villager.getHealth();
    }

    @Test
    void piglinMaceAndSawHitForTheirDamage() {
        // The mace must take 12 health from a full-health villager and the saw 11.
        assertEquals(12.0F, healthLostToAHitWith(new ItemStack(ModItems.PIGLIN_MACE.get())));
        assertEquals(11.0F, healthLostToAHitWith(new ItemStack(ModItems.PIGLIN_SAW.get())));
    }

    /**
     * Spawns `count` skeletons, notes which hold a bow, then posts a join event for each again.
     * The bow holders must stay the same, so a second join does not roll again. Skeletons without
     * a bow are discarded and the bow holders are returned.
     */
    private List<WitherSkeleton> bows(EntityType<? extends WitherSkeleton> type, int count) {
        List<WitherSkeleton> skeletons = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            skeletons.add(type.create(level));
            level.addFreshEntity(skeletons.get(i));
        }
        List<WitherSkeleton> bows = skeletons.stream().filter(skeleton -> skeleton.getItemBySlot(EquipmentSlot.MAINHAND).is(Items.BOW)).toList();
        skeletons.forEach(skeleton -> NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(skeleton, level)));
        assertEquals(bows, skeletons.stream().filter(skeleton -> skeleton.getItemBySlot(EquipmentSlot.MAINHAND).is(Items.BOW)).toList());
        skeletons.stream().filter(skeleton -> !bows.contains(skeleton)).forEach(WitherSkeleton::discard);
        return bows;
    }

    @Test
    void aQuarterOfWitherSkeletonsButNoSoulfulOneGetABowRolledOnceAndShootWithIt() {
        List<WitherSkeleton> bows = bows(EntityType.WITHER_SKELETON, 200);
        // A quarter of 200 is 50, and the bounds from 21 to 99 leave room for chance.
        assertTrue(bows.size() > 20 && bows.size() < 100, bows.size() + " bows");
        // None of 40 soulful wither skeletons may get a bow.
        assertEquals(0, bows(ModEntityTypes.SOULFUL_WITHER_SKELETON.get(), 40).size());
        // Only the first archer is kept, moved 10 blocks east over a floor at y 69.
        bows.subList(1, bows.size()).forEach(WitherSkeleton::discard);
        TestGame.floor(level, 69, 12);
        bows.get(0).setPos(10, 70, 0);
        // Ticks for up to 600 ticks, stopping as soon as the player has lost health.
        TestGame.tickUntil(level, 600, () -> player.getHealth() < player.getMaxHealth()); // a shot each 40 ticks; some miss
        assertTrue(player.getHealth() < player.getMaxHealth());
        // The archer must still be more than 8 blocks away.
        assertTrue(bows.get(0).distanceTo(player) > 8); // hurt from range, not in melee
    }

    private ItemStack bonesDropped(LivingEntity entity) {
        // The list is immutable, so a handler can only change the stack inside this one item
        // entity, and the returned stack shows what it left there.
        List<ItemEntity> drops = List.of(new ItemEntity(level, 0, 64, 0, new ItemStack(Items.BONE, 3)));
        NeoForge.EVENT_BUS.post(new LivingDropsEvent(entity, level.damageSources().magic(), drops));
        return drops.get(0).getItem();
    }

    @Test
    void bonesFromWitherSkeletonsDropAsWitherBones() {
        // For each skeleton type, 20 are killed where create left them at the origin. Their drops
        // near the origin must include wither bones and no plain bones, and the drops are removed
        // before the next type.
        for (EntityType<? extends WitherSkeleton> type : List.of(EntityType.WITHER_SKELETON, ModEntityTypes.SOULFUL_WITHER_SKELETON.get())) {
            for (int i = 0; i < 20; i++) {
                WitherSkeleton skeleton = type.create(level);
                level.addFreshEntity(skeleton);
                skeleton.kill();
            }
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-1, -1, -1, 1, 1, 1), drop -> true);
            assertTrue(drops.stream().anyMatch(drop -> drop.getItem().is(ModItems.WITHER_BONE.get())));
            assertTrue(drops.stream().noneMatch(drop -> drop.getItem().is(Items.BONE)));
            drops.forEach(ItemEntity::discard);
        }
        // A skeleton horse's bones must stay plain bones.
        assertTrue(bonesDropped(EntityType.SKELETON_HORSE.create(level)).is(Items.BONE));
    }
}

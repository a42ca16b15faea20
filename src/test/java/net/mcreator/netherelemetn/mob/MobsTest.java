/*
 * Checks the mod's goal-driven mobs and other entities on a fresh stone-floored level. One test
 * creates every registered entity type; the others each test one behaviour by spawning entities at
 * fixed points and ticking the level. Souls, the wraith, the trap horse, the mace runt and the
 * piglin on a ghast balloon are each set against a player or mob. They are judged afterwards by
 * health, effects, persistent data, placed blocks and the entities found inside AROUND.
 */
package net.mcreator.netherelemetn.mob;

import static net.mcreator.netherelemetn.TestGame.spawn;
import static net.mcreator.netherelemetn.TestGame.tick;
import static net.mcreator.netherelemetn.TestGame.tickUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.ModEffects;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.NetherElemetnModBlocks;
import net.mcreator.netherelemetn.mob.monster.LanternSoul;
import net.mcreator.netherelemetn.mob.monster.PiglinOnGhastBalloon;
import net.mcreator.netherelemetn.mob.monster.Soul;
import net.mcreator.netherelemetn.mob.monster.WarBoar;
import net.mcreator.netherelemetn.mob.monster.WitherSkeletonHorse;
import net.mcreator.netherelemetn.mob.monster.Wraith;
import net.mcreator.netherelemetn.mob.piglin.MaceRunt;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

class MobsTest {
    /**
     * An 80 by 80 block box, 128 high, around the origin, used to find souls, riders and
     * lightning.
     */
    private static final AABB AROUND = new AABB(-40, 0, -40, 40, 128, 40);
    private ServerLevel level;

    @BeforeEach
    void setUp() {
        level = TestGame.newServer().overworld();
        TestGame.floor(level, 63, 32);
    }

    @Test
    void everyRegisteredTypeMakesItsEntity() {
        // Pins the registry at 34 types, so adding or removing a type means updating this count.
        assertEquals(34, ModEntityTypes.ENTITY_TYPES.getEntries().size());
        ModEntityTypes.ENTITY_TYPES.getEntries().forEach(type -> {
            Entity entity = type.get().create(level);
            assertNotNull(entity);
            // Living entities must have health above zero straight from create, before they are
            // added to any level.
            assertTrue(!(entity instanceof LivingEntity living) || living.getHealth() > 0);
        });
    }

    @Test
    void lanternSoulSentAtAPlayerBurnsAndHurtsIt() {
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 0.5);
        // The soul starts 8 blocks from the player and must reach it and remove itself within 40
        // ticks, taking 9 health (20 to 11) and setting it on fire.
        LanternSoul soul = spawn(level, ModEntityTypes.LANTERN_SOUL.get(), 8.5, 0.5);
        soul.setTargetEntity(player);
        tickUntil(level, 40, soul::isRemoved);
        assertTrue(soul.isRemoved());
        assertEquals(11, player.getHealth());
        assertTrue(player.isOnFire());
    }

    @Test
    void threeSoulsReachingAMobMakeItSoulful() {
        MaceRunt runt = spawn(level, ModEntityTypes.MACE_RUNT.get(), 0.5, 0.5);
        spawn(level, ModEntityTypes.SOUL.get(), 3.5, 0.5);
        tick(level, 40);
        // One soul reaching the runt stores a charge of 1 under NetherElemetnSoulCharge in its
        // persistent data.
        assertEquals(1, runt.getPersistentData().getInt("NetherElemetnSoulCharge"));
        spawn(level, ModEntityTypes.SOUL.get(), -2.5, 0.5);
        spawn(level, ModEntityTypes.SOUL.get(), 0.5, 3.5);
        tick(level, 40);
        assertTrue(level.getEntitiesOfClass(Soul.class, AROUND, soul -> true).isEmpty());
        // Two more souls complete the set: all souls are gone, the runt has SOULFUL, and the
        // charge key is removed.
        assertTrue(runt.hasEffect(ModEffects.SOULFUL));
        assertFalse(runt.getPersistentData().contains("NetherElemetnSoulCharge"));
    }

    @Test
    void wraithSetsSoulFireAroundItsTargetAndTeleportsAwayFromIt() {
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 0.5);
        Wraith wraith = spawn(level, ModEntityTypes.WRAITH.get(), 12.5, 0.5);
        tick(level, 25);
        // After 25 ticks, every block of the 3 by 3 square at y 64 around the player is wraith
        // soul fire.
        BlockPos.betweenClosedStream(new BlockPos(-1, 64, -1), new BlockPos(1, 64, 1))
                .forEach(pos -> assertTrue(level.getBlockState(pos).is(NetherElemetnModBlocks.WRAITH_SOUL_FIRE.get())));
        Vec3 before = wraith.position();
        // A player put 2 blocks from the wraith must make it teleport at least 5 blocks away
        // within one tick.
        player.setPos(before.x - 2, 64, before.z);
        tick(level, 1);
        assertTrue(wraith.position().distanceTo(before) >= 5);
    }

    @Test
    void playerNearATrapHorseBringsTheHorsemen() {
        WitherSkeletonHorse horse = ModEntityTypes.WITHER_SKELETON_HORSE.get().create(level);
        // The trap flag is set before the horse is added, so it enters the level already armed.
        horse.setTrap(true);
        horse.setPos(5.5, 64, 0.5);
        level.addFreshEntity(horse);
        // At 15 blocks the player leaves the trap armed; moved to 5 blocks, it springs the trap
        // within one tick.
        ServerPlayer player = TestGame.addPlayer(level, 20.5, 64, 0.5);
        tick(level, 1);
        assertTrue(horse.isTrap());
        player.setPos(0.5, 64, 0.5);
        tick(level, 1);
        assertFalse(horse.isTrap());
        List<WitherSkeleton> riders = level.getEntitiesOfClass(WitherSkeleton.class, AROUND, rider -> rider.getVehicle() instanceof WitherSkeletonHorse);
        // Four distinct horse vehicles among the riders means four horsemen, and the strike is a
        // single visual-only lightning bolt.
        assertEquals(4, riders.stream().map(Entity::getVehicle).distinct().count());
        assertEquals(1, level.getEntitiesOfClass(LightningBolt.class, AROUND, LightningBolt::isVisualOnly).size());
    }

    @Test
    void maceRuntGivenATargetWalksUpAndHitsIt() {
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 0.5);
        MaceRunt runt = spawn(level, ModEntityTypes.MACE_RUNT.get(), 8.5, 0.5);
        // Given the target directly, the runt must cross 8 blocks and hit for 6 (20 to 14), ending
        // within 2 blocks of it.
        runt.setTarget(player);
        tickUntil(level, 60, () -> player.getHealth() != 20);
        assertEquals(14, player.getHealth());
        assertTrue(runt.distanceTo(player) < 2);
    }

    @Test
    void maceRuntPassesOverANearerCreativePlayerToAttackASurvivalOne() {
        // The creative player is 3 blocks from the runt and the survival player 6, so targeting
        // the farther one shows creative players are skipped.
        ServerPlayer creative = TestGame.addPlayer(level, 3.5, 64, 0.5);
        creative.setCreative(true);
        ServerPlayer survival = TestGame.addPlayer(level, -5.5, 64, 0.5);
        MaceRunt runt = spawn(level, ModEntityTypes.MACE_RUNT.get(), 0.5, 0.5);
        tickUntil(level, 60, () -> survival.getHealth() != 20);
        assertSame(survival, runt.getTarget());
        assertEquals(14, survival.getHealth());
    }

    @Test
    void piglinOnGhastBalloonChargesAndItsFireballHurtsAPlayer() {
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 0.5);
        PiglinOnGhastBalloon balloon = spawn(level, ModEntityTypes.PIGLIN_ON_GHAST_BALLOON.get(), 16.5, 0.5);
        boolean charged = false;
        // The loop stops once the player is hurt and records whether the balloon was charging at
        // any tick before then.
        for (int i = 0; i < 60 && player.getHealth() == 20; i++) {
            level.tick();
            charged |= balloon.isCharging();
        }
        assertTrue(charged);
        assertTrue(player.getHealth() < 20);
        // The damage must be credited to the balloon as the last mob to hurt the player.
        assertSame(balloon, player.getLastHurtByMob());
    }

    @Test
    void goalMobTurnsOnWhatHurtIt() {
        MaceRunt runt = spawn(level, ModEntityTypes.MACE_RUNT.get(), 0.5, 0.5);
        WarBoar boar = spawn(level, ModEntityTypes.WAR_BOAR.get(), 3.5, 0.5);
        tick(level, 1);
        // One tick after the boar's 1-point hit, the runt must target the boar.
        runt.hurt(level.damageSources().mobAttack(boar), 1);
        tick(level, 1);
        assertSame(boar, runt.getTarget());
    }
}

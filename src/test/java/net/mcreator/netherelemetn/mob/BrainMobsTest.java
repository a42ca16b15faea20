/*
 * Puts five brain-driven mobs through targeting, attack choice and cooldown scenarios, with the
 * mob at (0.5, 64, 0.5) and players placed along the z axis. setUp builds a fresh level. The spawn
 * helper places the mob and runs finalizeSpawn as for a natural spawn; for a still mob it also
 * zeroes the speed so that the distances the test sets stay fixed. The parameterized test runs one
 * acquire, retaliate and drop sequence for every type that brainMobs lists. The other tests read
 * animation counters, brain memories, projectile counts and health tick by tick.
 * devourerWithPlayerAt calls setUp again, so each call starts over in a new level.
 */
package net.mcreator.netherelemetn.mob;

import static net.mcreator.netherelemetn.TestGame.tick;
import static net.mcreator.netherelemetn.TestGame.tickUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.ModEffects;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.mob.monster.Devourer;
import net.mcreator.netherelemetn.mob.monster.SummonedMagmaCube;
import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.mcreator.netherelemetn.mob.piglin.BlazeRunt;
import net.mcreator.netherelemetn.mob.piglin.Clanger;
import net.mcreator.netherelemetn.mob.piglin.WarpedBomber;
import net.mcreator.netherelemetn.mob.projectile.DevourerSporeProjectile;
import net.mcreator.netherelemetn.mob.projectile.MagmaCubeProjectile;
import net.mcreator.netherelemetn.mob.projectile.ThrownBlazeRod;
import net.mcreator.netherelemetn.network.ShakeCameraPayload;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** The brain mobs on a stone floor at NORMAL difficulty; players stand on the z axis. */
class BrainMobsTest {
    /**
     * A 96 by 96 block box, 128 high, around the origin, used for counting projectiles and cubes;
     * the tests keep everything within 48 blocks of it.
     */
    private static final AABB AROUND = new AABB(-48, 0, -48, 48, 128, 48);
    private ServerLevel level;

    @BeforeEach
    void setUp() {
        level = TestGame.newServer().overworld();
        TestGame.floor(level, 63, 44);
    }

    /** A mob spawned at (0.5, 64, 0.5); a still one has no speed, so idle strolls keep the distances. */
    private <T extends Mob> T spawn(EntityType<T> type, boolean still) {
        T mob = TestGame.spawn(level, type, 0.5, 0.5);
        if (still) {
            // The speed is zeroed before the first tick, so the mob never moves even when its
            // brain sets walk targets.
            setSpeed(mob, 0);
        }
        // The Clanger test expects a HOME memory at the spawn block right after this call.
        mob.finalizeSpawn(level, level.getCurrentDifficultyAt(mob.blockPosition()), MobSpawnType.NATURAL, null);
        return mob;
    }

    /** Sets the mob's base speed, returning the one it had. */
    private static double setSpeed(Mob mob, double speed) {
        double old = mob.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue();
        mob.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(speed);
        return old;
    }

    /**
     * Reads the brain's ATTACK_TARGET memory instead of getTarget, and gives null when that memory
     * is empty.
     */
    private static LivingEntity target(Mob mob) {
        return mob.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).orElse(null);
    }

    /**
     * Counts entities of the given class inside AROUND, whether or not they are alive.
     */
    private int count(Class<? extends Entity> type) {
        return level.getEntitiesOfClass(type, AROUND, entity -> true).size();
    }

    /**
     * Each entry is a supplier, so its type is resolved only by type.get() inside the test.
     */
    static Stream<Supplier<? extends EntityType<? extends Mob>>> brainMobs() {
        return Stream.of(ModEntityTypes.BLAZE_RUNT, ModEntityTypes.CLANGER, ModEntityTypes.WARPED_BOMBER, ModEntityTypes.DEVOURER, ModEntityTypes.UNBREAKABLE);
    }

    @ParameterizedTest
    @MethodSource("brainMobs")
    void targetsTheSeenPlayerDropsItOutOfRangeAndTurnsOnWhatHurtItTillItDies(Supplier<? extends EntityType<? extends Mob>> type) {
        Mob mob = spawn(type.get(), true);
        double followRange = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        // The player stands 1.5 blocks inside the follow range, capped at 32; for a 16-block
        // follow range its z is 14.5, which is 14 blocks from the mob at z 0.5.
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, Math.min(followRange, 32) - 1.5);
        tickUntil(level, 21, () -> target(mob) != null);
        assertSame(player, target(mob));
        assertEquals(Optional.of(Activity.FIGHT), mob.getBrain().getActiveNonCoreActivity());
        assertTrue(mob.isAggressive());

        // A hit from a MaceRunt spawned on the same spot must not pull the mob off the player.
        Mob ally = spawn(ModEntityTypes.MACE_RUNT.get(), true);
        mob.hurt(level.damageSources().mobAttack(ally), 1);
        tick(level, 3);
        assertSame(player, target(mob));
        // A second player 12 blocks away on the -z side hits for 2 and must take over as target
        // within 3 ticks; once it is killed, the target returns to the first player.
        ServerPlayer attacker = TestGame.addPlayer(level, 0.5, 64, -11.5);
        mob.hurt(level.damageSources().mobAttack(attacker), 2);
        tickUntil(level, 3, () -> target(mob) == attacker);
        attacker.kill();
        tickUntil(level, 3, () -> target(mob) == player);

        // At z 2.5 plus the follow range, the player is 2 blocks beyond the range, so within 21
        // ticks the target must be dropped, the brain must fall back to IDLE, and the aggressive
        // flag must clear.
        player.setPos(0.5, 64, 2.5 + followRange);
        tickUntil(level, 21, () -> target(mob) == null);
        assertEquals(Optional.of(Activity.IDLE), mob.getBrain().getActiveNonCoreActivity());
        assertFalse(mob.isAggressive());
    }

    @Test
    void clangerWalksInSwingsThenHurtsAndStunsAllButAlliesAndCoolsDown() {
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 10.5);
        Clanger clanger = spawn(ModEntityTypes.CLANGER.get(), false);
        assertEquals(Optional.of(GlobalPos.of(Level.OVERWORLD, new BlockPos(0, 64, 0))), clanger.getBrain().getMemory(MemoryModuleType.HOME));
        // The villager and the still second Clanger stand 3 blocks to either side of the first
        // Clanger's path toward the player, so the area stun reaches both but must skip the fellow
        // Clanger.
        Villager bystander = TestGame.spawn(level, EntityType.VILLAGER, 3.5, 6.5);
        Clanger ally = spawn(ModEntityTypes.CLANGER.get(), true);
        ally.setPos(-3.5, 64, 6.5);

        tickUntil(level, 60, () -> clanger.attackAnimationTick > 0);
        assertTrue(clanger.distanceTo(player) <= 2.75);
        // The hit lands on the 13th tick after the swing starts: health is still 20 after 12 ticks
        // and 13 after 13, a 7-point hit with a 60-tick STUNNED effect.
        tick(level, 12);
        assertEquals(20, player.getHealth());
        tick(level, 1);
        assertEquals(13, player.getHealth());
        assertEquals(60, player.getEffect(ModEffects.STUNNED).getDuration());
        assertTrue(bystander.hasEffect(ModEffects.STUNNED));
        assertFalse(ally.hasEffect(ModEffects.STUNNED));

        // 52 ticks later, 65 after the swing started, ATTACK_COOLING_DOWN is set; after 50 more
        // the animation counter is 0, and one tick after that a new swing sets it to 65.
        tick(level, 52);
        assertTrue(clanger.getBrain().hasMemoryValue(MemoryModuleType.ATTACK_COOLING_DOWN));
        tick(level, 50);
        assertEquals(0, clanger.attackAnimationTick);
        tick(level, 1);
        assertEquals(65, clanger.attackAnimationTick);
    }

    @Test
    void warpedBomberBlowsUpSixTicksAfterItsSwingKeepingBlocksWithoutMobGriefing() {
        // With mob griefing off, the block under the bomber must still be stone after the blast.
        level.getGameRules().getRule(GameRules.RULE_MOBGRIEFING).set(false, level.getServer());
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 6.5);
        WarpedBomber bomber = spawn(ModEntityTypes.WARPED_BOMBER.get(), false);

        tickUntil(level, 60, () -> bomber.attackAnimationTick > 0);
        assertTrue(bomber.distanceTo(player) <= 2);
        // Taken before the blast, because the bomber is removed by it.
        BlockPos below = bomber.blockPosition().below();
        // The blast comes on exactly the sixth tick after the swing: the bomber is still present
        // after 5 ticks and gone after 6.
        tick(level, 5);
        assertFalse(bomber.isRemoved());
        tick(level, 1);
        assertTrue(bomber.isRemoved());
        assertTrue(player.getHealth() < 20);
        assertTrue(player.receivedPayloads.stream().anyMatch(ShakeCameraPayload.class::isInstance));
        // The last particle the level sent must be the explosion.
        assertSame(ParticleTypes.EXPLOSION, level.sentParticles.get(level.sentParticles.size() - 1).type());
        assertSame(Blocks.STONE, level.getBlockState(below).getBlock());
    }

    @Test
    void blazeRuntStopsTwentyBlocksOffAndThrowsBlazeRodsWithFortyTicksBetweenThatComeDownAtThePlayer() {
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 23.5);
        BlazeRunt runt = spawn(ModEntityTypes.BLAZE_RUNT.get(), false);
        // The runt is held still until it has a target, so the throwing loop starts from the known
        // 23-block gap; its speed is then restored.
        double speed = setSpeed(runt, 0);
        tickUntil(level, 21, () -> target(runt) != null);
        setSpeed(runt, speed);
        Set<ThrownBlazeRod> rods = new HashSet<>();
        List<Integer> throwTicks = new ArrayList<>();
        float closest = Float.MAX_VALUE;
        // Each tick that adds a new rod to the set counts as a throw, and the runt must be within
        // 20 blocks at each throw.
        for (int tick = 0; tick < 140; tick++) {
            level.tick();
            if (rods.addAll(level.getEntitiesOfClass(ThrownBlazeRod.class, AROUND, rod -> true))) {
                throwTicks.add(tick);
                assertTrue(runt.distanceTo(player) <= 20);
            }
            closest = Math.min(closest, runt.distanceTo(player));
        }
        // Exactly three throws in 140 ticks, each more than 40 ticks after the last, and the
        // closest approach above 19 blocks shows the runt stops near 20 instead of closing in.
        assertEquals(3, throwTicks.size());
        assertTrue(throwTicks.get(1) - throwTicks.get(0) > 40 && throwTicks.get(2) - throwTicks.get(1) > 40);
        assertTrue(closest > 19);
        // a rod that misses comes down near the player rather than flying over its head (aimed too high, misses land 10 to 16 blocks past)
        assertTrue(rods.stream().allMatch(rod -> rod.isRemoved() && Math.abs(rod.getZ() - player.getZ()) < 9));
    }

    @Test
    void devourerPicksItsAttackByDistance() {
        Devourer near = devourerWithPlayerAt(2.5);
        // At 2 blocks the melee attack starts at counter 47; 22 ticks later the 20-health player
        // is at 2.
        assertEquals(47, near.attackAnimationTick);
        tick(level, 22);
        assertEquals(2, target(near).getHealth());

        Devourer mid = devourerWithPlayerAt(7);
        // At 7 blocks the vomit attack starts at counter 96 and poisons at level I, while the
        // spore, spit and melee counters all stay at 0.
        assertEquals(96, mid.vomitAttackAnimationTick);
        assertTrue(tickUntil(level, 30, () -> target(mid).hasEffect(MobEffects.POISON)) >= 20);
        assertEquals(0, target(mid).getEffect(MobEffects.POISON).getAmplifier());
        assertEquals(0, mid.sporeAttackAnimationTick + mid.spitAnimationTick + mid.attackAnimationTick);
        Devourer behind = devourerWithPlayerAt(-7);
        // A player 7 blocks away on the -z side must be poisoned the same way.
        tickUntil(level, 30, () -> target(behind).hasEffect(MobEffects.POISON));

        Devourer far = devourerWithPlayerAt(15);
        ServerPlayer player = (ServerPlayer) target(far);
        // At 15 blocks the spore attack starts at counter 64; its hit takes 7, leaving 13, and
        // gives level II poison.
        assertEquals(64, far.sporeAttackAnimationTick);
        tickUntil(level, 60, () -> player.getHealth() < 20);
        assertEquals(13, player.getHealth());
        assertEquals(1, player.getEffect(MobEffects.POISON).getAmplifier());
        player.removeEffect(MobEffects.POISON); // its ticks would blur the spit's 3 damage below
        tickUntil(level, 60, () -> far.spitAnimationTick > 0);
        assertEquals(0, count(DevourerSporeProjectile.class));
        tickUntil(level, 40, () -> player.getHealth() < 13);
        assertEquals(10, player.getHealth());
        assertEquals(0, player.getEffect(MobEffects.POISON).getAmplifier());

        Devourer beyond = devourerWithPlayerAt(22);
        // At 22 blocks no attack starts within 60 ticks, although the brain stays in FIGHT.
        tick(level, 60);
        assertFalse(beyond.isBusyWithAnotherAttack());
        assertEquals(Optional.of(Activity.FIGHT), beyond.getBrain().getActiveNonCoreActivity());
    }

    /** A fresh world with a still Devourer and a player the distance off along z (negative: on the -z side) before a wall (so that shots missing them land close), ticked until it attacks. */
    private Devourer devourerWithPlayerAt(double distance) {
        // Rebuilding the level discards the mobs and players from earlier calls, so each Devourer
        // faces only its own player.
        setUp();
        TestGame.addPlayer(level, 0.5, 64, 0.5 + distance);
        // The wall goes 2 blocks past the player's distance on the same side: at z 9 for 7, at -9
        // for -7, and at 4 for 2.5, because the cast truncates 2.5 to 2.
        wallAt((int) distance + (int) Math.signum(distance) * 2);
        Devourer devourer = spawn(ModEntityTypes.DEVOURER.get(), true);
        tickUntil(level, 21, () -> target(devourer) != null);
        // One extra tick after targeting lets the chosen attack start, so callers can read its
        // animation counter straight away.
        tick(level, 1);
        return devourer;
    }

    /** A stone wall across z, so that shots missing a player before it land close. */
    private void wallAt(int z) {
        // Seven blocks wide (x -3 to 3) and five high (y 64 to 68), enough to catch shots around a
        // player standing on the z axis.
        for (int x = -3; x <= 3; x++) {
            for (int y = 64; y < 69; y++) {
                level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 16);
            }
        }
    }

    @Test
    void unbreakableSlamsNearShootsFartherAndKeepsItsBossBarAtItsHealth() {
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 5.5);
        Unbreakable unbreakable = spawn(ModEntityTypes.UNBREAKABLE.get(), true);

        tickUntil(level, 40, () -> unbreakable.attackAnimationTick > 0);
        // The slam lands on the 18th tick: health is 20 after 17 ticks and 2 after 18, an 18-point
        // hit.
        tick(level, 17);
        assertEquals(20, player.getHealth());
        tick(level, 1);
        assertEquals(2, player.getHealth());
        assertTrue(player.getDeltaMovement().z > 0.5); // knocked away from the Unbreakable

        player.setDeltaMovement(Vec3.ZERO); // the push would carry it out of shooting range
        // Moved to 15 blocks, the player is out of slam reach, with a bruiser 2 blocks beside it
        // and a wall 2 blocks behind it.
        player.setPos(0.5, 64, 15.5);
        player.setHealth(20);
        Mob ally = spawn(ModEntityTypes.PIGLIN_BRUISER.get(), true);
        ally.setPos(2.5, 64, 15.5);
        wallAt(17);
        tickUntil(level, 40, () -> unbreakable.chargingAnimationTick > 0);
        // The shot leaves on the 74th tick of the charge: there is no projectile after 73 ticks
        // and one after 74.
        tick(level, 73);
        assertEquals(0, count(MagmaCubeProjectile.class));
        tick(level, 1);
        assertEquals(1, count(MagmaCubeProjectile.class));
        tickUntil(level, 20, () -> count(MagmaCubeProjectile.class) == 0);
        // After impact the player is burned and hurt, the bruiser beside it is not set alight, and
        // two SummonedMagmaCubes have hatched.
        assertTrue(player.getHealth() < 20 && player.isOnFire());
        assertFalse(ally.isOnFire());
        assertEquals(2, count(SummonedMagmaCube.class));

        // After a 50-point hit, the earliest boss packet in the player's connection must already
        // carry health over max health as its progress, which is below 1.
        unbreakable.hurt(level.damageSources().mobAttack(player), 50);
        tick(level, 1);
        ClientboundBossEventPacket bar = (ClientboundBossEventPacket) player.connection.sent.stream().filter(ClientboundBossEventPacket.class::isInstance).findFirst().get();
        assertEquals(unbreakable.getHealth() / unbreakable.getMaxHealth(), bar.event().getProgress());
        assertTrue(bar.event().getProgress() < 1);
    }

    @Test
    void unbreakableLosingItsTargetWhileChargingCoolsDownInsteadOfStandingFrozen() {
        // At 16 blocks the Unbreakable goes for its charged shot, not the slam.
        ServerPlayer player = TestGame.addPlayer(level, 0.5, 64, 16.5);
        Unbreakable unbreakable = spawn(ModEntityTypes.UNBREAKABLE.get(), true);
        tickUntil(level, 40, () -> unbreakable.chargingAnimationTick > 0);
        // Killing the target mid-charge must set SHOOT_COOLING_DOWN within 2 ticks while the
        // charging counter is still running.
        player.kill();
        tickUntil(level, 2, () -> unbreakable.getBrain().hasMemoryValue(ModMemoryModuleTypes.SHOOT_COOLING_DOWN.get()));
        assertTrue(unbreakable.chargingAnimationTick > 0);
    }
}

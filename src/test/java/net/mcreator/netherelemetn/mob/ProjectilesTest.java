/*
 * Fires each of the mod's thrown projectiles at a player standing at (0.5, 64, 0.5) on a small
 * floor and checks the impact: damage, fire, poison level and length, knockback, summoned cubes
 * and spared allies. Most tests use throwAtPlayer, which places the projectile one block above the
 * floor, launches it along -z at speed 1 with no spread, and ticks until it is gone. Owners are
 * made with create and never added to the level; they give the projectile a thrower, and so decide
 * which mobs count as that thrower's allies.
 */
package net.mcreator.netherelemetn.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.mob.monster.SummonedMagmaCube;
import net.mcreator.netherelemetn.mob.piglin.MaceRunt;
import net.mcreator.netherelemetn.mob.projectile.DevourerSporeProjectile;
import net.mcreator.netherelemetn.mob.projectile.ExplosiveFungus;
import net.mcreator.netherelemetn.mob.projectile.FungaProjectile;
import net.mcreator.netherelemetn.mob.projectile.MagmaCubeProjectile;
import net.mcreator.netherelemetn.mob.projectile.PiglinBomb;
import net.mcreator.netherelemetn.mob.projectile.PortalGuardWreckingBall;
import net.mcreator.netherelemetn.mob.projectile.ThrownBlazeRod;
import net.mcreator.netherelemetn.network.ShakeCameraPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

class ProjectilesTest {
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        level = TestGame.newServer().overworld();
        TestGame.floor(level, 63, 8);
        player = TestGame.addPlayer(level, 0.5, 64, 0.5);
    }

    private void throwAtPlayer(ThrowableProjectile projectile) {
        // The default start at z 4.5 puts the projectile 4 blocks in front of the player.
        throwAtPlayer(projectile, 4.5);
    }

    /** Throws it at the player from z and ticks until it is gone. */
    private void throwAtPlayer(ThrowableProjectile projectile, double z) {
        projectile.setPos(0.5, 65, z);
        projectile.shoot(0, 0, -1, 1.0F, 0);
        level.addFreshEntity(projectile);
        // It must remove itself within 20 ticks, or the assertion below fails.
        TestGame.tickUntil(level, 20, projectile::isRemoved);
        assertTrue(projectile.isRemoved());
    }

    @Test
    void magmaCubeProjectileBurnsThePlayerAndHatchesTwoCubesThatHurtItAndVanish() {
        MagmaCubeProjectile projectile = new MagmaCubeProjectile(level, ModEntityTypes.WAR_BOAR.get().create(level));
        projectile.blockInteraction = Explosion.BlockInteraction.KEEP; // the floor stays under the cubes
        throwAtPlayer(projectile);
        assertTrue(player.isOnFire());
        assertTrue(player.receivedPayloads.stream().anyMatch(ShakeCameraPayload.class::isInstance));
        // A box around the floor, from y 60 to 70, where the hatched cubes are searched for.
        List<SummonedMagmaCube> cubes = level.getEntitiesOfClass(SummonedMagmaCube.class, new AABB(-8, 60, -8, 8, 70, 8), cube -> true);
        assertEquals(2, cubes.size());
        // the blast threw the player off; it stands 4 blocks from the cubes, which hop over and hurt it
        player.setPos(cubes.get(0).getX() + 4, 64, cubes.get(0).getZ());
        player.setDeltaMovement(Vec3.ZERO);
        float before = player.getHealth();
        TestGame.tickUntil(level, 60, () -> player.getLastHurtByMob() instanceof SummonedMagmaCube);
        assertInstanceOf(SummonedMagmaCube.class, player.getLastHurtByMob());
        assertTrue(player.getHealth() < before);
        // 600 ticks later both cubes must have vanished on their own.
        TestGame.tick(level, 600);
        assertTrue(cubes.stream().allMatch(Entity::isRemoved));
    }

    @Test
    void magmaCubeProjectileFallingAlmostOnThePlayerPushesItAsHardAsFromAside() {
        MagmaCubeProjectile projectile = new MagmaCubeProjectile(level, ModEntityTypes.WAR_BOAR.get().create(level));
        projectile.blockInteraction = Explosion.BlockInteraction.KEEP;
        // Dropped straight down from 4 blocks up, only 0.02 off the player's centre in x, the
        // blast must still push the player horizontally at 2.5 within 0.01, as hard as a hit from
        // the side.
        projectile.setPos(0.52, 68, 0.5);
        projectile.shoot(0, -1, 0, 1.0F, 0);
        level.addFreshEntity(projectile);
        TestGame.tickUntil(level, 20, projectile::isRemoved);
        assertEquals(2.5, Math.sqrt(player.getDeltaMovement().horizontalDistanceSqr()), 0.01);
    }

    @Test
    void fungiPoisonWhatIsInReachButTheThrowersAllies() {
        // At z 2.5 the runt stands between the launch point at 4.5 and the player at 0.5, so both
        // fungi pass it on their way.
        MaceRunt ally = TestGame.spawn(level, ModEntityTypes.MACE_RUNT.get(), 2.5, 0.5);
        var thrower = ModEntityTypes.PIGLIN_FUNGUS_THROWER.get().create(level);
        throwAtPlayer(new FungaProjectile(level, thrower));
        assertEquals(0, player.getEffect(MobEffects.POISON).getAmplifier());
        throwAtPlayer(new ExplosiveFungus(level, thrower));
        assertEquals(1, player.getEffect(MobEffects.POISON).getAmplifier());
        assertFalse(ally.hasEffect(MobEffects.POISON));
    }

    @Test
    void devourerSporeHurtsAndPoisonsWithItsIntensity() {
        // The spore's first hit must take 7 (20 to 13) and give poison with amplifier 1 for 160
        // ticks.
        throwAtPlayer(new DevourerSporeProjectile(level, ModEntityTypes.DEVOURER.get().create(level)).withIntensity(7, 160, 1, 3, 20));
        assertEquals(13, player.getHealth());
        assertEquals(1, player.getEffect(MobEffects.POISON).getAmplifier());
        assertEquals(160, player.getEffect(MobEffects.POISON).getDuration());
        // Over those 160 ticks, poison wears health down to exactly 1 and no further, with health
        // strictly between 1 and 13 at tick 80, and the effect then ends.
        for (int i = 0; i < 160; i++) {
            level.tick();
            assertTrue(i != 80 || player.getHealth() > 1 && player.getHealth() < 13);
        }
        assertEquals(1, player.getHealth());
        assertFalse(player.hasEffect(MobEffects.POISON));
    }

    @Test
    void blazeRodPassesThePiglinsAlliesAndBurnsAndHurtsItsTarget() {
        MaceRunt ally = TestGame.spawn(level, ModEntityTypes.MACE_RUNT.get(), 0.5, 6.5);
        // Launched from z 8.5, the rod passes the runt at 6.5 untouched and must take 5 from the
        // player and set it on fire.
        throwAtPlayer(new ThrownBlazeRod(level, ModEntityTypes.BLAZE_RUNT.get().create(level)), 8.5);
        assertEquals(15, player.getHealth());
        assertTrue(player.isOnFire());
        assertEquals(ally.getMaxHealth(), ally.getHealth());
    }

    @Test
    void piglinBombExplodesAndWreckingBallHurtsAndKnocksBack() {
        throwAtPlayer(new PiglinBomb(level, ModEntityTypes.PIGLIN_ENGINEER.get().create(level)));
        float afterBomb = player.getHealth();
        player.invulnerableTime = 0; // the bomb's hit cooldown would swallow the ball's smaller hit
        assertTrue(afterBomb < 20);
        throwAtPlayer(new PortalGuardWreckingBall(level, ModEntityTypes.PORTAL_GUARD.get().create(level)));
        // The ball takes exactly 7 more and pushes the player along -z, its direction of travel,
        // faster than 1 block per tick.
        assertEquals(afterBomb - 7, player.getHealth());
        assertTrue(player.getDeltaMovement().z < -1);
    }
}

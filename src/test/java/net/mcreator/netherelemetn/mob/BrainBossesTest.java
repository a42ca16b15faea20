package net.mcreator.netherelemetn.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.ModActivities;
import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.mcreator.netherelemetn.init.ModMemoryModuleTypes;
import net.mcreator.netherelemetn.init.ModParticleTypes;
import net.mcreator.netherelemetn.mob.monster.AncientHoglin;
import net.mcreator.netherelemetn.mob.monster.Beast;
import net.mcreator.netherelemetn.mob.monster.WarBoar;
import net.mcreator.netherelemetn.mob.piglin.MaceRunt;
import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.mcreator.netherelemetn.mob.piglin.PiglinBruiser;
import net.mcreator.netherelemetn.mob.piglin.PiglinFungusThrower;
import net.mcreator.netherelemetn.mob.piglin.SporeMedic;
import net.mcreator.netherelemetn.mob.projectile.FungaProjectile;
import net.mcreator.netherelemetn.network.ShakeCameraPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** The brain mobs without an Ai class, each against a player in sight on a stone floor. */
class BrainBossesTest {
    private static final AABB AROUND = new AABB(-40, 0, -40, 40, 128, 40);
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        level = TestGame.newServer().overworld();
        TestGame.floor(level, 63, 32);
    }

    private <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.create(level);
        entity.setPos(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }

    private void player(double x, float maxHealth) {
        player = TestGame.addPlayer(level, x, 64, 0);
        player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(maxHealth);
        player.setHealth(maxHealth);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    private void tickUntil(BooleanSupplier done, int limit) {
        for (int i = 0; i < limit && !done.getAsBoolean(); i++) {
            level.tick();
        }
        assertTrue(done.getAsBoolean());
    }

    private List<Mob> all(Class<?> type) {
        return level.getEntitiesOfClass(Mob.class, AROUND, type::isInstance);
    }

    private boolean sent(Entity entity, int id) {
        return level.sentEntityEvents.contains(new ServerLevel.SentEntityEvent(entity, (byte) id));
    }

    @Test
    void beastSummonsThenWalksInToSmashAndHit() {
        player(8, 100);
        Beast beast = spawn(ModEntityTypes.BEAST.get(), 0, 0);
        tickUntil(() -> beast.summonAnimationTick > 0, 40);
        assertTrue(sent(beast, 22));
        tick(20);
        List<Mob> allies = List.of(all(WarBoar.class).get(0), all(MaceRunt.class).get(0), all(PiglinBruiser.class).get(0));
        allies.forEach(ally -> assertEquals(2.5, Math.hypot(ally.getX() - beast.getX(), ally.getZ() - beast.getZ()), 1.0E-6));
        allies.forEach(Entity::discard);

        tickUntil(() -> beast.attackSmashAnimationTick > 0, 60);
        assertTrue(beast.distanceTo(player) <= 4 && sent(beast, 20));
        float before = player.getHealth();
        tick(11);
        assertEquals(before - 18 * 1.75F, player.getHealth(), 1.0E-4);
        assertTrue(player.getDeltaMovement().x > 0);
        player.setDeltaMovement(Vec3.ZERO); // the stand-in's ground has no friction
        assertTrue(player.receivedPayloads.contains(new ShakeCameraPayload(25, 0.07F, beast.blockPosition(), 10)));
        assertTrue(level.sentParticles.stream().anyMatch(p -> p.type() == ModParticleTypes.DUST.get() && p.count() == 40));

        tickUntil(() -> beast.attackAnimationTick > 0, 30);
        before = player.getHealth();
        tick(9);
        assertEquals(before - 18, player.getHealth(), 1.0E-4);
    }

    @Test
    void malgoshaSummonsKeepsHerDistanceAndLungesOnlyAtWeakTargets() {
        player(5, 20);
        Malgosha malgosha = spawn(ModEntityTypes.MALGOSHA.get(), 0, 0);
        tickUntil(() -> !all(WarBoar.class).isEmpty(), 40);
        Piglin piglin = (Piglin) all(Piglin.class).get(0);
        Hoglin hoglin = (Hoglin) all(Hoglin.class).get(0);
        for (Mob ally : List.of(piglin, hoglin, all(WarBoar.class).get(0))) {
            assertEquals(2.0, Math.hypot(ally.getX() - malgosha.getX(), ally.getZ() - malgosha.getZ()), 1.0E-6);
            ally.discard();
        }
        assertFalse(piglin.isConverting() || hoglin.isConverting());

        tickUntil(() -> malgosha.distanceTo(player) >= 8, 200); // after any idle stroll's walk target is reached
        player.setPos(malgosha.getX() + (malgosha.getX() > 0 ? -20 : 20), 64, malgosha.getZ());
        tickUntil(() -> malgosha.distanceTo(player) <= 14, 200);
        malgosha.setHealth(100); // 40%: no lunge
        player.setHealth(4);
        tick(40);
        assertTrue(malgosha.distanceTo(player) >= 8 && !sent(malgosha, 4));
        malgosha.setHealth(101);
        tickUntil(() -> malgosha.attackAnimationTick > 0, 60);
        assertTrue(sent(malgosha, 4));
        tick(10);
        assertTrue(player.isDeadOrDying());
    }

    @Test
    void ancientHoglinSlamsThePlayerAndNonAlliesBesideIt() {
        player(6, 20);
        Villager bystander = spawn(EntityType.VILLAGER, 6, 2);
        Piglin ally = spawn(EntityType.PIGLIN, 6, -2);
        AncientHoglin hoglin = spawn(ModEntityTypes.ANCIENT_HOGLIN.get(), 0, 0);
        tickUntil(() -> hoglin.attackAnimationTick > 0, 40);
        assertTrue(hoglin.distanceTo(player) <= 8 && sent(hoglin, 4));
        tick(6);
        assertEquals(2, player.getHealth(), 1.0E-4);
        assertTrue(bystander.getHealth() < bystander.getMaxHealth());
        assertEquals(ally.getMaxHealth(), ally.getHealth());
        assertTrue(player.receivedPayloads.contains(new ShakeCameraPayload(30, 0.08F, hoglin.blockPosition(), 12)));
    }

    @Test
    void fungusThrowerThrowsAFungusThatPoisonsThePlayer() {
        player(12, 20);
        PiglinFungusThrower thrower = spawn(ModEntityTypes.PIGLIN_FUNGUS_THROWER.get(), 0, 0);
        tickUntil(() -> thrower.throwAnimationTick > 0, 40);
        assertTrue(thrower.distanceTo(player) <= 20 && sent(thrower, 4));
        player.setPos(thrower.getX() + 16.5, 64, thrower.getZ()); // beyond 8 blocks the lob has one arc: it lands 12 to 22 blocks out, 16.5 on average
        tick(3);
        FungaProjectile fungus = level.getEntitiesOfClass(FungaProjectile.class, AROUND, f -> true).get(0);
        assertTrue(fungus.getOwner() == thrower && fungus.getDeltaMovement().x > 0);
        tickUntil(() -> player.hasEffect(MobEffects.POISON), 120);
        MobEffectInstance poison = player.getEffect(MobEffects.POISON);
        assertTrue(poison.getAmplifier() == 0 && poison.getDuration() == 150);
    }

    @Test
    void sporeMedicWalksToAnInjuredAllyAndHealsItFullButNeverAPlayer() {
        player(2, 20);
        player.setHealth(10);
        Piglin ally = spawn(EntityType.PIGLIN, 8, 0);
        ally.setHealth(6);
        SporeMedic medic = spawn(ModEntityTypes.SPORE_MEDIC.get(), 0, 0);
        tickUntil(() -> medic.getBrain().getActiveNonCoreActivity().orElse(null) == ModActivities.HEAL_ALLY.get(), 40);
        assertEquals(ally, medic.getBrain().getMemory(ModMemoryModuleTypes.HEAL_TARGET.get()).orElseThrow());
        tickUntil(() -> medic.shooting, 150); // after any idle stroll's walk target is reached
        assertTrue(medic.distanceTo(ally) <= 4 && sent(medic, 4));
        tickUntil(() -> ally.getHealth() == ally.getMaxHealth(), 200);
        tickUntil(() -> !medic.shooting, 40);
        assertTrue(sent(medic, 11));
        assertEquals(10, player.getHealth());
    }
}



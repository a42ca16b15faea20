/*
 * Drives five boss and support mobs through scripted fights against a single player and checks
 * each attack by what it leaves behind: recorded entity events, camera-shake payloads, particles,
 * effects and health changes. setUp builds a fresh level with a floor. Each test then places the
 * player with the player helper, spawns the mob at the origin, and advances the game with tick or
 * tickUntil before asserting. The sent helper searches the level's recorded entity events for one
 * byte id. The all helper finds mobs of one class inside AROUND, which the summon checks use to
 * find and remove the allies a boss calls in.
 */
package net.mcreator.netherelemetn.mob;

import static net.mcreator.netherelemetn.TestGame.spawn;
import static net.mcreator.netherelemetn.TestGame.tick;
import static net.mcreator.netherelemetn.TestGame.tickUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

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

/** The brain mobs without an Ai class, each against a player in sight on a stone floor. */
class BrainBossesTest {
    /**
     * An 80 by 80 block box, 128 high, centred on the origin; the ally lookups search only inside
     * it, so summons must appear within 40 blocks of the origin.
     */
    private static final AABB AROUND = new AABB(-40, 0, -40, 40, 128, 40);
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        level = TestGame.newServer().overworld();
        // Mobs and players are all placed at y 64, just above the floor laid at y 63.
        TestGame.floor(level, 63, 32);
    }

    /**
     * Puts the player on the x axis at (x, 64, 0) with the given health, so that big hits such as
     * the Beast's 31.5 and 18 can both land on a 100-health player without killing it.
     */
    private void player(double x, float maxHealth) {
        player = TestGame.addPlayer(level, x, 64, 0);
        // Max health is raised before current health because setHealth clamps to the max, so a
        // value above 20 would otherwise be cut back.
        player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(maxHealth);
        player.setHealth(maxHealth);
    }

    /**
     * Returns every Mob in AROUND that is an instance of type, subclasses included; callers that
     * take get(0) need at least one match to be present.
     */
    private List<Mob> all(Class<?> type) {
        return level.getEntitiesOfClass(Mob.class, AROUND, type::isInstance);
    }

    /**
     * Does not check when the event was sent, so an event from an earlier phase of the same test
     * also satisfies it.
     */
    private boolean sent(Entity entity, int id) {
        return level.sentEntityEvents.contains(new ServerLevel.SentEntityEvent(entity, (byte) id));
    }

    @Test
    void beastSummonsThenWalksInToSmashAndHit() {
        player(8, 100);
        Beast beast = spawn(level, ModEntityTypes.BEAST.get(), 0, 0);
        // Once the summon animation counter has started, event 22 must already have been recorded
        // for the Beast.
        tickUntil(level, 40, () -> beast.summonAnimationTick > 0);
        assertTrue(sent(beast, 22));
        // The 20 extra ticks let the summons appear; each of the three must stand exactly 2.5
        // blocks from the Beast horizontally, and each is then discarded so it cannot join the
        // fight.
        tick(level, 20);
        List<Mob> allies = List.of(all(WarBoar.class).get(0), all(MaceRunt.class).get(0), all(PiglinBruiser.class).get(0));
        allies.forEach(ally -> assertEquals(2.5, Math.hypot(ally.getX() - beast.getX(), ally.getZ() - beast.getZ()), 1.0E-6));
        allies.forEach(Entity::discard);

        // The smash may only start after the Beast has walked from 8 blocks to within 4 of the
        // player.
        tickUntil(level, 60, () -> beast.attackSmashAnimationTick > 0);
        assertTrue(beast.distanceTo(player) <= 4 && sent(beast, 20));
        float before = player.getHealth();
        tick(level, 11);
        // Eleven ticks after the smash begins, the scaled hit has landed: 18 times 1.75 is 31.5,
        // taking a full 100-health player to 68.5.
        assertEquals(before - 18 * 1.75F, player.getHealth(), 1.0E-4);
        // The player stands at larger x than the Beast, so a positive x velocity means it was
        // knocked away.
        assertTrue(player.getDeltaMovement().x > 0);
        assertTrue(player.receivedPayloads.contains(new ShakeCameraPayload(25, 0.07F, beast.blockPosition(), 10)));
        assertTrue(level.sentParticles.stream().anyMatch(p -> p.type() == ModParticleTypes.DUST.get() && p.count() == 40));

        tickUntil(level, 60, () -> beast.attackAnimationTick > 0); // it walks in again after the knockback
        before = player.getHealth();
        // The plain attack lands within 9 ticks of its animation and deals the unscaled 18.
        tick(level, 9);
        assertEquals(before - 18, player.getHealth(), 1.0E-4);
    }

    @Test
    void malgoshaSummonsKeepsHerDistanceAndLungesOnlyAtWeakTargets() {
        player(5, 20);
        Malgosha malgosha = spawn(level, ModEntityTypes.MALGOSHA.get(), 0, 0);
        // The Piglin and Hoglin are looked up in the same tick as the WarBoar, so all three
        // summons have to be present together.
        tickUntil(level, 40, () -> !all(WarBoar.class).isEmpty());
        Piglin piglin = (Piglin) all(Piglin.class).get(0);
        Hoglin hoglin = (Hoglin) all(Hoglin.class).get(0);
        for (Mob ally : List.of(piglin, hoglin, all(WarBoar.class).get(0))) {
            // Each summon must stand exactly 2 blocks from Malgosha horizontally before it is
            // discarded.
            assertEquals(2.0, Math.hypot(ally.getX() - malgosha.getX(), ally.getZ() - malgosha.getZ()), 1.0E-6);
            ally.discard();
        }
        // Vanilla piglins and hoglins convert outside the Nether, so the summons must not be
        // converting.
        assertFalse(piglin.isConverting() || hoglin.isConverting());

        tickUntil(level, 200, () -> malgosha.distanceTo(player) >= 8); // after any idle stroll's walk target is reached
        // Places the player 20 blocks from Malgosha, on the side toward the origin, so she has to
        // walk back in to 14 blocks.
        player.setPos(malgosha.getX() + (malgosha.getX() > 0 ? -20 : 20), 64, malgosha.getZ());
        tickUntil(level, 200, () -> malgosha.distanceTo(player) <= 14);
        malgosha.setHealth(100); // 40%: no lunge
        // At 4 health the player is a weak target, but while Malgosha sits at 40% she must neither
        // lunge nor come closer than 8 blocks.
        player.setHealth(4);
        tick(level, 40);
        assertTrue(malgosha.distanceTo(player) >= 8 && !sent(malgosha, 4));
        // At 101, just above the 40% mark (which puts her max at 250), the lunge must start, send
        // event 4, and kill the 4-health player within 10 ticks.
        malgosha.setHealth(101);
        tickUntil(level, 60, () -> malgosha.attackAnimationTick > 0);
        assertTrue(sent(malgosha, 4));
        tick(level, 10);
        assertTrue(player.isDeadOrDying());
    }

    @Test
    void ancientHoglinSlamsThePlayerAndNonAlliesBesideIt() {
        player(6, 20);
        // The villager and the vanilla piglin stand 2 blocks to either side of the player along z,
        // inside the slam's reach, so one slam tests both the hit on non-allies and the sparing of
        // allies.
        Villager bystander = spawn(level, EntityType.VILLAGER, 6, 2);
        Piglin ally = spawn(level, EntityType.PIGLIN, 6, -2);
        AncientHoglin hoglin = spawn(level, ModEntityTypes.ANCIENT_HOGLIN.get(), 0, 0);
        tickUntil(level, 40, () -> hoglin.attackAnimationTick > 0);
        assertTrue(hoglin.distanceTo(player) <= 8 && sent(hoglin, 4));
        tick(level, 6);
        // Six ticks after the animation starts, the slam has taken the 20-health player down to 2,
        // an 18-point hit.
        assertEquals(2, player.getHealth(), 1.0E-4);
        assertTrue(bystander.getHealth() < bystander.getMaxHealth());
        assertEquals(ally.getMaxHealth(), ally.getHealth());
        assertTrue(player.receivedPayloads.contains(new ShakeCameraPayload(30, 0.08F, hoglin.blockPosition(), 12)));
    }

    @Test
    void fungusThrowerThrowsAFungusThatPoisonsThePlayer() {
        player(12, 20);
        PiglinFungusThrower thrower = spawn(level, ModEntityTypes.PIGLIN_FUNGUS_THROWER.get(), 0, 0);
        tickUntil(level, 40, () -> thrower.throwAnimationTick > 0);
        assertTrue(thrower.distanceTo(player) <= 20 && sent(thrower, 4));
        player.setPos(thrower.getX() + 16.5, 64, thrower.getZ()); // beyond 8 blocks the lob has one arc: it lands 12 to 22 blocks out, 16.5 on average
        // Three ticks after the player is moved, a single fungus must exist in AROUND, owned by
        // the thrower and flying toward +x.
        tick(level, 3);
        FungaProjectile fungus = level.getEntitiesOfClass(FungaProjectile.class, AROUND, f -> true).get(0);
        assertTrue(fungus.getOwner() == thrower && fungus.getDeltaMovement().x > 0);
        tickUntil(level, 120, () -> player.hasEffect(MobEffects.POISON));
        MobEffectInstance poison = player.getEffect(MobEffects.POISON);
        assertTrue(poison.getAmplifier() == 0 && poison.getDuration() == 150);
    }

    @Test
    void sporeMedicWalksToAnInjuredAllyAndHealsItFullButNeverAPlayer() {
        player(2, 20);
        // The player is hurt and stands nearer than the piglin, so the medic's choice of the
        // piglin shows that it skips players.
        player.setHealth(10);
        Piglin ally = spawn(level, EntityType.PIGLIN, 8, 0);
        ally.setHealth(6);
        SporeMedic medic = spawn(level, ModEntityTypes.SPORE_MEDIC.get(), 0, 0);
        // The brain must switch to the HEAL_ALLY activity with the piglin stored as HEAL_TARGET.
        tickUntil(level, 40, () -> medic.getBrain().getActiveNonCoreActivity().orElse(null) == ModActivities.HEAL_ALLY.get());
        assertEquals(ally, medic.getBrain().getMemory(ModMemoryModuleTypes.HEAL_TARGET.get()).orElseThrow());
        tickUntil(level, 150, () -> medic.shooting); // after any idle stroll's walk target is reached
        assertTrue(medic.distanceTo(ally) <= 4 && sent(medic, 4));
        // Healing runs until the piglin is back to full health; shooting then has to stop within
        // 40 ticks, with event 11 recorded and the player's 10 health untouched.
        tickUntil(level, 200, () -> ally.getHealth() == ally.getMaxHealth());
        tickUntil(level, 40, () -> !medic.shooting);
        assertTrue(sent(medic, 11));
        assertEquals(10, player.getHealth());
    }
}



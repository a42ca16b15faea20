/*
 * Checks the STUNNED effect's handlers: horizontal motion is zeroed each tick, hits from a stunned
 * attacker do nothing, and block placement by a stunned entity is canceled. Each test gets a fresh
 * level with two players one block apart. The constructor gives only the first one a 60-tick
 * effect, and the other serves for comparison.
 */
package net.mcreator.netherelemetn.event;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.netherelemetn.TestGame;
import net.mcreator.netherelemetn.init.ModEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class StunnedEffectHandlerTest {
    private final ServerLevel level = TestGame.newServer().overworld();
    private final ServerPlayer stunned = TestGame.addPlayer(level, 0, 64, 0);
    private final ServerPlayer other = TestGame.addPlayer(level, 1, 64, 0);

    StunnedEffectHandlerTest() {
        stunned.addEffect(new MobEffectInstance(ModEffects.STUNNED, 60));
    }

    @Test
    void stopsHorizontalMotionEachTick() {
        stunned.setDeltaMovement(0.8, 0.5, -0.6);
        other.setDeltaMovement(0.8, 0.5, -0.6);
        // One level tick must clear x and z but keep y, while the unstunned player keeps its x
        // speed.
        level.tick();
        assertEquals(0.0, stunned.getDeltaMovement().x);
        assertEquals(0.0, stunned.getDeltaMovement().z);
        assertNotEquals(0.0, stunned.getDeltaMovement().y);
        assertNotEquals(0.0, other.getDeltaMovement().x);
    }

    @Test
    void stunnedAttackerDealsNoDamage() {
        // The stunned hit must leave the other player at full health, while the reverse hit with
        // an empty hand takes exactly 1 health.
        stunned.attack(other);
        assertEquals(other.getMaxHealth(), other.getHealth());
        other.attack(stunned);
        assertEquals(stunned.getMaxHealth() - 1.0F, stunned.getHealth());
    }

    @Test
    void stunnedEntityCannotPlaceBlocks() {
        // The place event is posted directly, and only the stunned player's event must come back
        // canceled.
        assertTrue(NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(stunned.blockPosition(), stunned)).isCanceled());
        assertFalse(NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(other.blockPosition(), other)).isCanceled());
    }
}

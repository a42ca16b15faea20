package net.mcreator.netherelemetn.event;

import net.mcreator.netherelemetn.init.ModEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Stunned entities cannot move horizontally, deal damage or place blocks.
 */
public class StunnedEffectHandler {

    public static void register() {
        // Registering the class binds only its static @SubscribeEvent methods.
        NeoForge.EVENT_BUS.register(StunnedEffectHandler.class);
    }

    // Zeros out horizontal movement each tick while stunned.
    // Y velocity is untouched so the entity still falls with normal gravity.
    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (event.getEntity() instanceof LivingEntity living && living.hasEffect(ModEffects.STUNNED)) {
            Vec3 motion = living.getDeltaMovement();
            living.setDeltaMovement(0, motion.y, 0);
        }
    }

    // Damage caused by an attacker that carries the stunned effect is reduced to zero.
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Pre event) {
        // getEntity is the responsible entity, so a stunned shooter's projectiles also deal no
        // damage. It is null for environmental damage, which the instanceof test rejects.
        Entity attacker = event.getSource().getEntity();
        if (attacker instanceof LivingEntity livingAttacker && livingAttacker.hasEffect(ModEffects.STUNNED)) {
            event.setNewDamage(0.0F);
        }
    }

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        // Placements with no living placer are never cancelled.
        if (event.getEntity() instanceof LivingEntity living && living.hasEffect(ModEffects.STUNNED)) {
            event.setCanceled(true);
        }
    }
}

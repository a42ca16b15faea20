// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources: makes the damage sources the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Builds a source from a bare message id per call; Minecraft's carry a damage type whose tags set
 * traits like ignoring armour.
 */
public class DamageSources {
    public DamageSource magic() {
        return new DamageSource("magic", null, null);
    }

    public DamageSource inFire() {
        return new DamageSource("inFire", null, null);
    }

    public DamageSource onFire() {
        return new DamageSource("onFire", null, null);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource("player", player, player);
    }

    public DamageSource mobProjectile(Entity projectile, LivingEntity owner) {
        return new DamageSource("mob", projectile, owner);
    }

    public DamageSource fireball(Entity fireball, Entity owner) {
        return new DamageSource("fireball", fireball, owner);
    }

    public DamageSource arrow(Entity arrow, Entity owner) {
        return new DamageSource("arrow", arrow, owner);
    }

    public DamageSource thrown(Entity projectile, Entity owner) {
        return new DamageSource("thrown", projectile, owner);
    }

    public DamageSource explosion(Entity source, Entity owner) {
        return new DamageSource("explosion", source, owner);
    }
}

// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: a living entity with a game mode and a melee hit.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
    private boolean creative;
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1);
    }

    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        super.tick();
        cooldowns.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }

    /** The player's melee hit: its attack damage with the main-hand item's modifiers, through hurt with the player as the attacker. */
    public void attack(Entity target) {
        AttributeInstance damage = getAttribute(Attributes.ATTACK_DAMAGE);
        List<AttributeModifier> held = getItemBySlot(EquipmentSlot.MAINHAND).getItem().getDefaultAttributeModifiers().modifiers().stream()
                .filter(entry -> entry.attribute() == Attributes.ATTACK_DAMAGE).map(entry -> entry.modifier()).toList();
        held.forEach(damage::addTransientModifier);
        // Uses the full value with no attack-cooldown scaling, critical hit, sweep or knockback,
        // unlike Minecraft's attack.
        float amount = (float) damage.getValue();
        held.forEach(modifier -> damage.removeModifier(modifier.id()));
        target.hurt(damageSources().playerAttack(this), amount);
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public boolean isCreative() {
        return creative;
    }

    /** Stand-in setup: switches between creative and survival. */
    public void setCreative(boolean creative) {
        this.creative = creative;
        // Only instabuild follows the mode here; Minecraft's creative mode also grants flight and
        // invulnerability.
        abilities.instabuild = creative;
    }
}

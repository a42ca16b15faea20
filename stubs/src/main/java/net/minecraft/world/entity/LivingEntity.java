// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health through armour, effects, attributes, a brain, death with its events.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Dynamic;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private float health;
    private boolean dead;
    private LivingEntity lastHurtByMob;
    protected Brain<?> brain;
    public float yBodyRot;
    public float yHeadRot;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type).createInstances();
        health = getMaxHealth();
        brain = makeBrain(new Dynamic<>(null));
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
    }

    protected Brain<?> makeBrain(Dynamic<?> dynamic) {
        return Brain.provider(List.of()).makeBrain(dynamic);
    }

    public Brain<?> getBrain() {
        return brain;
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.get(attribute);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.value());
        }
        return instance.getValue();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public void heal(float amount) {
        if (health > 0) {
            setHealth(health + amount);
        }
    }

    public boolean isDeadOrDying() {
        return health <= 0;
    }

    @Override
    public boolean isAlive() {
        return !isRemoved() && health > 0;
    }

    public boolean canAttack(LivingEntity target) {
        return target.isAlive() && !(target instanceof Player player && player.isCreative());
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    public boolean addEffect(MobEffectInstance instance) {
        removeEffect(instance.getEffect());
        activeEffects.put(instance.getEffect(), instance);
        instance.getEffect().value().getModifiers().forEach((attribute, modifier) -> {
            AttributeInstance attributeInstance = attributes.get(attribute);
            if (attributeInstance != null) {
                attributeInstance.addOrReplacePermanentModifier(modifier);
            }
        });
        return true;
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed == null) {
            return false;
        }
        effect.value().getModifiers().forEach((attribute, modifier) -> {
            AttributeInstance attributeInstance = attributes.get(attribute);
            if (attributeInstance != null) {
                attributeInstance.removeModifier(modifier.id());
            }
        });
        setHealth(health);
        return true;
    }

    /** Armour takes damage * armour / 25 off, up to 20 armour points; the Pre event may change what is left. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || isRemoved() || isDeadOrDying()) {
            return false;
        }
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
        }
        float armour = (float) Math.min(20.0, getAttributeValue(Attributes.ARMOR));
        LivingDamageEvent.Pre event = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount * (1.0F - armour / 25.0F)));
        setHealth(health - event.getNewDamage());
        if (isDeadOrDying()) {
            die(source);
        }
        return true;
    }

    public void die(DamageSource source) {
        if (dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) {
            return;
        }
        dead = true;
        remove(RemovalReason.KILLED);
    }

    public void kill() {
        hurt(damageSources().magic(), Float.MAX_VALUE);
    }

    @Override
    public void tick() {
        super.tick();
        List.copyOf(activeEffects.values()).stream().filter(instance -> !instance.tick()).forEach(instance -> removeEffect(instance.getEffect()));
        aiStep();
    }

    public void aiStep() {
    }
}

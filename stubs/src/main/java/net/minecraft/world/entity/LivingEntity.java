// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health through armour, effects, attributes, a brain, death with its events.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Dynamic;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

/**
 * Keeps health, attributes, effects and equipment for one entity. hurt turns a hit into lost
 * health through invulnerability frames, armour and the damage event, and calls die once health
 * reaches zero. die posts the death and drops events before removing the entity. Unlike Minecraft,
 * this stub removes a dead entity at once, instead of letting it lie dying for about twenty ticks
 * first.
 */
public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new java.util.EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    /**
     * Never cleared in this stub, whereas Minecraft forgets the attacker once it is dead or about
     * a hundred ticks have passed.
     */
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    /** The damage of the last hit that landed, which a new hit must exceed while invulnerableTime is above 10. */
    private float lastHurt;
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
        return Brain.provider(List.of(), List.of()).makeBrain(dynamic);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** The main hand's arm: this stand-in has no left-handed mobs. */
    public HumanoidArm getMainArm() {
        return HumanoidArm.RIGHT;
    }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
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

    public boolean isBaby() {
        return false;
    }

    /** Same level, within 128 blocks, and no block that blocks motion on the line between the eyes (looked at every tenth of a block). */
    public boolean hasLineOfSight(Entity entity) {
        Vec3 from = getEyePosition();
        Vec3 line = entity.getEyePosition().subtract(from);
        if (entity.level() != level() || line.length() > 128.0) {
            return false;
        }
        int steps = (int) Math.ceil(line.length() * 10.0);
        for (int i = 1; i < steps; i++) {
            Vec3 point = from.add(line.scale((double) i / steps));
            if (level().getBlockState(BlockPos.containing(point.x, point.y, point.z)).blocksMotion()) {
                return false;
            }
        }
        return true;
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    @Override
    public boolean isPickable() {
        return !isRemoved();
    }

    public float getVoicePitch() {
        return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F;
    }

    /** Drops from (x, y, z) to the first block below that blocks motion and moves there if the body fits; else stays. */
    public boolean randomTeleport(double x, double y, double z, boolean broadcastTeleport) {
        // The broadcastTeleport flag is ignored here and a spot in liquid is accepted, whereas
        // Minecraft refuses a spot whose box holds any liquid.
        BlockPos pos = BlockPos.containing(x, y, z);
        while (pos.getY() > level().getMinBuildHeight() && !level().getBlockState(pos.below()).blocksMotion()) {
            pos = pos.below();
        }
        Vec3 old = position();
        setPos(x, pos.getY(), z);
        if (pos.getY() > level().getMinBuildHeight() && level().noCollision(getBoundingBox())) {
            if (this instanceof Mob mob) {
                mob.getNavigation().stop();
            }
            return true;
        }
        setPos(old.x, old.y, old.z);
        return false;
    }

    public boolean canUseSlot(EquipmentSlot slot) {
        return true;
    }

    public boolean isSensitiveToWater() {
        return false;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    public boolean addEffect(MobEffectInstance instance) {
        // An effect already present is simply replaced, and the call always returns true.
        // Minecraft instead merges the two, keeping the stronger or longer one, and can refuse the
        // effect.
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

    /**
     * A hit sets invulnerableTime to 20; while it is above 10, a new hit counts only for what it exceeds the last one by.
     * Armour takes damage * armour / 25 off, up to 20 armour points; the Pre event may change what is left.
     */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || isRemoved() || isDeadOrDying() || invulnerableTime > 10 && amount <= lastHurt) {
            return false;
        }
        float counted = invulnerableTime > 10 ? amount - lastHurt : amount;
        if (invulnerableTime <= 10) {
            invulnerableTime = 20;
        }
        lastHurt = amount;
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = tickCount;
        }
        // Armour here takes off a fixed share, capped at twenty points. Minecraft also weakens
        // armour as the damage grows and counts armour toughness.
        float armour = (float) Math.min(20.0, getAttributeValue(Attributes.ARMOR));
        LivingDamageEvent.Pre event = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, counted * (1.0F - armour / 25.0F)));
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
        List<ItemEntity> drops = new ArrayList<>();
        dropCustomDeathLoot(source, drops);
        if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)).isCanceled()) {
            drops.forEach(level()::addFreshEntity);
        }
        remove(RemovalReason.KILLED);
    }

    /** What the entity drops as it dies: the stand-in has no loot tables, so nothing unless a type adds to it. */
    protected void dropCustomDeathLoot(DamageSource source, List<ItemEntity> drops) {
    }

    /** Pushed away from (x, z) with the strength, less the knockback resistance. */
    public void knockback(double strength, double x, double z) {
        // No knockback event is posted here, unlike NeoForge, which lets handlers change or cancel
        // the push.
        strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength > 0) {
            Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
            Vec3 motion = getDeltaMovement();
            setDeltaMovement(motion.x / 2 - push.x, onGround() ? Math.min(0.4, motion.y / 2 + strength) : motion.y, motion.z / 2 - push.z);
        }
    }

    public void kill() {
        hurt(damageSources().magic(), Float.MAX_VALUE);
    }

    @Override
    public void tick() {
        if (invulnerableTime > 0) {
            invulnerableTime--;
        }
        super.tick();
        List.copyOf(activeEffects.values()).stream().filter(instance -> !instance.tick(this)).forEach(instance -> removeEffect(instance.getEffect()));
        aiStep();
    }

    public void aiStep() {
    }
}

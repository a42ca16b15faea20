/*
 * A skeleton-horse variant that, when spawned naturally, waits as a trap. On the server it counts
 * trap ticks and is discarded after 18000. If a living player comes within 10 blocks first, it
 * becomes a plain tamed horse and spawns a visual-only lightning bolt, a wither skeleton rider for
 * itself, and up to three extra ridden horses around it. Trap state and its tick count are saved
 * and loaded under two tag keys. Standing on soul sand or soul soil adds a 45% speed modifier and
 * emits soul particles while moving, and trap horses refuse interaction.
 */
package net.mcreator.netherelemetn.mob.monster;

import javax.annotation.Nullable;

import net.mcreator.netherelemetn.init.ModEntityTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class WitherSkeletonHorse extends Horse {

    private static final ResourceLocation SOUL_SPEED_ID = ResourceLocation.fromNamespaceAndPath("nether_elemetn", "wither_skeleton_horse_soul_speed");
    /**
     * ADD_MULTIPLIED_TOTAL multiplies the final speed by 1.45, e.g. the base 0.22 becomes about
     * 0.319 when no other modifiers apply.
     */
    private static final AttributeModifier SOUL_SPEED_MODIFIER = new AttributeModifier(SOUL_SPEED_ID, 0.45, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    /**
     * Trap lifetime in ticks: 18000 is fifteen minutes at 20 ticks per second.
     */
    private static final int TRAP_MAX_LIFE = 18000;

    private boolean trap;
    /**
     * Ticks spent as a trap; it only advances while trap is set.
     */
    private int trapTime;

    public WitherSkeletonHorse(EntityType<? extends Horse> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AbstractHorse.createBaseHorseAttributes()
                .add(Attributes.MAX_HEALTH, 22)
                .add(Attributes.MOVEMENT_SPEED, 0.22);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        spawnGroupData = super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
        // Every spawn is tamed and adult, but only NATURAL spawns become traps, so the TRIGGERED
        // horses made by triggerTrap never do.
        this.setTamed(true);
        this.setAge(0);
        if (spawnType == MobSpawnType.NATURAL) {
            this.setTrap(true);
        }
        return spawnGroupData;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        this.updateSoulSpeed();
        if (!this.level().isClientSide && this.isTrap()) {
            // Post-increment compares the old value, so with trapTime starting at 0 the horse is
            // discarded on its 18001st trap tick; the return skips the player check for that tick.
            if (this.trapTime++ >= TRAP_MAX_LIFE) {
                this.discard();
                return;
            }
            // triggerTrap clears the trap flag, so this fires at most once per horse.
            if (this.level().hasNearbyAlivePlayer(this.getX(), this.getY(), this.getZ(), 10.0)) {
                this.triggerTrap();
            }
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("WitherSkeletonTrap", this.isTrap());
        tag.putInt("WitherSkeletonTrapTime", this.trapTime);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        this.setTrap(tag.getBoolean("WitherSkeletonTrap"));
        this.trapTime = tag.getInt("WitherSkeletonTrapTime");
    }

    @Override
    public void containerChanged(Container container) {
        // Armor is read before and after super.containerChanged, and the sound plays only if the
        // stack reference changed (not its contents). The tickCount > 20 check keeps changes in
        // the first second silent.
        ItemStack armor = this.getBodyArmorItem();
        super.containerChanged(container);
        ItemStack newArmor = this.getBodyArmorItem();
        if (this.tickCount > 20 && this.isBodyArmorItem(newArmor) && armor != newArmor) {
            this.playSound(SoundEvents.HORSE_ARMOR, 0.5F, 1.0F);
        }
    }

    @Override
    public boolean canUseSlot(EquipmentSlot slot) {
        // Every equipment slot is accepted for this horse.
        return true;
    }

    @Override
    public boolean isBodyArmorItem(ItemStack stack) {
        // Only animal armor of the equestrian body type counts as body armor.
        return stack.getItem() instanceof AnimalArmorItem armor && armor.getBodyType() == AnimalArmorItem.BodyType.EQUESTRIAN;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.SKELETON_HORSE_AMBIENT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.SKELETON_HORSE_DEATH;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundEvents.SKELETON_HORSE_HURT;
    }

    @Override
    @Nullable
    protected SoundEvent getEatingSound() {
        // Returning null means eating plays no sound.
        return null;
    }

    @Override
    public boolean canMate(Animal animal) {
        return false;
    }

    @Override
    @Nullable
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob mate) {
        // Offspring is a fresh instance of the registered type; it is null if creation fails.
        return ModEntityTypes.WITHER_SKELETON_HORSE.get().create(level);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // A trap horse returns PASS, leaving the interaction unhandled, so it can't be ridden or
        // opened until the trap is triggered.
        if (this.isTrap()) {
            return InteractionResult.PASS;
        }
        return super.mobInteract(player, hand);
    }

    public boolean isTrap() {
        return this.trap;
    }

    public void setTrap(boolean trap) {
        this.trap = trap;
    }

    /**
     * Runs on both sides from aiStep, checking the block directly below each tick and removing the
     * modifier by id whenever that block is neither soul block.
     */
    private void updateSoulSpeed() {
        AttributeInstance speed = this.getAttribute(Attributes.MOVEMENT_SPEED);
        if (speed == null) {
            return;
        }
        boolean onSoulGround = this.level().getBlockState(this.blockPosition().below()).is(Blocks.SOUL_SAND)
                || this.level().getBlockState(this.blockPosition().below()).is(Blocks.SOUL_SOIL);
        if (onSoulGround) {
            // Checking by id first keeps the modifier from being added twice, which the attribute
            // rejects.
            if (speed.getModifier(SOUL_SPEED_ID) == null) {
                speed.addTransientModifier(SOUL_SPEED_MODIFIER);
            }
            // Particles are sent every other tick, on the server only, when horizontal speed
            // squared tops 0.01, i.e. faster than 0.1 blocks per tick. Two soul particles spread
            // over 35% of the width on each horizontal axis.
            if (!this.level().isClientSide && this.tickCount % 2 == 0 && this.getDeltaMovement().horizontalDistanceSqr() > 0.01) {
                if (this.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.SOUL, this.getX(), this.getY() + 0.12, this.getZ(), 2, this.getBbWidth() * 0.35, 0.02, this.getBbWidth() * 0.35, 0.02);
                }
            }
        } else {
            speed.removeModifier(SOUL_SPEED_ID);
        }
    }

    private void triggerTrap() {
        // Does nothing on the client or once the horse is dead. Clearing the trap flag before
        // spawning anything stops aiStep from triggering again.
        if (!(this.level() instanceof ServerLevel serverLevel) || !this.isAlive()) {
            return;
        }
        // Difficulty is read once at this position and reused to finalize every rider and horse
        // below.
        DifficultyInstance difficulty = serverLevel.getCurrentDifficultyAt(this.blockPosition());
        this.setTrap(false);
        this.setTamed(true);
        this.setAge(0);

        LightningBolt lightning = EntityType.LIGHTNING_BOLT.create(serverLevel);
        if (lightning != null) {
            lightning.moveTo(this.getX(), this.getY(), this.getZ());
            // Visual-only lightning sets no fire and deals no damage.
            lightning.setVisualOnly(true);
            serverLevel.addFreshEntity(lightning);
        }

        // This horse is already in the world, so only the rider and its riding link need adding.
        WitherSkeleton rider = this.createRider(serverLevel, difficulty, this);
        if (rider != null) {
            rider.startRiding(this);
            serverLevel.addFreshEntityWithPassengers(rider);
        }

        // Three extra horses are tried. One whose horse or rider fails to create is skipped and
        // never added, so fewer may appear.
        for (int i = 0; i < 3; i++) {
            WitherSkeletonHorse horse = this.createTrapHorse(serverLevel, difficulty);
            if (horse == null) {
                continue;
            }
            WitherSkeleton extraRider = this.createRider(serverLevel, difficulty, horse);
            if (extraRider == null) {
                continue;
            }
            extraRider.startRiding(horse);
            // triangle(0, 1.1485) gives a push within ±1.1485 on each horizontal axis, scattering
            // the horses from the shared spawn point.
            horse.push(this.random.triangle(0.0, 1.1485), 0.0, this.random.triangle(0.0, 1.1485));
            serverLevel.addFreshEntityWithPassengers(horse);
        }
    }

    @Nullable
    private WitherSkeletonHorse createTrapHorse(ServerLevel level, DifficultyInstance difficulty) {
        WitherSkeletonHorse horse = ModEntityTypes.WITHER_SKELETON_HORSE.get().create(level);
        if (horse == null) {
            return null;
        }
        // TRIGGERED keeps finalizeSpawn from making it a trap; the following lines also set tamed,
        // adult and non-trap directly. invulnerableTime starts at 60 ticks, and persistence keeps
        // the horse from despawning.
        horse.finalizeSpawn(level, difficulty, MobSpawnType.TRIGGERED, null);
        horse.setPos(this.getX(), this.getY(), this.getZ());
        horse.invulnerableTime = 60;
        horse.setPersistenceRequired();
        horse.setTamed(true);
        horse.setAge(0);
        horse.setTrap(false);
        return horse;
    }

    @Nullable
    private WitherSkeleton createRider(ServerLevel level, DifficultyInstance difficulty, Mob horse) {
        WitherSkeleton skeleton = EntityType.WITHER_SKELETON.create(level);
        if (skeleton == null) {
            return null;
        }
        // Finalizing lets the skeleton pick its usual equipment before it is placed on the horse's
        // position, given 60 invulnerable ticks, and made persistent.
        skeleton.finalizeSpawn(level, difficulty, MobSpawnType.TRIGGERED, null);
        skeleton.setPos(horse.getX(), horse.getY(), horse.getZ());
        skeleton.invulnerableTime = 60;
        skeleton.setPersistenceRequired();
        // One rider in four gets a bow; reassessWeaponGoal then picks the goal matching the new
        // main-hand item.
        if (skeleton.getRandom().nextInt(4) == 0) {
            skeleton.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BOW));
            skeleton.reassessWeaponGoal();
        }
        return skeleton;
    }
}

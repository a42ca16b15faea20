// Stand-in for Minecraft's net.minecraft.world.entity.Entity: position, motion, fire and removal, ticked by its level.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps an entity's state in plain fields; tick runs baseTick, then move, then checkInsideBlocks,
 * so any entity keeping this tick also moves each tick, where Minecraft's Entity.tick runs only
 * baseTick and leaves moving to subclasses.
 */
public abstract class Entity {
    private static int nextId;

    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private boolean noGravity;
    private boolean invisible;
    private int remainingFireTicks;
    private RemovalReason removalReason;
    private final CompoundTag persistentData = new CompoundTag();
    protected final RandomSource random = RandomSource.create();
    public int tickCount;
    public float yRotO;
    public int invulnerableTime;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    protected boolean onGround;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public RandomSource getRandom() {
        return random;
    }

    /** NeoForge's data kept on the entity for mods. */
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public int getId() {
        return id;
    }

    public UUID getUUID() {
        return uuid;
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public double getRandomX(double scale) {
        return getX() + getBbWidth() * (2.0 * random.nextDouble() - 1.0) * scale;
    }

    public double getY(double heightScale) {
        return getY() + getBbHeight() * heightScale;
    }

    public double getRandomY() {
        return getY() + getBbHeight() * random.nextDouble();
    }

    public double getRandomZ(double scale) {
        return getZ() + getBbWidth() * (2.0 * random.nextDouble() - 1.0) * scale;
    }

    public Vec3 position() {
        return position;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(position.x, position.y, position.z);
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void moveTo(double x, double y, double z) {
        setPos(x, y, z);
    }

    public void moveTo(Vec3 pos) {
        setPos(pos.x, pos.y, pos.z);
    }

    /** To the bottom centre of the block. */
    public void moveTo(BlockPos pos, float yRot, float xRot) {
        moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, xRot);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        deltaMovement = motion;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public float getBbWidth() {
        return type.getWidth();
    }

    public float getBbHeight() {
        return type.getHeight();
    }

    public AABB getBoundingBox() {
        double half = getBbWidth() / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + getBbHeight(), getZ() + half);
    }

    public double distanceToSqr(double x, double y, double z) {
        return position.distanceToSqr(new Vec3(x, y, z));
    }

    public double distanceToSqr(Vec3 point) {
        return position.distanceToSqr(point);
    }

    public double distanceToSqr(Entity other) {
        return distanceToSqr(other.position());
    }

    public boolean closerThan(Entity other, double distance) {
        return distanceToSqr(other) < distance * distance;
    }

    /**
     * Always 0.85 of height here; Minecraft lets each type set its eye height.
     */
    public double getEyeY() {
        return getY() + getBbHeight() * 0.85;
    }

    public Vec3 getEyePosition() {
        return new Vec3(getX(), getEyeY(), getZ());
    }

    public float distanceTo(Entity other) {
        return (float) Math.sqrt(distanceToSqr(other));
    }

    /** Turns the entity so that the anchor point faces the target. */
    public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        // Unlike Minecraft, angles stay unwrapped and no head rotation is set; a target due +x
        // gives yRot 0 - 90 = -90, due +z gives 0.
        Vec3 offset = target.subtract(anchor.apply(this));
        setXRot((float) -Math.toDegrees(Math.atan2(offset.y, Math.sqrt(offset.horizontalDistanceSqr()))));
        setYRot((float) Math.toDegrees(Math.atan2(offset.z, offset.x)) - 90.0F);
    }

    public void push(double x, double y, double z) {
        setDeltaMovement(deltaMovement.add(x, y, z));
    }

    public boolean isInWater() {
        return level.getBlockState(blockPosition()).is(Blocks.WATER);
    }

    public boolean isInWaterRainOrBubble() {
        // Only water in the block at its position counts; Minecraft also counts rain and bubble
        // columns.
        return isInWater();
    }

    /** Whether projectiles can hit it. */
    public boolean isPickable() {
        return false;
    }

    public boolean isInvisible() {
        return invisible;
    }

    public boolean startRiding(Entity vehicle) {
        // Always succeeds with no checks and never leaves an earlier vehicle, unlike Minecraft's.
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public List<Entity> getPassengers() {
        return passengers;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean onGround() {
        return onGround;
    }

    public void igniteForSeconds(float seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0 && !type.fireImmune();
    }

    public boolean isAlive() {
        return !isRemoved();
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public void discard() {
        remove(RemovalReason.DISCARDED);
    }

    public void remove(RemovalReason reason) {
        removalReason = reason;
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    /** One game tick: fire burns, then the entity moves by its motion, with gravity unless it has none. */
    public void tick() {
        baseTick();
        move();
        checkInsideBlocks();
    }

    /** The tick's bookkeeping before the entity moves: its age, last rotation and burning. */
    public void baseTick() {
        tickCount++;
        yRotO = yRot;
        // Unlike Minecraft, being in water does not put the fire out here.
        if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0 && !type.fireImmune()) {
                hurt(damageSources().onFire(), 1.0F);
            }
            remainingFireTicks--;
        }
    }

    /** What a client does on an event the server broadcast for this entity (see ServerLevel.broadcastEntityEvent). */
    public void handleEntityEvent(byte id) {
    }

    /** A player starts or stops tracking the entity. */
    public void startSeenByPlayer(ServerPlayer player) {
    }

    public void stopSeenByPlayer(ServerPlayer player) {
    }

    public Component getDisplayName() {
        // Custom names and team styling play no part here, unlike Minecraft's.
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
        return Component.translatable(id == null ? "entity.unregistered_sadface" : "entity." + id.getNamespace() + "." + id.getPath());
    }

    /** Each block the entity's box is in acts on it (a fire burns it, say). */
    protected void checkInsideBlocks() {
        AABB box = getBoundingBox().inflate(-1.0E-5);
        for (int x = Mth.floor(box.minX); x <= Mth.floor(box.maxX); x++) {
            for (int y = Mth.floor(box.minY); y <= Mth.floor(box.maxY); y++) {
                for (int z = Mth.floor(box.minZ); z <= Mth.floor(box.maxZ); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    level.getBlockState(pos).entityInside(level, pos, this);
                }
            }
        }
    }

    /** Moves by its motion (with gravity unless it has none), stopped on each axis by blocks that block motion; landing puts it on the ground. Ground friction slows it, else the air (a living body more). */
    protected void move() {
        if (!noGravity) {
            deltaMovement = deltaMovement.add(0, -getGravity(), 0);
        }
        AABB box = getBoundingBox();
        double dy = deltaMovement.y;
        if (dy != 0 && collides(box.move(0, dy, 0))) {
            // Snaps to the block grid, not to block shapes as Minecraft does: falling 0.5 with
            // minY 64.2 gives floor(63.7) + 1 - 64.2 = -0.2, resting at y 64.
            dy = dy < 0 ? Math.min(0, Mth.floor(box.minY + dy) + 1 - box.minY) : Math.max(0, Mth.floor(box.maxY + dy) - box.maxY);
            dy = collides(box.move(0, dy, 0)) ? 0 : dy;
        }
        double dx = collides(box.move(deltaMovement.x, dy, 0)) ? 0 : deltaMovement.x;
        double dz = collides(box.move(dx, dy, deltaMovement.z)) ? 0 : deltaMovement.z;
        onGround = deltaMovement.y < 0 && dy != deltaMovement.y;
        setPos(getX() + dx, getY() + dy, getZ() + dz);
        double friction = onGround ? 0.546 : this instanceof LivingEntity ? 0.91 : 0.98;
        deltaMovement = new Vec3(dx * friction, dy * 0.98, dz * friction);
    }

    private boolean collides(AABB box) {
        return !level.noCollision(box);
    }

    protected double getGravity() {
        // A fixed 0.04 for every type here; Minecraft gives living bodies 0.08 through their
        // gravity attribute.
        return 0.04;
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
    }

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    public void addAdditionalSaveData(CompoundTag tag) {
    }

    public void readAdditionalSaveData(CompoundTag tag) {
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED
    }
}

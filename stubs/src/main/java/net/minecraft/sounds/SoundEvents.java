// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Builds each sound from its default-namespace id and enters none in a registry, unlike Minecraft,
 * which registers each one; the two holder fields wrap their sound in a reference with no owner.
 */
public final class SoundEvents {
    public static final Holder.Reference<SoundEvent> SOUL_ESCAPE = reference("particle.soul_escape");
    public static final Holder.Reference<SoundEvent> GENERIC_EXPLODE = reference("entity.generic.explode");
    public static final SoundEvent PIGLIN_ANGRY = register("entity.piglin.angry");
    public static final SoundEvent EVOKER_CAST_SPELL = register("entity.evoker.cast_spell");
    public static final SoundEvent PIGLIN_BRUTE_ANGRY = register("entity.piglin_brute.angry");
    public static final SoundEvent PIGLIN_BRUTE_AMBIENT = register("entity.piglin_brute.ambient");
    public static final SoundEvent PIGLIN_BRUTE_HURT = register("entity.piglin_brute.hurt");
    public static final SoundEvent PIGLIN_BRUTE_DEATH = register("entity.piglin_brute.death");
    public static final SoundEvent PIGLIN_CONVERTED_TO_ZOMBIFIED = register("entity.piglin.converted_to_zombified");
    public static final SoundEvent PIGLIN_BRUTE_CONVERTED_TO_ZOMBIFIED = register("entity.piglin_brute.converted_to_zombified");
    public static final SoundEvent IRON_GOLEM_STEP = register("entity.iron_golem.step");
    public static final SoundEvent MAGMA_CUBE_JUMP = register("entity.magma_cube.jump");
    public static final SoundEvent HORSE_ARMOR = register("entity.horse.armor");
    public static final SoundEvent SKELETON_HORSE_AMBIENT = register("entity.skeleton_horse.ambient");
    public static final SoundEvent SKELETON_HORSE_HURT = register("entity.skeleton_horse.hurt");
    public static final SoundEvent SKELETON_HORSE_DEATH = register("entity.skeleton_horse.death");
    public static final SoundEvent SLIME_SQUISH = register("entity.slime.squish");
    public static final SoundEvent SLIME_SQUISH_SMALL = register("entity.slime.squish_small");
    public static final SoundEvent SLIME_ATTACK = register("entity.slime.attack");
    public static final SoundEvent SNOWBALL_THROW = register("entity.snowball.throw");
    public static final SoundEvent MAGMA_CUBE_SQUISH = register("entity.magma_cube.squish");
    public static final SoundEvent VEX_AMBIENT = register("entity.vex.ambient");
    public static final SoundEvent VEX_HURT = register("entity.vex.hurt");
    public static final SoundEvent VEX_DEATH = register("entity.vex.death");

    private SoundEvents() {
    }

    private static Holder.Reference<SoundEvent> reference(String name) {
        SoundEvent event = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
        return new Holder.Reference<>(null, () -> event);
    }

    static SoundEvent register(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
    }
}

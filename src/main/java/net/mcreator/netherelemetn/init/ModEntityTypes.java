/*
 * Declares the mod's custom entity types as deferred registrations in the nether_elemetn
 * namespace, so other code can hold typed references before the game registry exists. Each field
 * registers a supplier that builds an EntityType from a constructor reference, a spawn category
 * and a hitbox size, and for some entries fire immunity. A supplier runs only when the register
 * fills the entity type registry. The static id helper builds the full resource location string
 * that each builder's build call takes, so an entry's registry path and builder id come from the
 * same name. Other code reaches a type through its holder once registration has run.
 */
package net.mcreator.netherelemetn.init;

import net.mcreator.netherelemetn.mob.monster.AncientHoglin;
import net.mcreator.netherelemetn.mob.monster.Beast;
import net.mcreator.netherelemetn.mob.monster.Devourer;
import net.mcreator.netherelemetn.mob.monster.GreatHog;
import net.mcreator.netherelemetn.mob.monster.LanternSoul;
import net.mcreator.netherelemetn.mob.monster.LavaLauncher;
import net.mcreator.netherelemetn.mob.monster.PiglinOnGhastBalloon;
import net.mcreator.netherelemetn.mob.monster.Soul;
import net.mcreator.netherelemetn.mob.monster.SoulfulWitherSkeleton;
import net.mcreator.netherelemetn.mob.monster.SummonedMagmaCube;
import net.mcreator.netherelemetn.mob.monster.Unbreakable;
import net.mcreator.netherelemetn.mob.monster.WarBoar;
import net.mcreator.netherelemetn.mob.monster.WitherSkeletonHorse;
import net.mcreator.netherelemetn.mob.monster.Wraith;
import net.mcreator.netherelemetn.mob.piglin.BigFungusThrower;
import net.mcreator.netherelemetn.mob.piglin.BlazeRunt;
import net.mcreator.netherelemetn.mob.piglin.Clanger;
import net.mcreator.netherelemetn.mob.piglin.GeneralChungus;
import net.mcreator.netherelemetn.mob.piglin.MaceRunt;
import net.mcreator.netherelemetn.mob.piglin.Malgosha;
import net.mcreator.netherelemetn.mob.piglin.PiglinBruiser;
import net.mcreator.netherelemetn.mob.piglin.PiglinEngineer;
import net.mcreator.netherelemetn.mob.piglin.PiglinFungusThrower;
import net.mcreator.netherelemetn.mob.piglin.Pigmadillo;
import net.mcreator.netherelemetn.mob.piglin.PortalGuard;
import net.mcreator.netherelemetn.mob.piglin.SporeMedic;
import net.mcreator.netherelemetn.mob.piglin.WarpedBomber;
import net.mcreator.netherelemetn.mob.projectile.DevourerSporeProjectile;
import net.mcreator.netherelemetn.mob.projectile.ExplosiveFungus;
import net.mcreator.netherelemetn.mob.projectile.FungaProjectile;
import net.mcreator.netherelemetn.mob.projectile.MagmaCubeProjectile;
import net.mcreator.netherelemetn.mob.projectile.PiglinBomb;
import net.mcreator.netherelemetn.mob.projectile.PortalGuardWreckingBall;
import net.mcreator.netherelemetn.mob.projectile.ThrownBlazeRod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state, and the fields are initialised in declaration order when the class
 * loads, so ENTITY_TYPES must stay first: every register call below reads it during that same
 * initialisation.
 */
public class ModEntityTypes {
	/**
	 * One register for all the entity types below. It adds nothing to the game until it is hooked
	 * to the mod's event bus. The namespace literal here must match the one in id, or a type's
	 * registry key and its builder id would carry different namespaces.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "nether_elemetn");
	/**
	 * Each entry pairs a registry path with a lambda that is stored, not run.
	 * EntityType.Builder.of takes the entity constructor and MobCategory.MONSTER, which counts the
	 * mob toward the hostile spawn cap, and sized sets hitbox width then height in blocks, here
	 * 0.6 by 1.6. Calling get on a holder before registration has run fails, so read these fields
	 * lazily.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BlazeRunt>> BLAZE_RUNT = ENTITY_TYPES.register("blaze_runt",
			() -> EntityType.Builder.of(BlazeRunt::new, MobCategory.MONSTER).sized(0.6f, 1.6f).build(id("blaze_runt")));
	/**
	 * Projectile entries state the builder's type argument explicitly instead of leaving it to
	 * inference from the constructor reference. They use MobCategory.MISC, so they never count
	 * toward natural spawn caps.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ThrownBlazeRod>> THROWN_BLAZE_ROD = ENTITY_TYPES.register("thrown_blaze_rod",
			() -> EntityType.Builder.<ThrownBlazeRod>of(ThrownBlazeRod::new, MobCategory.MISC).sized(0.5f, 0.5f).build(id("thrown_blaze_rod")));
	public static final DeferredHolder<EntityType<?>, EntityType<MaceRunt>> MACE_RUNT = ENTITY_TYPES.register("mace_runt",
			() -> EntityType.Builder.of(MaceRunt::new, MobCategory.MONSTER).sized(0.6f, 1.6f).build(id("mace_runt")));
	public static final DeferredHolder<EntityType<?>, EntityType<PiglinBruiser>> PIGLIN_BRUISER = ENTITY_TYPES.register("piglin_bruiser",
			() -> EntityType.Builder.of(PiglinBruiser::new, MobCategory.MONSTER).sized(0.9f, 1.8f).build(id("piglin_bruiser")));
	/**
	 * At 1.0 by 2.0 this has the largest hitbox of the early piglin entries; the runts and medic
	 * share 0.6 by 1.6.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GeneralChungus>> GENERAL_CHUNGUS = ENTITY_TYPES.register("general_chungus",
			() -> EntityType.Builder.of(GeneralChungus::new, MobCategory.MONSTER).sized(1.0f, 2.0f).build(id("general_chungus")));
	public static final DeferredHolder<EntityType<?>, EntityType<PiglinEngineer>> PIGLIN_ENGINEER = ENTITY_TYPES.register("piglin_engineer",
			() -> EntityType.Builder.of(PiglinEngineer::new, MobCategory.MONSTER).sized(0.75f, 1.8f).build(id("piglin_engineer")));
	public static final DeferredHolder<EntityType<?>, EntityType<PiglinBomb>> PIGLIN_BOMB = ENTITY_TYPES.register("piglin_bomb",
			() -> EntityType.Builder.<PiglinBomb>of(PiglinBomb::new, MobCategory.MISC).sized(0.5f, 0.5f).build(id("piglin_bomb")));
	public static final DeferredHolder<EntityType<?>, EntityType<Pigmadillo>> PIGMADILLO = ENTITY_TYPES.register("pigmadillo",
			() -> EntityType.Builder.of(Pigmadillo::new, MobCategory.MONSTER).sized(1.3f, 1.4f).build(id("pigmadillo")));
	public static final DeferredHolder<EntityType<?>, EntityType<PortalGuard>> PORTAL_GUARD = ENTITY_TYPES.register("portal_guard",
			() -> EntityType.Builder.of(PortalGuard::new, MobCategory.MONSTER).sized(1.3f, 2.6f).build(id("portal_guard")));
	/**
	 * The wrecking ball is the largest MISC projectile here, 1.25 by 1.25, two and a half times
	 * the width of the 0.5 projectiles.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PortalGuardWreckingBall>> PORTAL_GUARD_WRECKING_BALL = ENTITY_TYPES.register(
			"portal_guard_wrecking_ball",
			() -> EntityType.Builder.<PortalGuardWreckingBall>of(PortalGuardWreckingBall::new, MobCategory.MISC).sized(1.25f, 1.25f).build(id("portal_guard_wrecking_ball")));
	public static final DeferredHolder<EntityType<?>, EntityType<SporeMedic>> SPORE_MEDIC = ENTITY_TYPES.register("spore_medic",
			() -> EntityType.Builder.of(SporeMedic::new, MobCategory.MONSTER).sized(0.6f, 1.6f).build(id("spore_medic")));
	public static final DeferredHolder<EntityType<?>, EntityType<WarpedBomber>> WARPED_BOMBER = ENTITY_TYPES.register("warped_bomber",
			() -> EntityType.Builder.of(WarpedBomber::new, MobCategory.MONSTER).sized(0.7f, 2.3f).build(id("warped_bomber")));
	public static final DeferredHolder<EntityType<?>, EntityType<BigFungusThrower>> BIG_FUNGUS_THROWER = ENTITY_TYPES.register("big_fungus_thrower",
			() -> EntityType.Builder.of(BigFungusThrower::new, MobCategory.MONSTER).sized(0.8f, 2.4f).build(id("big_fungus_thrower")));
	public static final DeferredHolder<EntityType<?>, EntityType<ExplosiveFungus>> EXPLOSIVE_FUNGUS = ENTITY_TYPES.register("explosive_fungus",
			() -> EntityType.Builder.<ExplosiveFungus>of(ExplosiveFungus::new, MobCategory.MISC).sized(0.5f, 0.5f).build(id("explosive_fungus")));
	public static final DeferredHolder<EntityType<?>, EntityType<WarBoar>> WAR_BOAR = ENTITY_TYPES.register("war_boar",
			() -> EntityType.Builder.of(WarBoar::new, MobCategory.MONSTER).sized(1.6f, 1.8f).build(id("war_boar")));

	/**
	 * None of the entries above set fireImmune, which stops fire and lava from damaging the
	 * entity. From here on it is chosen per entry: this 4 by 4.5 launcher has it, but
	 * ancient_hoglin and clanger below do not.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LavaLauncher>> LAVA_LAUNCHER = ENTITY_TYPES.register("lava_launcher",
			() -> EntityType.Builder.of(LavaLauncher::new, MobCategory.MONSTER).sized(4f, 4.5f).fireImmune().build(id("lava_launcher")));
	public static final DeferredHolder<EntityType<?>, EntityType<MagmaCubeProjectile>> MAGMA_CUBE_PROJECTILE = ENTITY_TYPES.register("magma_cube_projectile",
			() -> EntityType.Builder.<MagmaCubeProjectile>of(MagmaCubeProjectile::new, MobCategory.MISC).sized(0.75f, 0.75f).fireImmune().build(id("magma_cube_projectile")));
	/**
	 * Although it is a living mob, the summoned cube is registered as MISC, which keeps it out of
	 * the monster spawn cap. Like magma_cube_projectile above it is fire immune, with a 2 by 2
	 * hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SummonedMagmaCube>> SUMMONED_MAGMA_CUBE = ENTITY_TYPES.register("summoned_magma_cube",
			() -> EntityType.Builder.of(SummonedMagmaCube::new, MobCategory.MISC).sized(2f, 2f).fireImmune().build(id("summoned_magma_cube")));
	/**
	 * At 5 wide by 5.5 tall this is one of the two largest hitboxes, with great_hog, yet unlike
	 * most of the later large entries it is not fire immune.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AncientHoglin>> ANCIENT_HOGLIN = ENTITY_TYPES.register("ancient_hoglin",
			() -> EntityType.Builder.of(AncientHoglin::new, MobCategory.MONSTER).sized(5f, 5.5f).build(id("ancient_hoglin")));
	public static final DeferredHolder<EntityType<?>, EntityType<Unbreakable>> UNBREAKABLE = ENTITY_TYPES.register("unbreakable",
			() -> EntityType.Builder.of(Unbreakable::new, MobCategory.MONSTER).sized(2.4f, 4.5f).fireImmune().build(id("unbreakable")));
	public static final DeferredHolder<EntityType<?>, EntityType<Clanger>> CLANGER = ENTITY_TYPES.register("clanger",
			() -> EntityType.Builder.of(Clanger::new, MobCategory.MONSTER).sized(0.9f, 2.2f).build(id("clanger")));
	public static final DeferredHolder<EntityType<?>, EntityType<Malgosha>> MALGOSHA = ENTITY_TYPES.register("malgosha",
			() -> EntityType.Builder.of(Malgosha::new, MobCategory.MONSTER).sized(0.8f, 1.9f).build(id("malgosha")));
	public static final DeferredHolder<EntityType<?>, EntityType<PiglinOnGhastBalloon>> PIGLIN_ON_GHAST_BALLOON = ENTITY_TYPES.register("piglin_on_ghast_balloon",
			() -> EntityType.Builder.of(PiglinOnGhastBalloon::new, MobCategory.MONSTER).sized(4f, 4f).fireImmune().build(id("piglin_on_ghast_balloon")));
	public static final DeferredHolder<EntityType<?>, EntityType<PiglinFungusThrower>> PIGLIN_FUNGUS_THROWER = ENTITY_TYPES.register("piglin_fungus_thrower",
			() -> EntityType.Builder.of(PiglinFungusThrower::new, MobCategory.MONSTER).sized(0.6f, 1.9f).build(id("piglin_fungus_thrower")));
	public static final DeferredHolder<EntityType<?>, EntityType<FungaProjectile>> FUNGA_PROJECTILE = ENTITY_TYPES.register("funga_projectile",
			() -> EntityType.Builder.<FungaProjectile>of(FungaProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f).build(id("funga_projectile")));
	public static final DeferredHolder<EntityType<?>, EntityType<Devourer>> DEVOURER = ENTITY_TYPES.register("devourer",
			() -> EntityType.Builder.of(Devourer::new, MobCategory.MONSTER).sized(3.5f, 4.5f).fireImmune().build(id("devourer")));
	/**
	 * The spore projectile is not fire immune even though the devourer entry above is, because
	 * each builder's flags are set independently.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DevourerSporeProjectile>> DEVOURER_SPORE_PROJECTILE = ENTITY_TYPES.register("devourer_spore_projectile",
			() -> EntityType.Builder.<DevourerSporeProjectile>of(DevourerSporeProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f).build(id("devourer_spore_projectile")));
	public static final DeferredHolder<EntityType<?>, EntityType<Beast>> BEAST = ENTITY_TYPES.register("beast",
			() -> EntityType.Builder.of(Beast::new, MobCategory.MONSTER).sized(2.5f, 4.8f).fireImmune().build(id("beast")));
	public static final DeferredHolder<EntityType<?>, EntityType<Soul>> SOUL = ENTITY_TYPES.register("soul",
			() -> EntityType.Builder.of(Soul::new, MobCategory.MONSTER).sized(0.6f, 0.9f).fireImmune().build(id("soul")));
	public static final DeferredHolder<EntityType<?>, EntityType<LanternSoul>> LANTERN_SOUL = ENTITY_TYPES.register("lantern_soul",
			() -> EntityType.Builder.of(LanternSoul::new, MobCategory.MONSTER).sized(0.55f, 0.55f).fireImmune().build(id("lantern_soul")));
	public static final DeferredHolder<EntityType<?>, EntityType<SoulfulWitherSkeleton>> SOULFUL_WITHER_SKELETON = ENTITY_TYPES.register("soulful_wither_skeleton",
			() -> EntityType.Builder.of(SoulfulWitherSkeleton::new, MobCategory.MONSTER).sized(0.7f, 2.4f).fireImmune().build(id("soulful_wither_skeleton")));
	public static final DeferredHolder<EntityType<?>, EntityType<Wraith>> WRAITH = ENTITY_TYPES.register("wraith",
			() -> EntityType.Builder.of(Wraith::new, MobCategory.MONSTER).sized(0.8f, 2.2f).fireImmune().build(id("wraith")));
	public static final DeferredHolder<EntityType<?>, EntityType<WitherSkeletonHorse>> WITHER_SKELETON_HORSE = ENTITY_TYPES.register("wither_skeleton_horse",
			() -> EntityType.Builder.of(WitherSkeletonHorse::new, MobCategory.MONSTER).sized(1.3964844f, 1.6f).fireImmune().build(id("wither_skeleton_horse")));
	/**
	 * Last entry. A new type is added by appending a field like this one, using the same string
	 * for the registry path and for id so the two stay in step.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GreatHog>> GREAT_HOG = ENTITY_TYPES.register("great_hog",
			() -> EntityType.Builder.of(GreatHog::new, MobCategory.MONSTER).sized(5.5f, 5f).fireImmune().build(id("great_hog")));

	/**
	 * Joins the fixed namespace and the given path into a ResourceLocation and returns its string
	 * form, so blaze_runt becomes nether_elemetn:blaze_runt. fromNamespaceAndPath rejects
	 * characters not allowed in a path, so an invalid name fails only when its supplier runs
	 * during registration, not when the class loads.
	 */
	private static String id(String name) {
		return ResourceLocation.fromNamespaceAndPath("nether_elemetn", name).toString();
	}
}

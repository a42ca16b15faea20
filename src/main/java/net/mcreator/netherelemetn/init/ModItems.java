/*
 * Declares the mod's items as lazily built entries of one deferred item register under the
 * namespace "nether_elemetn". Each static field holds a handle whose factory lambda runs only when
 * the register is processed during registration, not when the class loads. Most entries are spawn
 * eggs that point at entity types from ModEntityTypes; the rest are weapons, throwables and plain
 * materials. Other code reads an item through its holder's get(), which works only after
 * registration has run.
 */
package net.mcreator.netherelemetn.init;

import net.mcreator.netherelemetn.item.ExplosiveFungusItem;
import net.mcreator.netherelemetn.item.FungaProjectileItem;
import net.mcreator.netherelemetn.item.PiglinBombItem;
import net.mcreator.netherelemetn.item.PiglinMaceItem;
import net.mcreator.netherelemetn.item.TrapHorseSpawnEggItem;
import net.mcreator.netherelemetn.item.WitherBoneMealItem;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
	/**
	 * Must stay the first field: static fields initialize top to bottom, and every holder below
	 * calls register on this object, so they would hit a null ITEMS if it were declared later.
	 */
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("nether_elemetn");
	/**
	 * Spawn eggs receive the entity type as a holder, so the item can be built without resolving
	 * the type first. The two ints are the egg's base and spot colors as packed RGB, and several
	 * eggs share a value such as 10051392 as their base.
	 */
	public static final DeferredHolder<Item, Item> BLAZE_RUNT_SPAWN_EGG = ITEMS.register("blaze_runt_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.BLAZE_RUNT, 10051392, 16766248, new Item.Properties()));
	public static final DeferredHolder<Item, Item> MACE_RUNT_SPAWN_EGG = ITEMS.register("mace_runt_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.MACE_RUNT, 4931380, 16380836, new Item.Properties()));
	public static final DeferredHolder<Item, Item> PIGLIN_BRUISER_SPAWN_EGG = ITEMS.register("piglin_bruiser_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.PIGLIN_BRUISER, 10051392, 4141115, new Item.Properties()));
	public static final DeferredHolder<Item, Item> GENERAL_CHUNGUS_SPAWN_EGG = ITEMS.register("general_chungus_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.GENERAL_CHUNGUS, 5911336, 15777867, new Item.Properties()));
	public static final DeferredHolder<Item, Item> PIGLIN_ENGINEER_SPAWN_EGG = ITEMS.register("piglin_engineer_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.PIGLIN_ENGINEER, 5065037, 16767037, new Item.Properties()));
	public static final DeferredHolder<Item, Item> PIGMADILLO_SPAWN_EGG = ITEMS.register("pigmadillo_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.PIGMADILLO, 12351118, 6039585, new Item.Properties()));
	public static final DeferredHolder<Item, Item> PORTAL_GUARD_SPAWN_EGG = ITEMS.register("portal_guard_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.PORTAL_GUARD, 16767037, 5786671, new Item.Properties()));
	public static final DeferredHolder<Item, Item> SPORE_MEDIC_SPAWN_EGG = ITEMS.register("spore_medic_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.SPORE_MEDIC, 10051392, 10757161, new Item.Properties()));
	/**
	 * registerItem passes a fresh Item.Properties into the lambda, so the factory can adjust it
	 * before building the item. The 7f and -3.15f arguments are interpreted by PiglinMaceItem
	 * itself.
	 */
	public static final DeferredHolder<Item, PiglinMaceItem> PIGLIN_MACE = ITEMS.registerItem("piglin_mace",
			properties -> new PiglinMaceItem(7f, -3.15f, Tiers.NETHERITE, properties));
	/**
	 * Vanilla sword on the netherite tier: createAttributes adds 6 to the tier's damage bonus of 4
	 * on top of the base 1, giving 11 damage. A speed of -3.0 against the base 4.0 gives one swing
	 * per second.
	 */
	public static final DeferredHolder<Item, SwordItem> PIGLIN_SAW = ITEMS.registerItem("piglin_saw",
			properties -> new SwordItem(Tiers.NETHERITE,
					properties.attributes(SwordItem.createAttributes(Tiers.NETHERITE, 6, -3.0F))));
	/**
	 * Capped at 16 per stack, like EXPLOSIVE_FUNGUS and FUNGA_PROJECTILE; the properties are
	 * changed in place and handed straight to the constructor.
	 */
	public static final DeferredHolder<Item, PiglinBombItem> PIGLIN_BOMB = ITEMS.registerItem("piglin_bomb",
			properties -> new PiglinBombItem(properties.stacksTo(16)));
	/**
	 * Plain material with no behavior of its own and the default stack size.
	 */
	public static final DeferredHolder<Item, Item> WITHER_BONE = ITEMS.register("wither_bone", () -> new Item(new Item.Properties()));
	/**
	 * Uses register with a supplier rather than registerItem, so it builds its own default
	 * properties. The holder keeps the concrete WitherBoneMealItem type, so callers need no cast.
	 */
	public static final DeferredHolder<Item, WitherBoneMealItem> WITHER_BONE_MEAL = ITEMS.register("wither_bone_meal",
			() -> new WitherBoneMealItem(new Item.Properties()));
	public static final DeferredHolder<Item, Item> WARPED_BOMBER_SPAWN_EGG = ITEMS.register("warped_bomber_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.WARPED_BOMBER, 9989244, 1153925, new Item.Properties()));
	public static final DeferredHolder<Item, Item> BIG_FUNGUS_THROWER_SPAWN_EGG = ITEMS.register("big_fungus_thrower_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.BIG_FUNGUS_THROWER, 15061959, 1153925, new Item.Properties()));
	public static final DeferredHolder<Item, ExplosiveFungusItem> EXPLOSIVE_FUNGUS = ITEMS.registerItem("explosive_fungus",
			properties -> new ExplosiveFungusItem(properties.stacksTo(16)));
	public static final DeferredHolder<Item, FungaProjectileItem> FUNGA_PROJECTILE = ITEMS.registerItem("funga_projectile",
			properties -> new FungaProjectileItem(properties.stacksTo(16)));
	public static final DeferredHolder<Item, Item> WAR_BOAR_SPAWN_EGG = ITEMS.register("war_boar_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.WAR_BOAR, 12284507, 16107088, new Item.Properties()));
	public static final DeferredHolder<Item, Item> LAVA_LAUNCHER_SPAWN_EGG = ITEMS.register("lava_launcher_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.LAVA_LAUNCHER, 15061959, 11104127, new Item.Properties()));
	public static final DeferredHolder<Item, Item> ANCIENT_HOGLIN_SPAWN_EGG = ITEMS.register("ancient_hoglin_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.ANCIENT_HOGLIN, 9124410, 14074785, new Item.Properties()));
	public static final DeferredHolder<Item, Item> UNBREAKABLE_SPAWN_EGG = ITEMS.register("unbreakable_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.UNBREAKABLE, 4868682, 16767037, new Item.Properties()));
	public static final DeferredHolder<Item, Item> CLANGER_SPAWN_EGG = ITEMS.register("clanger_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.CLANGER, 10051392, 16767037, new Item.Properties()));
	public static final DeferredHolder<Item, Item> MALGOSHA_SPAWN_EGG = ITEMS.register("malgosha_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.MALGOSHA, 3874603, 10757161, new Item.Properties()));
	public static final DeferredHolder<Item, Item> PIGLIN_ON_GHAST_BALLOON_SPAWN_EGG = ITEMS.register("piglin_on_ghast_balloon_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.PIGLIN_ON_GHAST_BALLOON, 16382457, 10051392, new Item.Properties()));
	/**
	 * Plain Item with no behavior of its own, limited to one per stack.
	 */
	public static final DeferredHolder<Item, Item> STAFF_OF_DOMINANCE = ITEMS.register("staff_of_dominance",
			() -> new Item(new Item.Properties().stacksTo(1)));
	public static final DeferredHolder<Item, Item> PIGLIN_FUNGUS_THROWER_SPAWN_EGG = ITEMS.register("piglin_fungus_thrower_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.PIGLIN_FUNGUS_THROWER, 10051392, 1153925, new Item.Properties()));
	public static final DeferredHolder<Item, Item> DEVOURER_SPAWN_EGG = ITEMS.register("devourer_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.DEVOURER, 3034414, 10051392, new Item.Properties()));
	public static final DeferredHolder<Item, Item> BEAST_SPAWN_EGG = ITEMS.register("beast_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.BEAST, 5058074, 14066266, new Item.Properties()));
	public static final DeferredHolder<Item, Item> SOUL_SPAWN_EGG = ITEMS.register("soul_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.SOUL, 1192504, 5232383, new Item.Properties()));
	public static final DeferredHolder<Item, Item> LANTERN_SOUL_SPAWN_EGG = ITEMS.register("lantern_soul_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.LANTERN_SOUL, 927280, 5824511, new Item.Properties()));
	public static final DeferredHolder<Item, Item> SOULFUL_WITHER_SKELETON_SPAWN_EGG = ITEMS.register("soulful_wither_skeleton_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.SOULFUL_WITHER_SKELETON, 1776420, 3135231, new Item.Properties()));
	public static final DeferredHolder<Item, Item> WRAITH_SPAWN_EGG = ITEMS.register("wraith_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.WRAITH, 1054752, 5103615, new Item.Properties()));
	public static final DeferredHolder<Item, Item> WITHER_SKELETON_HORSE_SPAWN_EGG = ITEMS.register("wither_skeleton_horse_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.WITHER_SKELETON_HORSE, 1052693, 7039861, new Item.Properties()));
	/**
	 * The vanilla skeleton horse type is wrapped in a lambda so it fits the same supplier-style
	 * parameter that the ModEntityTypes holder fills in the next entry.
	 */
	public static final DeferredHolder<Item, Item> SKELETON_HORSE_TRAP_SPAWN_EGG = ITEMS.register("skeleton_horse_trap_spawn_egg",
			() -> new TrapHorseSpawnEggItem(() -> EntityType.SKELETON_HORSE, 13092807, 3245480, new Item.Properties()));
	/**
	 * Shares its entity type and base color with WITHER_SKELETON_HORSE_SPAWN_EGG above, so only
	 * the spot color tells the two eggs apart.
	 */
	public static final DeferredHolder<Item, Item> WITHER_SKELETON_HORSE_TRAP_SPAWN_EGG = ITEMS
			.register("wither_skeleton_horse_trap_spawn_egg",
					() -> new TrapHorseSpawnEggItem(ModEntityTypes.WITHER_SKELETON_HORSE, 1052693, 2668799, new Item.Properties()));
	/**
	 * Each field registers independently under its own name, and a name used twice in this
	 * register is rejected at class load.
	 */
	public static final DeferredHolder<Item, Item> GREAT_HOG_SPAWN_EGG = ITEMS.register("great_hog_spawn_egg",
			() -> new DeferredSpawnEggItem(ModEntityTypes.GREAT_HOG, 3872530, 16734760, new Item.Properties()));
}

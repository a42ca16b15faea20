// Stand-in for Minecraft's net.minecraft.world.item.AnimalArmorItem: armour worn by an animal of one body type.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class AnimalArmorItem extends Item {
    private final BodyType bodyType;

    public AnimalArmorItem(BodyType bodyType, Properties properties) {
        super(properties);
        this.bodyType = bodyType;
    }

    public BodyType getBodyType() {
        return bodyType;
    }

    /** textures/entity/horse/armor/horse_armor_<material>.png, the material named by the item's id (iron_horse_armor: iron). */
    public ResourceLocation getTexture() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/entity/horse/armor/horse_armor_" + id.getPath().replace("_horse_armor", "") + ".png");
    }

    public enum BodyType {
        /**
         * Real Minecraft also has CANINE, for wolf armor.
         */
        EQUESTRIAN
    }
}

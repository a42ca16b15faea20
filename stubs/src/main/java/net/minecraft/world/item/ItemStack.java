// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: a count of one item.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public int getDamageValue() {
        return damage;
    }

    /** Wears a damageable item; at its durability it breaks (one goes from the stack). */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // Unlike Minecraft, Unbreaking and creative mode are ignored; only maxDamage decides wear.
        if (getItem().getMaxDamage() > 0) {
            damage += amount;
            if (damage >= getItem().getMaxDamage()) {
                shrink(1);
                damage = 0;
            }
        }
    }

    public void shrink(int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}

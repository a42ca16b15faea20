// Stand-in for Minecraft's net.minecraft.world.entity.monster.WitherSkeleton: the nether's skeleton; its loot is 0 to 2 bones.
package net.minecraft.world.entity.monster;

import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class WitherSkeleton extends AbstractSkeleton {
    public WitherSkeleton(EntityType<? extends WitherSkeleton> type, Level level) {
        super(type, level);
    }

    @Override
    protected void dropCustomDeathLoot(DamageSource source, List<ItemEntity> drops) {
        // Minecraft drops bones by loot table and uses this method only for skulls.
        int bones = random.nextInt(3);
        if (bones > 0) {
            drops.add(new ItemEntity(level(), getX(), getY(), getZ(), new ItemStack(Items.BONE, bones)));
        }
    }
}

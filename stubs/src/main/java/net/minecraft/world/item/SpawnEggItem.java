// Stand-in for Minecraft's net.minecraft.world.item.SpawnEggItem: used on a block, spawns its entity there (finalised as a SPAWN_EGG spawn).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
    }

    public EntityType<?> getType(ItemStack stack) {
        // Ignores the stack; Minecraft first reads a type from the stack's entity data.
        return defaultType;
    }

    /** Spawns the entity in the clicked block if it is passable, else beside the clicked face. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }
        // Spawners get no special case; Minecraft's egg changes a clicked spawner's entity.
        BlockPos pos = context.getClickedPos();
        BlockPos spawnPos = level.getBlockState(pos).blocksMotion() ? pos.relative(context.getClickedFace()) : pos;
        ItemStack stack = context.getItemInHand();
        Entity entity = getType(stack).create(level);
        entity.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, level.random.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.finalizeSpawn(level, level.getCurrentDifficultyAt(spawnPos), MobSpawnType.SPAWN_EGG, null);
        }
        level.addFreshEntity(entity);
        stack.shrink(1);
        return InteractionResult.CONSUME;
    }
}

// Stand-in for Minecraft's net.minecraft.world.item.BoneMealItem: used on a growable block, makes it grow and uses one up.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // Unlike Minecraft, this has no water-plant fallback and no growth particles; a failed
        // growCrop just passes.
        return growCrop(context.getItemInHand(), level, context.getClickedPos()) ? InteractionResult.sidedSuccess(level.isClientSide) : InteractionResult.PASS;
    }

    public static boolean growCrop(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (!(state.getBlock() instanceof BonemealableBlock block) || !block.isValidBonemealTarget(level, pos, state)) {
            return false;
        }
        if (level instanceof ServerLevel serverLevel) {
            if (block.isBonemealSuccess(level, level.random, pos, state)) {
                block.performBonemeal(serverLevel, level.random, pos, state);
            }
            stack.shrink(1);
        }
        return true;
    }
}

// Stand-in for Minecraft's net.minecraft.world.item.BlockItem: an item that places its block where it is used.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /** Places the block's placement state if the spot is free and it can stay there; a cancelled EntityPlaceEvent undoes it. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        Level level = place.getLevel();
        BlockPos pos = place.getClickedPos();
        BlockState state = block.getStateForPlacement(place);
        if (!place.canPlace() || state == null || !state.canSurvive(level, pos)) {
            return InteractionResult.FAIL;
        }
        BlockState previous = level.getBlockState(pos);
        // Unlike the real BlockItem, no place sound plays and the block's setPlacedBy is not
        // called.
        level.setBlock(pos, state, 11);
        if (NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(pos, place.getPlayer())).isCanceled()) {
            level.setBlock(pos, previous, 11);
            return InteractionResult.FAIL;
        }
        if (!place.getPlayer().isCreative()) {
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}

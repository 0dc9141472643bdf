/*
 * A placed skewer block that faces one horizontal direction and owns a CampfireSkewerBlockEntity
 * holding the cooking state. On the server the block entity is ticked through serverTick, while a
 * right-click shows its status and, once cooked, hands the skewer to the player and removes the
 * block. Any other removal goes through onRemove, which drops the skewer unless the block entity's
 * drop flag was cleared first.
 */
package com.ixrivan.block;

import com.ixrivan.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class CampfireSkewerBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public CampfireSkewerBlock(Properties props) {
        super(props);
        // FACING is added in createBlockStateDefinition; without it, setValue here throws
        // IllegalArgumentException.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CampfireSkewerBlockEntity(pos, state);
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Cooking runs on the server alone; clients follow through update packets.
        if (level.isClientSide || type != ModBlockEntities.CAMPFIRE_SKEWER.get()) return null;
        // The type check above makes this cast hold; any other type gets no ticker.
        return (lvl, pos, st, be) -> CampfireSkewerBlockEntity.serverTick(lvl, pos, st, (CampfireSkewerBlockEntity) be);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Without a skewer block entity at pos the click passes.
        if (!(level.getBlockEntity(pos) instanceof CampfireSkewerBlockEntity skewer)) return InteractionResult.PASS;
        if (!level.isClientSide) {
            // The status goes to the action bar on every server-side click, before any pickup, so
            // the click that collects the skewer still shows its final status.
            player.displayClientMessage(skewer.statusMessage(), true);
            if (skewer.isCooked()) {
                // The player gets this skewer, so the removal must not drop a second one.
                skewer.setDropContents(false);
                player.getInventory().placeItemBackInInventory(skewer.toItemStack());
                // Must follow setDropContents(false), because the onRemove this removal triggers
                // checks shouldDropContents.
                level.removeBlock(pos, false);
            }
        }
        // SUCCESS on the client and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Only the block going drops the skewer, not a change of its state.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof CampfireSkewerBlockEntity skewer
                && skewer.shouldDropContents()) {
            Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), skewer.toItemStack());
        }
        // Runs after the drop because, in the game, this call removes the block entity once the
        // block changes, and the drop needs that entity.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
